/*
 * Declares typed references to the views of the company-profile screen and a protected slot for
 * its view model. The subclass finds thirty-six values in the layout and passes them to the
 * constructor in a fixed order; one of them is the child binding of an included score layout.
 * Field names do not follow the layout IDs, so the comments below give the ID the subclass maps to
 * each field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrero.app.fragments.talrenia.companyprofile.TalreNiaJobCompanyProfileViewModel;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

public abstract class FragmentTalreNiaJobCompanyProfileBinding extends ViewDataBinding {
  /**
   * Mapped from R.id.back.
   */
  @NonNull
  public final AppCompatImageView headerImage;

  /**
   * Child binding of the included layout_company_commend_score_new; the subclass registers it as a
   * contained binding and passes invalidation and pending checks on to it.
   */
  @NonNull
  public final LayoutCompanyCommendScoreNewBinding includedBinding;

  /**
   * titleText, subtitleText, containerLayout, priceText and firstCard come, in that order, from
   * the company_account_description body, header, ll, load_more and view IDs.
   */
  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final IOTextView subtitleText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final IOTextView priceText;

  @NonNull
  public final CardView firstCard;

  /**
   * Mapped from R.id.companyDistance; firstCardImage below comes from R.id.company_image.
   */
  @NonNull
  public final IOTextView firstCardTitle;

  @NonNull
  public final AppCompatImageView firstCardImage;

  /**
   * firstCardSubtitle and firstCardPrice are the body and header of company_job_count.
   */
  @NonNull
  public final IOTextView firstCardSubtitle;

  @NonNull
  public final IOTextView firstCardPrice;

  /**
   * secondCard and secondCardTitle come from company_jobs_card_view and company_jobs_count_text;
   * secondCardSubtitle and secondCardPrice come from the body and header of
   * company_last_login_date.
   */
  @NonNull
  public final CardView secondCard;

  @NonNull
  public final IOTextView secondCardTitle;

  @NonNull
  public final IOTextView secondCardSubtitle;

  @NonNull
  public final IOTextView secondCardPrice;

  /**
   * Has no layout ID; the subclass's executeBindings sets its text to the profile's short address.
   */
  @NonNull
  public final IOTextView thirdCardTitle;

  /**
   * thirdCardSubtitle and thirdCardPrice are the body and header of company_registration_date.
   */
  @NonNull
  public final IOTextView thirdCardSubtitle;

  @NonNull
  public final IOTextView thirdCardPrice;

  /**
   * fourthText is follow_btn and fifthText is follow_info_text.
   */
  @NonNull
  public final IOTextView fourthText;

  @NonNull
  public final IOTextView fifthText;

  /**
   * actionContainer is infoView; actionImage is menu.
   */
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final MultiStateFrameLayout multiStateLayout;

  /**
   * scrollView, primaryList and secondaryList map to nested_scroll_view, recycler_view and
   * recycler_view2.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  /**
   * headerLayout is rootRelativeView, headerTitle is showCompanyOnMap and headerCard is
   * showJobOnMapContainer.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final IOTextView headerTitle;

  @NonNull
  public final CardView headerCard;

  /**
   * Has no layout ID; executeBindings sets its text to the company name.
   */
  @NonNull
  public final IOTextView headerSubtitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Mapped from R.id.tagFields.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IOTextView toolbarTitle;

  /**
   * dividerView is toolbarView and bottomContainer is topView.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * View model read by the subclass's executeBindings; when it is null, both bound texts are set
   * to null.
   */
  protected TalreNiaJobCompanyProfileViewModel toolbarBinding;

  protected FragmentTalreNiaJobCompanyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerImage, LayoutCompanyCommendScoreNewBinding includedBinding,
      IOTextView titleText, IOTextView subtitleText, LinearLayout containerLayout,
      IOTextView priceText, CardView firstCard, IOTextView firstCardTitle,
      AppCompatImageView firstCardImage, IOTextView firstCardSubtitle, IOTextView firstCardPrice,
      CardView secondCard, IOTextView secondCardTitle, IOTextView secondCardSubtitle,
      IOTextView secondCardPrice, IOTextView thirdCardTitle, IOTextView thirdCardSubtitle,
      IOTextView thirdCardPrice, IOTextView fourthText, IOTextView fifthText,
      LinearLayout actionContainer, AppCompatImageView actionImage,
      MultiStateFrameLayout multiStateLayout, NestedScrollView scrollView,
      RecyclerView primaryList, RecyclerView secondaryList, RelativeLayout headerLayout,
      IOTextView headerTitle, CardView headerCard, IOTextView headerSubtitle,
      SwipeRefreshLayout refreshLayout, RelativeLayout footerLayout, Toolbar toolbar,
      IOTextView toolbarTitle, View dividerView, LinearLayout bottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.includedBinding = includedBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.containerLayout = containerLayout;
    this.priceText = priceText;
    this.firstCard = firstCard;
    this.firstCardTitle = firstCardTitle;
    this.firstCardImage = firstCardImage;
    this.firstCardSubtitle = firstCardSubtitle;
    this.firstCardPrice = firstCardPrice;
    this.secondCard = secondCard;
    this.secondCardTitle = secondCardTitle;
    this.secondCardSubtitle = secondCardSubtitle;
    this.secondCardPrice = secondCardPrice;
    this.thirdCardTitle = thirdCardTitle;
    this.thirdCardSubtitle = thirdCardSubtitle;
    this.thirdCardPrice = thirdCardPrice;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.actionContainer = actionContainer;
    this.actionImage = actionImage;
    this.multiStateLayout = multiStateLayout;
    this.scrollView = scrollView;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.headerCard = headerCard;
    this.headerSubtitle = headerSubtitle;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.dividerView = dividerView;
    this.bottomContainer = bottomContainer;
  }
}
