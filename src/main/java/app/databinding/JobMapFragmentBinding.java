/*
 * Holds typed references to the views of a map-based job screen, including a Yandex MapKit MapView
 * and a RecyclerView of jobs, plus three bindable values. The protected constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores each view it is
 * given. Values come in through the abstract setters. The getters only read the m-prefixed fields,
 * so they reflect whatever a subclass setter stored there and return null before any setter has
 * run.
 */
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
 * Abstract data-binding base of fragment_blue_collar_show_jobs_in_map; subclasses implement the
 * three setters. It has five cards and five icons but six layouts and six texts.
 */
public abstract class JobMapFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardViewDetectLocation;

  @NonNull
  public final CardView cardViewFilterJobsContainer;

  @NonNull
  public final CardView cardViewSearchThisArea;

  @NonNull
  public final CardView cardViewSearchWithKeywordContainer;

  @NonNull
  public final CardView cardViewShowInList;

  @NonNull
  public final ConstraintLayout constraintLayoutBottomItemsContainer;

  @NonNull
  public final ConstraintLayout layoutNextPage;

  @NonNull
  public final ConstraintLayout constraintLayoutPagingState;

  @NonNull
  public final ConstraintLayout layoutPreviousPage;

  @NonNull
  public final ConstraintLayout constraintLayoutToolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText editTextSearchWithKeyword;

  @NonNull
  public final AppCompatImageView imageViewFilterMap;

  @NonNull
  public final AppCompatImageView imageViewNextPage;

  @NonNull
  public final AppCompatImageView imageViewPreviousPage;

  @NonNull
  public final AppCompatImageView imageViewSearchMap;

  @NonNull
  public final AppCompatImageView imageViewShowInList;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerViewMapJobs;

  @NonNull
  public final IOTextView textViewCurrentPage;

  @NonNull
  public final IOTextView textViewFilterBadgeCount;

  @NonNull
  public final IOTextView textViewMapFilterJobs;

  @NonNull
  public final IOTextView textViewNextPage;

  @NonNull
  public final IOTextView textViewPagingInfo;

  @NonNull
  public final IOTextView textViewPreviousPage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  @Bindable
  protected JobMapModel mJobModel;

  /**
   * Both are boxed Integer and may be null.
   */
  @Bindable
  protected Integer mPageNumber;

  @Bindable
  protected Integer mTotalJobCount;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
   * views are assigned positionally, so a new view must be inserted at the same position in the
   * subclass's super call.
   */
  protected JobMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewDetectLocation, CardView cardViewFilterJobsContainer, CardView cardViewSearchThisArea, CardView cardViewSearchWithKeywordContainer,
      CardView cardViewShowInList, ConstraintLayout constraintLayoutBottomItemsContainer, ConstraintLayout layoutNextPage,
      ConstraintLayout constraintLayoutPagingState, ConstraintLayout layoutPreviousPage, ConstraintLayout constraintLayoutToolbar,
      ConstraintLayout rootLayout, AppCompatEditText editTextSearchWithKeyword, AppCompatImageView imageViewFilterMap,
      AppCompatImageView imageViewNextPage, AppCompatImageView imageViewPreviousPage, AppCompatImageView imageViewSearchMap,
      AppCompatImageView imageViewShowInList, MapView mapView, RecyclerView recyclerViewMapJobs,
      IOTextView textViewCurrentPage, IOTextView textViewFilterBadgeCount, IOTextView textViewMapFilterJobs, IOTextView textViewNextPage,
      IOTextView textViewPagingInfo, IOTextView textViewPreviousPage, Toolbar toolbar, AppCompatImageView toolbarIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDetectLocation = cardViewDetectLocation;
    this.cardViewFilterJobsContainer = cardViewFilterJobsContainer;
    this.cardViewSearchThisArea = cardViewSearchThisArea;
    this.cardViewSearchWithKeywordContainer = cardViewSearchWithKeywordContainer;
    this.cardViewShowInList = cardViewShowInList;
    this.constraintLayoutBottomItemsContainer = constraintLayoutBottomItemsContainer;
    this.layoutNextPage = layoutNextPage;
    this.constraintLayoutPagingState = constraintLayoutPagingState;
    this.layoutPreviousPage = layoutPreviousPage;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.rootLayout = rootLayout;
    this.editTextSearchWithKeyword = editTextSearchWithKeyword;
    this.imageViewFilterMap = imageViewFilterMap;
    this.imageViewNextPage = imageViewNextPage;
    this.imageViewPreviousPage = imageViewPreviousPage;
    this.imageViewSearchMap = imageViewSearchMap;
    this.imageViewShowInList = imageViewShowInList;
    this.mapView = mapView;
    this.recyclerViewMapJobs = recyclerViewMapJobs;
    this.textViewCurrentPage = textViewCurrentPage;
    this.textViewFilterBadgeCount = textViewFilterBadgeCount;
    this.textViewMapFilterJobs = textViewMapFilterJobs;
    this.textViewNextPage = textViewNextPage;
    this.textViewPagingInfo = textViewPagingInfo;
    this.textViewPreviousPage = textViewPreviousPage;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
  }

  /**
   * Abstract; getJobModel only reads mJobModel. A setter implementation that does not write
   * mJobModel leaves the getter returning the earlier value, or null.
   */
  public abstract void setJobModel(@Nullable JobMapModel jobModel);

  @Nullable
  public JobMapModel getJobModel() {
    return mJobModel;
  }

  /**
   * Accepts null, which getPageNumber then returns unchanged.
   */
  public abstract void setPageNumber(@Nullable Integer pageNumber);

  /**
   * Returns the boxed value as stored. Unboxing it without a null check throws
   * NullPointerException before any page number is set.
   */
  @Nullable
  public Integer getPageNumber() {
    return mPageNumber;
  }

  public abstract void setTotalJobCount(@Nullable Integer totalJobCount);

  /**
   * Has the same null rule as getPageNumber: null until setTotalJobCount stores a value.
   */
  @Nullable
  public Integer getTotalJobCount() {
    return mTotalJobCount;
  }
}
