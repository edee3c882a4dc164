/*
 * Data-binding holder for a job update screen with a RelativeLayout root: the constructor maps 41
 * view slots, passes them to JobQualityDetailBinding, and creates three click callbacks. A binding
 * pass attaches those callbacks to the back icon, close icon and update button, and each tap is
 * routed through _internalCallbackOnClick to the JobQualityPreviewFragment set with
 * setEmployerModel. Dirty bits in mDirtyFlags, guarded by the instance lock, decide whether a pass
 * has work: 0x4 comes from invalidateAll and 0x1 from setEmployerModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.jobpreview.CompanyJobViewModel;
import app.jobpreview.JobQualityPreviewFragment;

import com.welrero.app.generated.callback.OnClickListener;

public class JobUpdateBinding extends JobQualityDetailBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts bindingComponent =
      null
  ;
  /**
   * Maps 37 child ids to slots 4 through 40 of the array that mapBindings fills; slot 0 is the
   * root and slots 1 to 3 are not listed here, so the size passed is 41.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    viewIdMap.put(com.welrero.app.R.id.toolbar, 4);
    viewIdMap.put(com.welrero.app.R.id.toolbarHeader, 5);
    viewIdMap.put(com.welrero.app.R.id.greyLineView, 6);
    viewIdMap.put(com.welrero.app.R.id.nested_scroll_view, 7);
    viewIdMap.put(com.welrero.app.R.id.qualityView, 8);
    viewIdMap.put(com.welrero.app.R.id.qualityExplanationText, 9);
    viewIdMap.put(com.welrero.app.R.id.jobDescriptionRoot, 10);
    viewIdMap.put(com.welrero.app.R.id.workDescriptionInfo, 11);
    viewIdMap.put(com.welrero.app.R.id.workDescriptionHeader, 12);
    viewIdMap.put(com.welrero.app.R.id.workDescriptionBody, 13);
    viewIdMap.put(com.welrero.app.R.id.rightArrowWorkDescription, 14);
    viewIdMap.put(com.welrero.app.R.id.workingDaysRoot, 15);
    viewIdMap.put(com.welrero.app.R.id.workingDaysInfo, 16);
    viewIdMap.put(com.welrero.app.R.id.workingDaysHeader, 17);
    viewIdMap.put(com.welrero.app.R.id.workingDaysBody, 18);
    viewIdMap.put(com.welrero.app.R.id.rightArrowWorkingDays, 19);
    viewIdMap.put(com.welrero.app.R.id.workingHoursRoot, 20);
    viewIdMap.put(com.welrero.app.R.id.workingHoursInfo, 21);
    viewIdMap.put(com.welrero.app.R.id.workingHoursHeader, 22);
    viewIdMap.put(com.welrero.app.R.id.workingHoursBody, 23);
    viewIdMap.put(com.welrero.app.R.id.rightArrowWorkingHours, 24);
    viewIdMap.put(com.welrero.app.R.id.jobSalaryRoot, 25);
    viewIdMap.put(com.welrero.app.R.id.workSalaryInfo, 26);
    viewIdMap.put(com.welrero.app.R.id.workSalaryHeader, 27);
    viewIdMap.put(com.welrero.app.R.id.workSalaryBody, 28);
    viewIdMap.put(com.welrero.app.R.id.rightArrowWorkSalary, 29);
    viewIdMap.put(com.welrero.app.R.id.jobBenefitsRoot, 30);
    viewIdMap.put(com.welrero.app.R.id.workBenefitsInfo, 31);
    viewIdMap.put(com.welrero.app.R.id.workBenefitsHeader, 32);
    viewIdMap.put(com.welrero.app.R.id.workBenefitsBody, 33);
    viewIdMap.put(com.welrero.app.R.id.rightArrowWorkBenefits, 34);
    viewIdMap.put(com.welrero.app.R.id.jobImageRoot, 35);
    viewIdMap.put(com.welrero.app.R.id.workImageInfo, 36);
    viewIdMap.put(com.welrero.app.R.id.workImageHeader, 37);
    viewIdMap.put(com.welrero.app.R.id.workImageBody, 38);
    viewIdMap.put(com.welrero.app.R.id.rightArrowWorkImage, 39);
    viewIdMap.put(com.welrero.app.R.id.update_job_root_view, 40);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener clickCallback2;
  private final android.view.View.OnClickListener clickCallback3;
  private final android.view.View.OnClickListener clickCallback1;

  /**
   * Public entry point: mapBindings walks the root and returns the view array, which the private
   * constructor unpacks.
   */
  public JobUpdateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, JobUpdateBinding.bindingComponent, viewIdMap));
  }
  private JobUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional: each cast picks one slot for the matching parameter of the parent
    // constructor, so reordering entries swaps views between fields where types match, and a wrong
    // type fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[25]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[9]
        , (com.welrero.app.widget.JobQualityLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[5]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[40]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[33]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[32]
        , (android.widget.LinearLayout) bindings[31]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[13]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[38]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[37]
        , (android.widget.LinearLayout) bindings[36]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[28]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[27]
        , (android.widget.LinearLayout) bindings[26]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[18]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[23]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[22]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the layout tags of the three views that later receive click listeners.
    this.backIcon.setTag(null);
    this.closeIcon.setTag(null);
    this.updateJobButton.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback2 = new OnClickListener(this, 2);
    // The number given to each callback is the sourceId that _internalCallbackOnClick switches on:
    // 1 calls back, 2 calls closePage and 3 calls updateJob.
    clickCallback3 = new OnClickListener(this, 3);
    clickCallback1 = new OnClickListener(this, 1);
    // Comes after the callbacks are created so they exist when the first pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, leaving only 0x4, the bit executeBindings checks
        // before attaching listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any dirty bit remains, that is from construction until
    // executeBindings clears the flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable fields are registered and a field
    // change never triggers a rebind.
    return false;
  }

  @Override
  public void setEmployerModel(@Nullable JobQualityPreviewFragment EmployerModel) {
    // The field is written before the flag is set and read at click time, so a new fragment takes
    // effect on the next tap even though a pass for bit 0x1 alone attaches nothing.
    this.mEmployerModel = EmployerModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setJobModel(@Nullable CompanyJobViewModel JobModel) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
    this.mJobModel = JobModel;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Each case reads mEmployerModel once into a local; while no fragment is set, taps are
    // ignored, and any sourceId other than 1, 2 or 3 falls through the switch with no effect.
    switch(sourceId) {
      case 1: {
        JobQualityPreviewFragment employerModel = mEmployerModel;
        if (employerModel != null) {
          employerModel.back();
        }
        break;
      }
      case 2: {
        JobQualityPreviewFragment employerModel = mEmployerModel;
        if (employerModel != null) {
          employerModel.closePage();
        }
        break;
      }
      case 3: {
        JobQualityPreviewFragment employerModel = mEmployerModel;
        if (employerModel != null) {
          employerModel.updateJob();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear happen under the lock so that bits set by a setter during the pass are
    // kept for the next one instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // the click listeners are attached only after a full invalidation
    if ((dirtyFlags & 0x4L) != 0) {
        this.backIcon.setOnClickListener(clickCallback1);
        this.closeIcon.setOnClickListener(clickCallback2);
        this.updateJobButton.setOnClickListener(clickCallback3);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
