/*
 * Declares the view fields and the inflate entry points for the job bottom sheet item layout, and
 * leaves variable handling to a subclass. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the item_create_job_bottomsheet_dialog layout, which builds
 * the concrete binding and passes the mapped views to the protected constructor. Callers supply
 * the bound data through setCompanyWorkType, and the value is held in mCompanyWorkType.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.model.response.CompanyWorkTypeResponse;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class ItemCreateJobBottomsheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final IOTextView subtitle;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View greyLineSeperator;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView serveImage;

    @NonNull
    public final IOTextView titleText;

    /**
     * Holds the value last passed to setCompanyWorkType; the subclass reads it when it binds.
     */
    protected CompanyWorkTypeResponse mCompanyWorkType;

    /**
     * Parameter order differs from field order: contentLayout, greyLineSeperator, bottomLayout and
     * actionLayout come in that sequence. The two ConstraintLayouts and the two icons share a
     * type, so a swapped argument compiles but binds the wrong view.
     */
    protected ItemCreateJobBottomsheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          IOTextView subtitle, ConstraintLayout contentLayout,
                                          View greyLineSeperator, ConstraintLayout bottomLayout,
                                          LinearLayout actionLayout, AppCompatImageView iconOne,
                                          AppCompatImageView serveImage, IOTextView titleText) {
        // The fields below are assigned in field order, not parameter order; each field takes the
        // parameter of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.greyLineSeperator = greyLineSeperator;
        this.iconOne = iconOne;
        this.serveImage = serveImage;
        this.titleText = titleText;
    }

    /**
     * Accepts null; the Impl subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setCompanyWorkType(@Nullable CompanyWorkTypeResponse companyWorkType);

    @NonNull
    public static ItemCreateJobBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is passed on to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Callers may pass null as the component. The result is cast to this abstract type because
     * inflateInternal returns a general ViewDataBinding.
     */
    @NonNull
    public static ItemCreateJobBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the
        // inflated layout is added to root.
        return (ItemCreateJobBottomsheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_create_job_bottomsheet_dialog, root, attachToRoot, component);
    }
}
