/*
 * Holds final references to the thirty-four views of a detail screen, each typed to match the view
 * its subclass finds in the layout. A subclass locates the views and passes them to the protected
 * constructor. That constructor hands the root and observable count to ViewDataBinding, then
 * stores each reference once. The class declares no bound variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Cannot be created directly; FragmentTalreNiaServeDetailBindingImpl is the subclass that locates
 * the views and fills these fields.
 */
public abstract class FragmentTalreNiaServeDetailBinding extends ViewDataBinding {
  /**
   * Field names need not match layout ids: the subclass puts the view from slot 34, mapped from
   * R.id.appliedButton, into headerText.
   */
  @NonNull
  public final IOTextView headerText;

  @NonNull
  public final IOTextView descriptionText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final IOTextView contentTitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final IOTextView detailText;

  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; the same holds for
   * dividerView, bottomDividerView and bottomSeparator.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final IOTextView firstCardText;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final IOTextView secondCardText;

  @NonNull
  public final IOTextView noteText;

  @NonNull
  public final IOTextView optionsText;

  @NonNull
  public final IOTextView textLabel;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final IOTextView valueText;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final IOTextView thirdCardText;

  @NonNull
  public final CardView fourthCard;

  @NonNull
  public final ConstraintLayout contentLayoutTwo;

  @NonNull
  public final IOTextView detailTextTwo;

  @NonNull
  public final IOTextView noteTextTwo;

  @NonNull
  public final IOTextView titleText;

  /**
   * The only Toolbar reference; the subclass fills it from slot 1, which is R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IOTextView footerText;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final View bottomSeparator;

  protected FragmentTalreNiaServeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IOTextView headerText, IOTextView descriptionText, AppCompatImageView closeIcon,
      IOTextView contentTitleText, ConstraintLayout contentLayout, LinearLayout sectionLayout,
      AppCompatImageView arrowIcon, IOTextView detailText, ConstraintLayout detailLayout,
      View topDivider, AppCompatImageView infoIcon, FrameLayout frameContainer,
      View dividerView, CardView firstCard, IOTextView firstCardText, CardView secondCard,
      IOTextView secondCardText, IOTextView noteText, IOTextView optionsText,
      IOTextView textLabel, AppCompatImageView imageIcon, ScrollView scrollContainer,
      IOTextView valueText, CardView thirdCard, IOTextView thirdCardText, CardView fourthCard,
      ConstraintLayout contentLayoutTwo, IOTextView detailTextTwo, IOTextView noteTextTwo,
      IOTextView titleText, Toolbar toolbar, IOTextView footerText, View bottomDividerView,
      View bottomSeparator) {
    // ViewDataBinding records the root before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.descriptionText = descriptionText;
    this.closeIcon = closeIcon;
    this.contentTitleText = contentTitleText;
    this.contentLayout = contentLayout;
    this.sectionLayout = sectionLayout;
    this.arrowIcon = arrowIcon;
    this.detailText = detailText;
    this.detailLayout = detailLayout;
    this.topDivider = topDivider;
    this.infoIcon = infoIcon;
    this.frameContainer = frameContainer;
    this.dividerView = dividerView;
    this.firstCard = firstCard;
    this.firstCardText = firstCardText;
    this.secondCard = secondCard;
    this.secondCardText = secondCardText;
    this.noteText = noteText;
    this.optionsText = optionsText;
    this.textLabel = textLabel;
    this.imageIcon = imageIcon;
    this.scrollContainer = scrollContainer;
    this.valueText = valueText;
    this.thirdCard = thirdCard;
    this.thirdCardText = thirdCardText;
    this.fourthCard = fourthCard;
    this.contentLayoutTwo = contentLayoutTwo;
    this.detailTextTwo = detailTextTwo;
    this.noteTextTwo = noteTextTwo;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.bottomDividerView = bottomDividerView;
    this.bottomSeparator = bottomSeparator;
  }
}
