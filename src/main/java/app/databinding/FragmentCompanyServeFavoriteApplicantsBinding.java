/*
 * Holds final references to a nested empty-list binding, a RecyclerView and two text views, each
 * supplied once by a subclass constructor and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Base for a list screen. It holds a nested binding for the empty state alongside the list and two
 * text views.
 */
public abstract class FragmentCompanyServeFavoriteApplicantsBinding extends ViewDataBinding {

    @NonNull
    public final CompanyApplicantEmptyListBinding contentBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IOTextView footerText;

    @NonNull
    public final IOTextView titleText;

    /**
     * This parameter order fixes the order in which every subclass must pass its views, which need
     * not match the slot numbers it maps them from.
     */
    protected FragmentCompanyServeFavoriteApplicantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CompanyApplicantEmptyListBinding contentBinding, RecyclerView recyclerView,
            IOTextView footerText, IOTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.titleText = titleText;
    }
}
