/*
 * Data binding for a verification onboarding layout with no variables or expressions, so its
 * binding pass only clears the dirty flag. The public constructor maps the root's views into an
 * array using the slots in sViewsWithIds. The private constructor passes the six child views to
 * the CarouselBinding constructor and keeps the root as rootLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welrero.app.R;
import com.welrero.app.widget.fromspace.IOCircleIndicatorView;

public class OnBoardingVerificationBinding extends CarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root, so the
     * six ids plus the root fill the 7 slots requested in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPagerVerificationOnBoarding, 1);
        sViewsWithIds.put(R.id.imageViewExitOnBoarding, 2);
        sViewsWithIds.put(R.id.relativeLayoutOnBoardingOptions, 3);
        sViewsWithIds.put(R.id.textViewBack, 4);
        sViewsWithIds.put(R.id.circle_indicator_view, 5);
        sViewsWithIds.put(R.id.textViewNext, 6);
    }

    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true until executeBindings
     * first runs and sets the flag to zero.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public OnBoardingVerificationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view , mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Never reports a change, so no field update triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding as pending; requestRebind then schedules
            // executeBindings, which clears the flag again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private OnBoardingVerificationBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0, (IOCircleIndicatorView) bindings[5],
                (AppCompatImageView) bindings[2], (RelativeLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[6], (ViewPager2) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so dirtyFlags is reset to zero once executeBindings
        // runs.
        invalidateAll();
    }
}
