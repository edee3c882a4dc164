/*
 * Binds the paging controls of a job map screen. It locates the layout's views, keeps a page
 * number and a total job count, and writes the current, next and previous page texts from them.
 * The constructor fills a 27-slot view array, hands it to the superclass and schedules a first
 * binding. Setters mark bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and, when a relevant bit is set, recomputes all three
 * texts through BindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobMapModel;
import com.welrero.app.newarchitecture.utils.BindingAdapter;
import com.yandex.mapkit.mapview.MapView;

public class JobMapPagingBinding extends JobMapFragmentBinding {

    /**
     * Null because the layout maps no included layouts into this binding.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    /**
     * Maps each view id to its slot in the bindings array. Only slots 4 to 26 come from here;
     * mapBindings fills slots 0 to 3 from the layout's binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.mapview, 4);
        viewIdMap.put(R.id.constraintLayoutToolbar, 5);
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.toolbarBack, 7);
        viewIdMap.put(R.id.card_view_search_this_area, 8);
        viewIdMap.put(R.id.cardViewSearchWithKeywordContainer, 9);
        viewIdMap.put(R.id.imageViewSearchMap, 10);
        viewIdMap.put(R.id.editTextSearchWithKeyword, 11);
        viewIdMap.put(R.id.cardViewFilterJobsContainer, 12);
        viewIdMap.put(R.id.imageViewFilterMap, 13);
        viewIdMap.put(R.id.textViewMapFilterJobs, 14);
        viewIdMap.put(R.id.textViewFilterBadgeCount, 15);
        viewIdMap.put(R.id.cardViewShowInList, 16);
        viewIdMap.put(R.id.imageViewShowInList, 17);
        viewIdMap.put(R.id.cardViewDetectLocation, 18);
        viewIdMap.put(R.id.constraintLayoutBottomItemsContainer, 19);
        viewIdMap.put(R.id.constraintLayoutPagingState, 20);
        viewIdMap.put(R.id.constraintLayoutPreviousPage, 21);
        viewIdMap.put(R.id.imageViewPreviousPage, 22);
        viewIdMap.put(R.id.textViewPageStateHeader, 23);
        viewIdMap.put(R.id.constraintLayoutNextPage, 24);
        viewIdMap.put(R.id.imageViewNextPage, 25);
        viewIdMap.put(R.id.recyclerViewMapJobs, 26);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll replaces
     * the value.
     */
    private long dirtyFlags = -1;

    public JobMapPagingBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count, covering indices 0 through 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedBindings, viewIdMap));
    }

    private JobMapPagingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout and the parameter order of the
        // superclass constructor. The zero declares no observable fields.
        super(bindingComponent, root, 0
            , (CardView) bindings[18]
            , (CardView) bindings[12]
            , (CardView) bindings[8]
            , (CardView) bindings[9]
            , (CardView) bindings[16]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatEditText) bindings[11]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[17]
            , (MapView) bindings[4]
            , (RecyclerView) bindings[26]
            , (IOTextView) bindings[2]
            , (IOTextView) bindings[15]
            , (IOTextView) bindings[14]
            , (IOTextView) bindings[3]
            , (IOTextView) bindings[23]
            , (IOTextView) bindings[1]
            , (Toolbar) bindings[6]
            , (AppCompatImageView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, once they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.textViewCurrentPage.setTag(null);
        this.textViewNextPage.setTag(null);
        this.textViewPreviousPage.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    /**
     * Stores the page number and sets bit 0x4. The lock keeps the flag update from racing the
     * snapshot taken in executeBindings.
     */
    @Override
    public void setPageNumber(Integer pageNumber) {
        this.mPageNumber = pageNumber;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setJobModel(JobMapModel jobModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, and setVariable does
        // not route to it.
        this.mJobModel = jobModel;
    }

    /**
     * Stores the total job count and sets bit 0x1. Both setters rebind through the shared 0x15
     * mask.
     */
    @Override
    public void setTotalJobCount(Integer totalJobCount) {
        this.mTotalJobCount = totalJobCount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6 and 16 match those sent to notifyPropertyChanged. Any other id returns false to
        // mark it unhandled, and a value that is not an Integer fails the cast.
        if (6 == variableId) {
            setPageNumber((Integer) variable);
        } else if (16 == variableId) {
            setTotalJobCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding sets a fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field access
        Integer selectedJobId = this.mTotalJobCount;
        Integer selectedCompanyId = this.mPageNumber;

        int safeUnboxSelectedCompanyId = 0;
        int safeUnboxSelectedJobId = 0;
        int safeUnboxSelectedCompanyId1 = 0;
        int safeUnboxSelectedCompanyId2 = 0;

        // 0x15 is 0x10 | 0x4 | 0x1, so invalidateAll or either setter recomputes every value.
        if ((dirtyFlags & 0x15L) != 0) {

                    // read selectedJobId
            safeUnboxSelectedJobId = ViewDataBinding.safeUnbox(selectedJobId);
                    // read selectedCompanyId
            safeUnboxSelectedCompanyId = ViewDataBinding.safeUnbox(selectedCompanyId);


                    // read ViewDataBinding.safeUnbox(selectedCompanyId) + 1
            safeUnboxSelectedCompanyId1 = ViewDataBinding.safeUnbox(safeUnboxSelectedCompanyId + 1);
                    // read ViewDataBinding.safeUnbox(selectedCompanyId) - 1
            safeUnboxSelectedCompanyId2 = ViewDataBinding.safeUnbox(safeUnboxSelectedCompanyId - 1);
        }
        // The next and previous calls also receive their container layout and arrow image along
        // with the text view.
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapter.setMapCurrentPagingStateText(this.textViewCurrentPage, safeUnboxSelectedCompanyId, safeUnboxSelectedJobId);
            BindingAdapter.setMapNextPagingStateText(this.textViewNextPage, safeUnboxSelectedCompanyId1, safeUnboxSelectedJobId, this.layoutNextPage, this.imageViewNextPage);
            BindingAdapter.setMapPreviousPagingStateText(this.textViewPreviousPage, safeUnboxSelectedCompanyId2, safeUnboxSelectedJobId, this.layoutPreviousPage, this.imageViewPreviousPage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside the 0x15 mask, so the next
                // executeBindings rewrites all three texts.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
