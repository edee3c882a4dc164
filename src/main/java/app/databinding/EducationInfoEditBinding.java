/*
 * Declares the nine views and one bindable fragment variable for an education-info editing screen,
 * with the binding logic left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo.TalreNiaEditEducationInfoNewFragment;

public abstract class EducationInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final IOTextView textViewTitle;

  @NonNull
  public final IOTextView textViewSubtitle;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final IOTextView textViewHeader;

  /**
   * Fragment made available to layout expressions; starts null until the subclass's setFragment
   * stores one.
   */
  @Bindable
  protected TalreNiaEditEducationInfoNewFragment mFragment;

  /**
   * Only subclasses construct it. The three leading arguments go straight to ViewDataBinding, and
   * the views are stored exactly as given.
   */
  protected EducationInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IOTextView textViewTitle, IOTextView textViewSubtitle, Button buttonNext, View divider,
      RecyclerView recyclerView, Toolbar toolbar, AppCompatImageView imageViewBack,
      AppCompatImageView imageViewClose, IOTextView textViewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.buttonNext = buttonNext;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.textViewHeader = textViewHeader;
  }

  /**
   * Implemented by the subclass; accepts null.
   */
  public abstract void setFragment(@Nullable TalreNiaEditEducationInfoNewFragment fragment);
}
