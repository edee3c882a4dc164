/*
 * Concrete binding for the favourite applicants layout, which includes the empty-list layout as a
 * nested binding beside a recycler view and two text views. The constructor registers that child
 * through setContainedBinding, so the child's changes arrive in onFieldChange as local field 0.
 * invalidateAll, hasPendingBindings and executeBindings each forward to the child: invalidation
 * cascades down, work is pending if either binding has some, and a pass clears this binding's
 * flags before running the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class FragmentCompanyServeFavoriteApplicantsBindingImpl extends FragmentCompanyServeFavoriteApplicantsBinding {

    @Nullable
    private static final SparseIntArray viewIdMapping;
    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts propertyMapping;
    private long pendingFlags;

    static {
        // Five slots; the include sits under the root (index 0) and maps the tag
        // layout_company_applicant_empty_list to slot 1 with its layout resource.
        propertyMapping = new ViewDataBinding.IncludedLayouts(5);
        propertyMapping.setIncludes(0, new String[]{"layout_company_applicant_empty_list"}, new int[]{1},
                new int[]{R.layout.layout_company_applicant_empty_list});

        viewIdMapping = new SparseIntArray();
        viewIdMapping.put(R.id.textViewApplicantTotalCount, 2);
        viewIdMapping.put(R.id.textViewFilterApplicants, 3);
        viewIdMapping.put(R.id.recyclerViewFavoriteApplicantList, 4);
    }

    public FragmentCompanyServeFavoriteApplicantsBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: root 0, the included layout 1, and the three views 2 to 4.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, propertyMapping, viewIdMapping));
    }

    private FragmentCompanyServeFavoriteApplicantsBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                      final Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included binding, the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
                , (CompanyApplicantEmptyListBinding) bindings[1]
                , (RecyclerView) bindings[4]
                , (IOTextView) bindings[2]
                , (IOTextView) bindings[3]
        );
        // The field has no initializer, so it is set to all bits here to count as pending until
        // invalidateAll narrows it to 2.
        pendingFlags = -1;
        setContainedBinding(contentBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Work is pending if the child has work, even when this binding's own flags are clear.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, and bit 1 (set in onEmptyListChanged) marks a
            // change in the child.
            pendingFlags = 2L;
        }
        // Cascades so the included layout also rebinds fully on the next pass.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEmptyListChanged((CompanyApplicantEmptyListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onEmptyListChanged(final CompanyApplicantEmptyListBinding EmptyList, final int fieldId) {
        // Only field id 0 sets bit 1 and counts as handled; any other field id returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // This layout binds nothing itself, so after clearing its flags the pass consists only of
        // running the child's pending bindings.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
}
