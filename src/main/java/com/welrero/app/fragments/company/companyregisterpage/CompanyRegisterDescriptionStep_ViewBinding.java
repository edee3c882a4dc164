/*
 * Binds the description step's views by id and later clears them. The constructor looks up each of
 * the seven view fields in the inflated layout. unbind nulls those same fields along with the
 * stored target. Each instance is meant to be unbound once: the first unbind clears target, so a
 * second call throws IllegalStateException.
 */
package com.welrero.app.fragments.company.companyregisterpage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyRegisterDescriptionStep_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled in. A null value marks the bindings as already cleared.
     */
    private CompanyRegisterDescriptionStep target;

    public CompanyRegisterDescriptionStep_ViewBinding(CompanyRegisterDescriptionStep target,
                                                      View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type. The quoted text names the field in that error message.
        target.relativeLayoutCompanyRegisterDescriptionContainer = Utils.findRequiredViewAsType(source,
                R.id.relativeLayoutCompanyRegisterDescriptionContainer,
                "field 'relativeLayoutCompanyRegisterDescriptionContainer'", RelativeLayout.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName,
                "field 'companyName'", AppCompatEditText.class);
        target.errorCompanyNameView = Utils.findRequiredViewAsType(source, R.id.errorCompanyNameView,
                "field 'errorCompanyNameView'", RelativeLayout.class);
        target.errorCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.errorCompanyNameTv,
                "field 'errorCompanyNameTv'", IOTextView.class);
        target.profinity = Utils.findRequiredViewAsType(source, R.id.profinity,
                "field 'profinity'", AppCompatEditText.class);
        target.counterTv = Utils.findRequiredViewAsType(source, R.id.counterTv,
                "field 'counterTv'", IOTextView.class);
        target.rangeTv = Utils.findRequiredViewAsType(source, R.id.rangeTv, "field 'rangeTv'", IOTextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        CompanyRegisterDescriptionStep target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind reaches the exception above instead of
        // nulling the fields twice.
        this.target = null;

        target.relativeLayoutCompanyRegisterDescriptionContainer = null;
        target.companyName = null;
        target.errorCompanyNameView = null;
        target.errorCompanyNameTv = null;
        target.profinity = null;
        target.counterTv = null;
        target.rangeTv = null;
    }
}
