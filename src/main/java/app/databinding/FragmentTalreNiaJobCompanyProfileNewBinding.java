/*
 * Declares the views of a company-profile layout as public final fields, plus two @Bindable layout
 * variables whose setters are left to a subclass. The subclass inflates the layout, resolves each
 * view and passes them all to the protected constructor. That constructor calls the
 * ViewDataBinding constructor first and then stores each reference once. No method here reads or
 * changes a view, so all later work happens in the subclass or in code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.TalreNiaCompanyProfileFragment;
import com.welrero.app.fragments.talrenia.companyprofile.TalreNiaJobCompanyProfileViewModel;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

/**
 * Data-binding base for this fragment layout. It has two layout variables, viewState and jobState,
 * and the generated subclass implements both setters.
 */
public abstract class FragmentTalreNiaJobCompanyProfileNewBinding extends ViewDataBinding {
  /**
   * Fields are public and final, so callers read views straight from the binding instead of
   * looking them up by id. Each field stays tied to the view passed at construction for the
   * binding's whole lifetime.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * backIcon, logoImage, avatarImage, firstIcon, secondIcon and refreshIcon all share the
   * AppCompatImageView type, so the compiler won't catch two of them being passed in each other's
   * positions.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final IOTextView subtitleText;

  @NonNull
  public final IOTextView locationText;

  @NonNull
  public final IOTextView salaryText;

  @NonNull
  public final IOTextView dateText;

  @NonNull
  public final IOTextView statusText;

  @NonNull
  public final IOTextView countText;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * headerLayout and footerLayout share the ConstraintLayout type with the panels and
   * containerLayout, so a cast in the subclass can't tell them apart if their positions are mixed
   * up.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final IOTextView nameText;

  @NonNull
  public final IOTextView roleText;

  @NonNull
  public final CardView detailCard;

  /**
   * firstTag to ninthTag are a run of IOTextViews with ordinal names. No array or list groups
   * them, so code that treats them alike must name each field separately.
   */
  @NonNull
  public final IOTextView firstTag;

  @NonNull
  public final IOTextView secondTag;

  @NonNull
  public final IOTextView thirdTag;

  @NonNull
  public final IOTextView fourthTag;

  @NonNull
  public final IOTextView fifthTag;

  @NonNull
  public final IOTextView sixthTag;

  @NonNull
  public final IOTextView seventhTag;

  @NonNull
  public final IOTextView eighthTag;

  @NonNull
  public final IOTextView ninthTag;

  /**
   * Typed as plain View, like firstDivider, secondDivider and toolbarDivider. Only View methods
   * such as setVisibility are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ConstraintLayout firstPanel;

  @NonNull
  public final ConstraintLayout secondPanel;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout thirdPanel;

  @NonNull
  public final ConstraintLayout fourthPanel;

  @NonNull
  public final AppCompatImageView refreshIcon;

  /**
   * This is the only field of the MultiStateFrameLayout type. This class never calls it, so any
   * state change comes from code that holds the binding.
   */
  @NonNull
  public final MultiStateFrameLayout stateFrame;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * jobList and suggestionList are adjacent RecyclerView parameters. This class sets no adapter or
   * layout manager on either one, so the owning code has to set both before items can appear.
   */
  @NonNull
  public final RecyclerView jobList;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final IOTextView emptyText;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final IOTextView filterText;

  @NonNull
  public final IOTextView sortText;

  /**
   * refreshLayout is stored as given. Its listener and refreshing state are never touched here.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final IOTextView applyText;

  @NonNull
  public final IOTextView resetText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IOTextView toolbarTitle;

  @NonNull
  public final View toolbarDivider;

  /**
   * containerLayout is the last constructor parameter. Adding a view means adding a field, a
   * parameter and an assignment, and passing the new view at the matching position in the subclass
   * call.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * This is the layout variable "viewState", typed as TalreNiaJobCompanyProfileViewModel. It is
   * null until setViewState is called.
   */
  @Bindable
  protected TalreNiaJobCompanyProfileViewModel mViewState;

  /**
   * This is the layout variable "jobState", typed as TalreNiaCompanyProfileFragment. It is null
   * until setJobState is called. The two variables are set independently, so expressions must
   * handle either one being null.
   */
  @Bindable
  protected TalreNiaCompanyProfileFragment mJobState;

  /**
   * Views are assigned strictly by position. The list holds nine tag IOTextViews, four panel
   * ConstraintLayouts, two RecyclerViews, and several Views and icons of the same type. Reordering
   * any same-typed pair compiles without error but swaps which view each field points at. The
   * subclass call must keep this exact order.
   */
  protected FragmentTalreNiaJobCompanyProfileNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootContainer, AppCompatImageView backIcon,
      CardView summaryCard, IOTextView titleText, IOTextView subtitleText, IOTextView locationText,
      IOTextView salaryText, IOTextView dateText, IOTextView statusText, IOTextView countText,
      AppCompatImageView logoImage, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      AppCompatImageView avatarImage, IOTextView nameText, IOTextView roleText,
      CardView detailCard, IOTextView firstTag, IOTextView secondTag, IOTextView thirdTag,
      IOTextView fourthTag, IOTextView fifthTag, IOTextView sixthTag, IOTextView seventhTag,
      IOTextView eighthTag, IOTextView ninthTag, View separator, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, View firstDivider, View secondDivider,
      ConstraintLayout firstPanel, ConstraintLayout secondPanel, LinearLayout actionLayout,
      ConstraintLayout thirdPanel, ConstraintLayout fourthPanel, AppCompatImageView refreshIcon,
      MultiStateFrameLayout stateFrame, NestedScrollView scrollView, RecyclerView jobList,
      RecyclerView suggestionList, IOTextView emptyText, LinearLayout filterLayout,
      IOTextView filterText, IOTextView sortText, SwipeRefreshLayout refreshLayout,
      RelativeLayout bottomBar, IOTextView applyText, IOTextView resetText, Toolbar toolbar,
      IOTextView toolbarTitle, View toolbarDivider, ConstraintLayout containerLayout) {
    // _localFieldCount is passed through to ViewDataBinding unchanged. It must equal the number of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference stores with no null checks, so a null argument is kept as is
    // despite @NonNull. The order of the assignments has no effect.
    this.rootContainer = rootContainer;
    this.backIcon = backIcon;
    this.summaryCard = summaryCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.locationText = locationText;
    this.salaryText = salaryText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.countText = countText;
    this.logoImage = logoImage;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.roleText = roleText;
    this.detailCard = detailCard;
    this.firstTag = firstTag;
    this.secondTag = secondTag;
    this.thirdTag = thirdTag;
    this.fourthTag = fourthTag;
    this.fifthTag = fifthTag;
    this.sixthTag = sixthTag;
    this.seventhTag = seventhTag;
    this.eighthTag = eighthTag;
    this.ninthTag = ninthTag;
    this.separator = separator;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.actionLayout = actionLayout;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.refreshIcon = refreshIcon;
    this.stateFrame = stateFrame;
    this.scrollView = scrollView;
    this.jobList = jobList;
    this.suggestionList = suggestionList;
    this.emptyText = emptyText;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.sortText = sortText;
    this.refreshLayout = refreshLayout;
    this.bottomBar = bottomBar;
    this.applyText = applyText;
    this.resetText = resetText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarDivider = toolbarDivider;
    // Once this final store runs, the constructor returns and the subclass constructor body
    // continues, so the subclass can rely on every field from that point on.
    this.containerLayout = containerLayout;
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewState(@Nullable TalreNiaJobCompanyProfileViewModel viewState);

  /**
   * Null is accepted. This setter is independent of setViewState.
   */
  public abstract void setJobState(@Nullable TalreNiaCompanyProfileFragment jobState);
}
