/*
 * Holds typed references to the views of the edit-education screen and declares the profile
 * variable, which a subclass implements. The subclass finds each view in the inflated layout and
 * passes it to the constructor, where each public view field is set once. The profile fragment is
 * where the action button's clicks are sent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.fragments.talrenia.bluecollarprofile.TalreNiaEditEducationFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class FragmentTalreNiaEditEducationInfoBinding extends ViewDataBinding {
  /**
   * Current profile fragment; the subclass reads it only when a click arrives, so it may stay null
   * until setProfile is called.
   */
  protected TalreNiaEditEducationFragment mProfile;

  @NonNull
  public final IOTextView hintText;

  @NonNull
  public final IOTextView subtitleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final IOTextView titleText;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected FragmentTalreNiaEditEducationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IOTextView hintText, IOTextView subtitleText, Button actionButton,
      View divider, RecyclerView recyclerView, Toolbar toolbar, AppCompatImageView backButton,
      AppCompatImageView favoriteButton, IOTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.favoriteButton = favoriteButton;
    this.titleText = titleText;
  }

  /**
   * The subclass stores the fragment, marks dirty bit 0 and requests a rebind.
   */
  public abstract void setProfile(@Nullable TalreNiaEditEducationFragment profile);
}
