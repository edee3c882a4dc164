/*
 * Declares the bindable view holder for the remove-account reason selection screen. It keeps final
 * references to the toolbar, close icon, texts, divider, content layout and the radio group of
 * reasons, plus a bindable fragment variable. A concrete subclass created by the data-binding
 * runtime supplies the views through the constructor and implements setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection.TalreNiaRemoveAccountSelectionFragment;

public abstract class TalreNiaRemoveAccountSelectionBinding extends ViewDataBinding {
  @NonNull
  public final IOTextView backText;

  @NonNull
  public final IOTextView confirmText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final IOTextView noteText;

  @NonNull
  public final RadioGroup reasonGroup;

  @NonNull
  public final IOTextView descriptionText;

  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts as null; the abstract setFragment is how subclasses receive the fragment that layout
   * expressions read.
   */
  @Bindable
  protected TalreNiaRemoveAccountSelectionFragment fragment;

  /**
   * Views arrive in this parameter order; two arguments of the same type swapped here would still
   * compile yet bind the wrong views.
   */
  protected TalreNiaRemoveAccountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIcon, LinearLayout contentLayout,
      IOTextView titleText, IOTextView descriptionText, View divider, IOTextView noteText,
      RadioGroup reasonGroup, IOTextView confirmText, Toolbar toolbar, IOTextView backText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.noteText = noteText;
    this.reasonGroup = reasonGroup;
    this.confirmText = confirmText;
    this.toolbar = toolbar;
    this.backText = backText;
  }

  /**
   * The parameter is nullable, so passing null detaches the fragment.
   */
  public abstract void setFragment(@Nullable TalreNiaRemoveAccountSelectionFragment fragment);
}
