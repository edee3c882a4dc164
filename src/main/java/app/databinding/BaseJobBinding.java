/*
 * Holds final references to the views of a job layout: an included empty-list binding, a list and
 * two text views. Subclasses pass in views they have already located, and the fields never change
 * after construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class BaseJobBinding extends ViewDataBinding {

    public final CompanyApplicantEmptyListBinding includedBinding;
    public final RecyclerView recyclerView;
    public final IOTextView primaryTextView;
    public final IOTextView secondaryTextView;

    /**
     * Passes localFieldCount to ViewDataBinding, which uses it to size its tracking of observed
     * fields.
     */
    protected BaseJobBinding(Object bindingComponent, View root, int localFieldCount
        , CompanyApplicantEmptyListBinding includedBinding
        , RecyclerView recyclerView
        , IOTextView primaryTextView
        , IOTextView secondaryTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

}
