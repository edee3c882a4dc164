/*
 * Abstract data-binding base for a summary editing layout. It holds fifteen typed view references
 * and a protected fragment reference that only a subclass can fill, through setFragment. The
 * constructor forwards the binding component, the root and the observable-field count to
 * ViewDataBinding and then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary.TalreNiaEditSummaryNewFragment;

public abstract class TalreNiaEditSummaryBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns the field, so it stays null until a subclass's setFragment sets
   * it; subclasses can read it because it is protected.
   */
  protected TalreNiaEditSummaryNewFragment mFragment;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final IOTextView counterTv;

  @NonNull
  public final IOTextView summaryHint;

  @NonNull
  public final IOTextView summaryDescription;

  @NonNull
  public final IOTextView errorTv;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final IOTextView summaryError;

  @NonNull
  public final RelativeLayout summaryLayout;

  @NonNull
  public final IOTextView summaryInfo;

  @NonNull
  public final AppCompatEditText summary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  /**
   * Parameters are positional and many share the type IOTextView, so a subclass that passes them
   * in the wrong order still compiles but wires the wrong views to the fields.
   */
  protected TalreNiaEditSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout summaryContainer, IOTextView counterTv, IOTextView summaryHint,
      IOTextView summaryDescription, IOTextView errorTv, Button saveButton, View dividerView,
      IOTextView summaryError, RelativeLayout summaryLayout, IOTextView summaryInfo,
      AppCompatEditText summary, Toolbar toolbar, AppCompatImageView toolbarBack,
      AppCompatImageView toolbarClose, IOTextView toolbarHeader) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryContainer = summaryContainer;
    this.counterTv = counterTv;
    this.summaryHint = summaryHint;
    this.summaryDescription = summaryDescription;
    this.errorTv = errorTv;
    this.saveButton = saveButton;
    this.dividerView = dividerView;
    this.summaryError = summaryError;
    this.summaryLayout = summaryLayout;
    this.summaryInfo = summaryInfo;
    this.summary = summary;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  /**
   * The parameter is Nullable, so implementations must handle a null fragment.
   */
  public abstract void setFragment(
      @Nullable TalreNiaEditSummaryNewFragment fragment);
}
