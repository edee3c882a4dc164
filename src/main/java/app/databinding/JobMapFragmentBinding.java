package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobMapModel;
import com.yandex.mapkit.mapview.MapView;

/**
 * Abstract data-binding base; subclasses implement the three setters. It has five cards and five
 * icons but six layouts and six texts. Names such as cardforth and fifthcard are the field names
 * as they stand.
 */
public abstract class JobMapFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final CardView cardThird;

  @NonNull
  public final CardView cardforth;

  @NonNull
  public final CardView fifthcard;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ConstraintLayout forthLayout;

  @NonNull
  public final ConstraintLayout fifthLayout;

  @NonNull
  public final ConstraintLayout sixthLayout;

  @NonNull
  public final AppCompatEditText jobSearchAET;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatImageView iconForth;

  @NonNull
  public final AppCompatImageView iconFifth;

  @NonNull
  public final MapView jobAddressesMap;

  @NonNull
  public final RecyclerView jobHorizontalList;

  @NonNull
  public final IOTextView textFirst;

  @NonNull
  public final IOTextView textSecond;

  @NonNull
  public final IOTextView textThird;

  @NonNull
  public final IOTextView textForth;

  @NonNull
  public final IOTextView textFifth;

  @NonNull
  public final IOTextView textSixth;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  @Bindable
  protected JobMapModel mModel;

  /**
   * Both ids are boxed Integer and may be null. Only selectedJobId has a getter here.
   */
  @Bindable
  protected Integer mSelectedJobId;

  @Bindable
  protected Integer mSelectedCompanyId;

  /**
   * Subclasses must pass the views in exactly this order. Many parameters share a type, so a swap
   * would still compile but bind the wrong view. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected JobMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFirst, CardView cardSecond, CardView cardThird, CardView cardforth,
      CardView fifthcard, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      ConstraintLayout thirdLayout, ConstraintLayout forthLayout, ConstraintLayout fifthLayout,
      ConstraintLayout sixthLayout, AppCompatEditText jobSearchAET, AppCompatImageView iconFirst,
      AppCompatImageView iconSecond, AppCompatImageView iconThird, AppCompatImageView iconForth,
      AppCompatImageView iconFifth, MapView jobAddressesMap, RecyclerView jobHorizontalList,
      IOTextView textFirst, IOTextView textSecond, IOTextView textThird, IOTextView textForth,
      IOTextView textFifth, IOTextView textSixth, Toolbar toolbar, AppCompatImageView toolbarIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardforth = cardforth;
    this.fifthcard = fifthcard;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.forthLayout = forthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.jobSearchAET = jobSearchAET;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconForth = iconForth;
    this.iconFifth = iconFifth;
    this.jobAddressesMap = jobAddressesMap;
    this.jobHorizontalList = jobHorizontalList;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textForth = textForth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
  }

  public abstract void setModel(@Nullable JobMapModel model);

  public abstract void setSelectedJobId(@Nullable Integer selectedJobId);

  /**
   * Returns the last stored value, which may be null.
   */
  @Nullable
  public Integer getSelectedJobId() {
    return mSelectedJobId;
  }

  public abstract void setSelectedCompanyId(@Nullable Integer selectedCompanyId);
}
