/*
 * Exposes ten views of a stepper screen as public final fields: a toolbar with back, close and
 * header views, a divider, the stepper, a content layout, a progress bar, header text and an
 * action button. Each field is assigned once in the constructor and never changed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.stepstone.stepper.StepperLayout;

/**
 * Abstract holder of views with no bind method, so every instance comes from a subclass
 * constructor.
 */
public abstract class ActivityCompanyCreateNewServeStepBinding extends ViewDataBinding {

  public final Button actionButton;

  /**
   * This is typed as a plain View, so any view type fits. The subclass passes the slot mapped from
   * greyLineView.
   */
  public final View dividerView;

  public final LinearLayout contentLayout;

  public final ProgressBar progressBar;

  public final IOTextView headerText;

  public final StepperLayout stepper;

  public final Toolbar toolbar;

  public final AppCompatImageView toolbarBack;

  public final AppCompatImageView toolbarClose;

  public final IOTextView toolbarHeader;

  /**
   * localFieldCount goes straight to ViewDataBinding, and the shown subclass passes 0 because it
   * observes no fields.
   */
  protected ActivityCompanyCreateNewServeStepBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, Button actionButton, View dividerView,
      LinearLayout contentLayout, ProgressBar progressBar, IOTextView headerText,
      StepperLayout stepper, Toolbar toolbar, AppCompatImageView toolbarBack,
      AppCompatImageView toolbarClose, IOTextView toolbarHeader) {
    // Arguments are stored unchecked in declaration order, so a subclass must pass its views in
    // exactly this parameter order.
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.headerText = headerText;
    this.stepper = stepper;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }
}
