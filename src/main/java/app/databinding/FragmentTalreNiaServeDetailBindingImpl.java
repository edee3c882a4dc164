/*
 * Fills the detail-screen binding with views found through a fixed id-to-slot table, and otherwise
 * keeps only a dirty flag. Construction maps the layout into a 35-slot array, passes slots 1 to 34
 * to the superclass in its parameter order, keeps slot 0 as the root, and ends with invalidateAll.
 * There are no variables and no watched observables, so a rebind only clears the flag, and
 * hasPendingBindings turns false after the first executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTalreNiaServeDetailBindingImpl extends FragmentTalreNiaServeDetailBinding {

  /**
   * Null means the layout has no included layouts; despite its name, this static is passed as the
   * IncludedLayouts argument of mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts bindingComponent =
      null
  ;
  /**
   * Slots 1 to 34 come from layout ids, while slot 0, the root, has no entry and is read
   * separately. Example: R.id.jobTitle maps to 8, and bindings[8] is the twentieth view argument
   * to the superclass, stored as textLabel.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    viewIdMap.put(com.welrero.app.R.id.toolbar, 1);
    viewIdMap.put(com.welrero.app.R.id.back, 2);
    viewIdMap.put(com.welrero.app.R.id.toolbarTitle, 3);
    viewIdMap.put(com.welrero.app.R.id.menu, 4);
    viewIdMap.put(com.welrero.app.R.id.toolbarView, 5);
    viewIdMap.put(com.welrero.app.R.id.scrollViewServeDetailContent, 6);
    viewIdMap.put(com.welrero.app.R.id.job, 7);
    viewIdMap.put(com.welrero.app.R.id.jobTitle, 8);
    viewIdMap.put(com.welrero.app.R.id.jobDuration, 9);
    viewIdMap.put(com.welrero.app.R.id.companyName, 10);
    viewIdMap.put(com.welrero.app.R.id.tagFields, 11);
    viewIdMap.put(com.welrero.app.R.id.tagDescriptionCv, 12);
    viewIdMap.put(com.welrero.app.R.id.tagDescription, 13);
    viewIdMap.put(com.welrero.app.R.id.tagText, 14);
    viewIdMap.put(com.welrero.app.R.id.showJobOnMapContainer, 15);
    viewIdMap.put(com.welrero.app.R.id.jobLocation, 16);
    viewIdMap.put(com.welrero.app.R.id.jobDistance, 17);
    viewIdMap.put(com.welrero.app.R.id.showJobOnMap, 18);
    viewIdMap.put(com.welrero.app.R.id.jobDescriptionCv, 19);
    viewIdMap.put(com.welrero.app.R.id.jobDescription, 20);
    viewIdMap.put(com.welrero.app.R.id.emptyView, 21);
    viewIdMap.put(com.welrero.app.R.id.infoViewSeperator, 22);
    viewIdMap.put(com.welrero.app.R.id.viewBottomPlaceHolder, 23);
    viewIdMap.put(com.welrero.app.R.id.applyJobView, 24);
    viewIdMap.put(com.welrero.app.R.id.favorite, 25);
    viewIdMap.put(com.welrero.app.R.id.applyButton, 26);
    viewIdMap.put(com.welrero.app.R.id.frameLayoutAppliedFooter, 27);
    viewIdMap.put(com.welrero.app.R.id.applySuccess, 28);
    viewIdMap.put(com.welrero.app.R.id.applyInfoIv, 29);
    viewIdMap.put(com.welrero.app.R.id.applyInfoTxt, 30);
    viewIdMap.put(com.welrero.app.R.id.constraintLayoutAppliedJobView, 31);
    viewIdMap.put(com.welrero.app.R.id.textViewGivenOfferHeader, 32);
    viewIdMap.put(com.welrero.app.R.id.textViewGivenOffer, 33);
    viewIdMap.put(com.welrero.app.R.id.appliedButton, 34);
  }
  /**
   * The root from slot 0; it is not passed to the superclass, so this class holds it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentTalreNiaServeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 is the slot count, one more than the highest index, 34. The static field is qualified
    // with the class name because the constructor parameter of the same name would otherwise hide
    // it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, FragmentTalreNiaServeDetailBindingImpl.bindingComponent, viewIdMap));
  }
  /**
   * Receives the array from mapBindings; callers outside the class go through the public
   * constructor.
   */
  private FragmentTalreNiaServeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the FragmentTalreNiaServeDetailBinding parameter order, not index order: appliedButton, index
    // 34, comes first. Each cast must match that view's type in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[34]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (android.view.View) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (android.widget.FrameLayout) bindings[27]
        , (android.view.View) bindings[22]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[20]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[17]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[9]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[16]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.ScrollView) bindings[6]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[18]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[14]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[33]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[32]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[23]
        );
    // A root of any type other than ConstraintLayout throws ClassCastException here.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links this binding to root so it can later be found from the view.
    setRootTag(root);
    // Last step, leaving one pass pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
