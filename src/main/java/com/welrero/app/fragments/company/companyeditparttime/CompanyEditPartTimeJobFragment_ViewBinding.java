/*
 * Connects a CompanyEditPartTimeJobFragment to its layout: the constructor looks up the required
 * views and stores them in the fragment's fields. It routes the continue, clear and close clicks
 * and the disabled switch's check changes to the fragment's handlers. Each view that gets a
 * listener is kept here, so unbind can remove the listener, null the fragment's view fields and
 * reject a second call.
 */
package com.welrero.app.fragments.company.companyeditparttime;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.widget.search.SearchEditText;

public class CompanyEditPartTimeJobFragment_ViewBinding implements Unbinder {
    private CompanyEditPartTimeJobFragment target;

    private View goOnView;

    /**
     * Kept as a plain View; the switch listener is set and removed through a CompoundButton cast.
     */
    private View disabledJobSbView;

    private View clearSearchView;

    /**
     * The close button has no field on the fragment, so this field is the only reference unbind
     * can use to detach its listener.
     */
    private View toolbarCloseView;

    public CompanyEditPartTimeJobFragment_ViewBinding(final CompanyEditPartTimeJobFragment target, View source) {
        this.target = target;

        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
        target.generalView = Utils.findRequiredViewAsType(source, R.id.generalView, "field 'generalView'", RelativeLayout.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.search_edit_text_input, "field 'searchText'", SearchEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'continueClicked'");
        target.goOn = Utils.castView(view, R.id.goOn, "field 'goOn'", Button.class);
        goOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.continueClicked();
            }
        });
        // Throws an exception quoting this text if the layout has no disabledJobSb view.
        view = Utils.findRequiredView(source, R.id.disabledJobSb, "field 'disabledJobSb' and method 'onCheckedChanged'");
        target.disabledJobSb = Utils.castView(view, R.id.disabledJobSb, "field 'disabledJobSb'", SwitchCompat.class);
        disabledJobSbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // castParam turns the CompoundButton argument into the SwitchCompat the handler
                // declares, and throws an exception naming the method if the view has another
                // type.
                target.onCheckedChanged(Utils.castParam(button, "onCheckedChanged", 0, "onCheckedChanged", 0, SwitchCompat.class), isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_clear_button, "field 'clearSearch' and method 'clearClicked'");
        target.clearSearch = Utils.castView(view, R.id.search_clear_button, "field 'clearSearch'", FrameLayout.class);
        clearSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'toolbarCloseClicked'");
        toolbarCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toolbarCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyEditPartTimeJobFragment target = this.target;
        // A second unbind fails here instead of dereferencing listener fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.searchView = null;
        target.generalView = null;
        target.searchText = null;
        target.goOn = null;
        target.disabledJobSb = null;
        target.clearSearch = null;

        goOnView.setOnClickListener(null);
        goOnView = null;
        ((CompoundButton) disabledJobSbView).setOnCheckedChangeListener(null);
        disabledJobSbView = null;
        clearSearchView.setOnClickListener(null);
        clearSearchView = null;
        toolbarCloseView.setOnClickListener(null);
        toolbarCloseView = null;

        this.target = null;
    }
}
