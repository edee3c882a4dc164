/*
 * Displays one job's applicants as a paged list in which unfavouriting a candidate removes that
 * candidate's row, with call, chat and full filters and a newest or distance sort. Refresh,
 * paging, sort and filter changes all go through loadApplicants. It copies the shared filterParams
 * into the request fields and sends the request from createApplicantListRequest, then fills the
 * adapter, or shows the empty state or the expired state. The filter activity result replaces
 * filterParams, the sheets receive it, clearFilters resets it, and updateFilterUi and
 * restoreFilterUi redraw the filter chips from it. The adapter calls back through
 * ItemEventListener to add or remove favourites and open profiles.
 */
package com.welrero.app.fragments.company.companyjobdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.company.dialog.SortOptionsDialog;
import app.company.dialog.CallFilterDialog;
import app.company.dialog.ChatFilterDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import events.FavoriteEvent;
import events.IdentityVerificationEvent;
import events.BlueCollarIdentityNumberNotVerifiedEvent;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyApplicantFilterActivityNew;
import com.welrero.app.activities.company.CompanyJobDetailActivity;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
import com.welrero.app.adapters.CompanyApplicantListAdapterNew;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.listener.ItemEventListener;
import com.welrero.app.model.raw.CompanyAddRemoveTalreNiaToFavorite;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.model.raw.CompanyFilterParams;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.ViewExtensionsKt;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.guide.TooltipBuilder;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import observers.ResponseObserver;
import kotlin.jvm.functions.Function0;
import io.reactivex.Observable;
import kotlin.Unit;

public class CompanyFavouritesListFragmentNew extends AppIOListFragment<CompanyApplicantItem, CompanyApplicantListAdapterNew> implements ItemEventListener, SortOptionsDialog.SortOptionListener {
	/**
	 * Kept from createListAdapter so loadApplicants can hide the loading footer once a page
	 * arrives.
	 */
	private CompanyApplicantListAdapterNew applicantListAdapter;
	private CompanyJob job;

	private boolean dataLoaded;


	/**
	 * Picks which option the sort sheet shows as selected; only sortDistance is sent with the
	 * request.
	 */
	private boolean sortNew;
	private boolean sortDistance;

	private boolean filterChanged = false;
	/**
	 * Sent with each request, but loadApplicants overwrites it from filterParams whenever
	 * filterParams exists.
	 */
	private String callFilter = "";
	private String chatFilter = "";
	/**
	 * Chooses the empty-state variant: true shows the "no result by filter" text, the filter icon
	 * and the clear button; false shows the job-specific empty message.
	 */
	private boolean hasActiveFilter = false;

	@BindView(R.id.main_filter_tv)
	IOTextView mainFilterTV;

	@BindView(R.id.main_filter_cv)
	FrameLayout mainFilterCV;

	@BindView(R.id.main_filter_im)
	AppCompatImageView mainFilterImage;

	@BindView(R.id.filter_badge)
	IOTextView filterBadge;

	@BindView(R.id.sort_order_CardView)
	CardView sortOrderBottomSheetDialog;

	@BindView(R.id.cardViewBadge)
	CardView filterBottomSheetDialog;

	@BindView(R.id.filter_sort_container)
	ConstraintLayout filterSortContainer;

	@BindView(R.id.filter_call_cv)
	FrameLayout filterCallBottomSheet;

	@BindView(R.id.filter_call_tv)
	IOTextView filterCallTV;

	@BindView(R.id.filter_chat_cv)
	FrameLayout filterChatBottomSheet;

	@BindView(R.id.filter_layout_sv) HorizontalScrollView filterLayoutSv;

	@BindView(R.id.filter_chat_tv)
	IOTextView filterChatTV;

	@BindView(R.id.sort_order_tv)
	IOTextView sortOrderTV;




	private CompanyFilterParams filterParams;
	private boolean refreshing = false;
	private boolean jobDetailPage;


	/**
	 * Shows the tooltip at most once per install, because the Hawk flag is set right after
	 * showing, and only for a logged-in company. It is anchored to the filter bar.
	 */
	private void showFilterTutorial() {
		if (!Hawk.get("company_filter_option", false) && UserHelper.getInstance().isCompanyLogin()) {
			TooltipBuilder toolTipBuilder = new TooltipBuilder.Builder(requireActivity()).setText("Başvuran adaylar arasında\n" +
					"filtreleme yapmak istediğinde\n" +
					"bu alanı kullanabilirsin.").setTarget(filterSortContainer).setTextSize(14).setPosition(TooltipBuilder.Position.anywhere).build();
			toolTipBuilder.show();
			Hawk.put("company_filter_option", true);
		}
	}

	/**
	 * Asks for 20 items per page at the inherited pageNumber, so callers must reset or advance
	 * pageNumber before calling; the requested page is not taken as a parameter here.
	 */
	private Observable createApplicantListRequest() {
		return ServiceManager.getApplicantList(job.getJobId(), pageNumber, 20, true, sortDistance, callFilter, chatFilter);
	}

	Unbinder unbinder;
	
	private void onCallFilterClicked(View v) {
		showCallFilterSheet();
	}

	private void onChatFilterClicked(View v) {
		showChatFilterSheet();
	}

	private void onSortClicked(View v) {
		showSortSheet();
	}

	private void onFilterClicked(View v) {
		openFilterActivity();
	}

	/**
	 * Click handler for the empty-state button. It needs filterParams to be non-null, which
	 * initFragment guarantees. It sets every chip back to "All", count 0, redraws every chip as
	 * unselected and reloads from the top.
	 */
	private void clearFilters(View v) {
		recyclerView.scrollToPosition(0);
		callFilter = "All";
		chatFilter = "All";
		filterParams.setChatFilter("All");
		filterParams.setCallFilter("All");
		filterParams.setFilterCount(0);
		filterBadge.setVisibility(View.GONE);
		mainFilterCV.setBackgroundResource(R.drawable.ic_modal_non_selected);
		mainFilterTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
		mainFilterImage.setImageResource(R.drawable.ic_filter_non_selected);
		filterCallBottomSheet.setBackgroundResource(R.drawable.ic_modal_non_selected);
		filterCallTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
		filterCallTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
		filterChatBottomSheet.setBackgroundResource(R.drawable.ic_modal_non_selected);
		filterChatTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
		filterChatTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
		filterChanged = false;
		hasActiveFilter = false;
		loadApplicants(0, false);
	}

	/**
	 * The two argument keys are read back in onAttach, and again in initFragment if job is still
	 * null.
	 */
	public static CompanyFavouritesListFragmentNew newInstance(CompanyJob job, boolean jobDetailPage) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("key_job", job);
		bundle.putBoolean("job_detail_page", jobDetailPage);
		CompanyFavouritesListFragmentNew fragment = new CompanyFavouritesListFragmentNew();
		fragment.setArguments(bundle);
		return fragment;
	}
	
	/**
	 * Resets paging and clears the adapter before loading, so the new order is not appended to old
	 * rows. The Hawk keys mirror the in-memory sort flags.
	 */
	private void applySortNew() {
		resetPageNumber();
		refreshing = true;
		sortNew = true;
		sortDistance = false;
		Hawk.put("company_sort_distance", false);
		Hawk.put("company_sort_new", true);
		adapter.clearData();
		hasActiveFilter = true;
		loadApplicants(0, true);
}

	/**
	 * The sheet gets the current filterParams so it can preselect the active call option.
	 */
	private void showCallFilterSheet() {
		CallFilterDialog callFilterDialog = CallFilterDialog.Factory.newInstance(filterParams);
		callFilterDialog.setTargetFragment(this, 192);
		callFilterDialog.show(getParentFragmentManager(), "CompanyCallFilterBottomSheetDialog");
	}

	private void showChatFilterSheet() {
		ChatFilterDialog chatFilterDialog = ChatFilterDialog.Factory.newInstance(filterParams);
		chatFilterDialog.setTargetFragment(this, 192);
		chatFilterDialog.show(getParentFragmentManager(), "CompanyChatFilterBottomSheetDialog");
	}

	/**
	 * The chosen filters come back through onActivityResult, which reads a "filterParams" extra.
	 */
	private void openFilterActivity() {
		Intent intent = new Intent(requireActivity(), CompanyApplicantFilterActivityNew.class);
		intent.putExtra("hasFilter", filterParams);
		startActivityForResult(intent, 192);
	}

	private void showSortSheet() {
		SortOptionsDialog sortDialog = SortOptionsDialog.create(sortNew);
		sortDialog.setListener(this);
		sortDialog.show(getParentFragmentManager(), "SortOrderBottomSheet");
	}

	/**
	 * True selects newest-first; false selects distance order.
	 */
	@Override
	public void onSortOptionSelected(boolean isSortNew) {
		if (isSortNew) {
			applySortNew();
		} else {
			applySortDistance();
		}
	}




	/**
	 * Refreshes the job's header data only when hosted by CompanyJobDetailActivity and a job is
	 * known. On success the field is replaced by the server copy, so later requests and profile
	 * starts use its values.
	 */
	private void refreshJobDetail() {
		if (getActivity() instanceof CompanyJobDetailActivity && job != null) {
			ServiceManager.getCompanyJobDetail(job.getJobId()).subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {

				@Override
				public void onComplete(GlobalResponse<CompanyJob> response) {
					if (response.isSuccess() && response.getResult() != null) {
						job = response.getResult();
						((CompanyJobDetailActivity) getActivity()).showJob(job, 1);
					}
				}

				@Override
				public void onError(Throwable e) {
					ErrorUtils.showSnackBarNetworkError(getView(), e);
				}
			});
		}
	}

	/**
	 * Position is captured when the call starts, so on success the flag is set on whatever row
	 * sits at that index then. The job detail is refetched to keep the host's figures in step.
	 */
	@Override
	public void onItemAdded(int position, String talreNiaId) {
		DialogUtils.showProgressDialog(requireActivity());
		ServiceManager.addTalreNiaToFavorite(new CompanyAddRemoveTalreNiaToFavorite(talreNiaId)).subscribe(new ResponseObserver<GlobalResponse>() {
			@Override
			public void onComplete(GlobalResponse globalResponse) {
				DialogUtils.hideProgressDialog();
				adapter.getItem(position).setFavoriteCandidate(true);
				adapter.notifyItemChanged(position);
				refreshJobDetail();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				DialogUtils.hideProgressDialog();
				Tools.INSTANCE.showSnackBar(requireActivity().getCurrentFocus(), getString(R.string.company_favorite_add_error));
			}
		});

	}

	/**
	 * On success the row is removed from the list, since an unfavourited candidate no longer
	 * belongs here.
	 */
	@Override
	public void onItemRemoved(int position, String talreNiaId) {
		DialogUtils.showProgressDialog(requireActivity());
		ServiceManager.removeTalreNiaFromFavorite(new CompanyAddRemoveTalreNiaToFavorite(talreNiaId)).subscribe(new ResponseObserver<GlobalResponse>() {
			@Override
			public void onComplete(GlobalResponse globalResponse) {
				DialogUtils.hideProgressDialog();
				adapter.getItem(position).setFavoriteCandidate(false);
				adapter.removeItem(position);
				// Only the total count header row is left
				if (adapter.getItemCount() == 1) {
					showEmptyState();
				}
				refreshJobDetail();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				DialogUtils.hideProgressDialog();
				Tools.INSTANCE.showSnackBar(requireActivity().getCurrentFocus(), getString(R.string.company_favorite_remove_error));
			}
		});
	}

	/**
	 * Opens the candidate profile depending on the stored company type. Type 1 must have a
	 * verified identity number; otherwise a dialog is shown. Types 2 and 4 open directly, and any
	 * other type does nothing. The profile comes from Hawk with an empty default object if none is
	 * stored.
	 */
	@Override
	public void onItemUpdated(int position, String talreNiaId, int score, boolean isFavoriteCandidate) {
		CompanyProfileResponse profileResponse = Hawk.get("key_company_profile", new CompanyProfileResponse());
		if (profileResponse.getCompanyTypeId() == 1) {
			if (profileResponse.isIdentityNumberVerified()) {
				CompanyApplicantUserProfileActivityNew.Companion.start(requireContext(), new CompanyApplicantItem(position, talreNiaId,
						score, false, false, job.getJobId(), job.getPositionId(), job.getWorkType(), isFavoriteCandidate));
			} else {
				// When the dialog's action runs, one of two events is posted depending on
				// jobDetailPage, then the host activity is finished.
				ViewExtensionsKt.showAddIdentityNumberForCompanyDialog(this, profileResponse.getCompanyTypeId(), new Function0<Unit>() {
					@Override
					public Unit invoke() {
						if (jobDetailPage) {
							EventBus.getDefault().post(new BlueCollarIdentityNumberNotVerifiedEvent(profileResponse.getCompanyTypeId()));
						} else {
							EventBus.getDefault().post(new IdentityVerificationEvent(profileResponse.getCompanyTypeId()));
						}
						requireActivity().finish();
						return null;
					}
				});
			}
		} else if (profileResponse.getCompanyTypeId() == 2 || profileResponse.getCompanyTypeId() == 4) {
			CompanyApplicantUserProfileActivityNew.Companion.start(requireContext(), new CompanyApplicantItem(position, talreNiaId,
					score, false, false, job.getJobId(), job.getPositionId(), job.getWorkType(), isFavoriteCandidate));
		}
	}

	/**
	 * Both parameters are ignored: paging follows the inherited pageNumber and no loaded event is
	 * sent.
	 */
	private void loadApplicants(int page, boolean sendApplicantLoadedEvent) {
		// filterParams takes precedence over earlier assignments. For example, a sort change that
		// set hasActiveFilter to true ends up false again if the filter count is 0.
		if (filterParams != null) {
			callFilter = filterParams.getCallFilter();
			chatFilter = filterParams.getChatFilter();
			hasActiveFilter = filterParams.getFilterCount() > 0;
		}
		createApplicantListRequest().subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<CompanyApplicantItem>>>() {
			@Override
			public void onComplete(GlobalResponse<BaseListResponse<CompanyApplicantItem>> response) {
				dataLoaded = true;
				ArrayList<CompanyApplicantItem> talreNiaList = response.getResult().getList();
				// An empty page after page 0 changes nothing except hiding the footer, so already
				// loaded rows stay on screen.
				if (!talreNiaList.isEmpty()) {
					showFilterTutorial();
					filterSortContainer.setVisibility(View.VISIBLE);
					multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
					if (pageNumber == 0) {
						// First row of the first page shows the total count
						CompanyApplicantItem totalApplicantCountItem = new CompanyApplicantItem();
						// Example: a total of 37 with 20 returned items gives 21 rows, and row 0
						// displays "37". onItemRemoved relies on this extra row when it checks for
						// an empty list.
						totalApplicantCountItem.setTotalApplicantCount(String.valueOf(response.getResult().getTotal()));
						talreNiaList.add(0, totalApplicantCountItem);
					}
					setListAdapter(talreNiaList);
				} else {
					if (pageNumber == 0) {
						showEmptyState();
					}
				}
				if (applicantListAdapter != null) {
					applicantListAdapter.hideFooter();
				}
			}

			@Override
			public void onError(Throwable e) {
				// Lets the base class show its error state, then replaces its text with the
				// message parsed from the throwable.
				onNetworkError(e);
				multiStateFrameLayout.setErrorText(ErrorUtils.getThrowParseMessage(e));
			}

		});
	}

	/**
	 * Draws every chip to match filterParams, in both selected and unselected styles. A null or
	 * "All" chat or call value counts as unselected, and the badge shows the full filter count.
	 */
	private void updateFilterUi() {
		if (filterParams != null) {
			if (filterParams.getFilterCount() > 0) {
				filterBadge.setVisibility(View.VISIBLE);
				filterBadge.setText(String.valueOf(filterParams.getFilterCount()));
				mainFilterCV.setBackgroundResource(R.drawable.ic_modal_selected);
				mainFilterTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
				mainFilterImage.setImageResource(R.drawable.ic_filter_selected);
			} else {
				filterBadge.setVisibility(View.GONE);
				mainFilterCV.setBackgroundResource(R.drawable.ic_modal_non_selected);
				mainFilterTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
				mainFilterImage.setImageResource(R.drawable.ic_filter_non_selected);
			}

			if (filterParams.getChatFilter() == null || filterParams.getChatFilter().equals("All")) {
				filterChatBottomSheet.setBackgroundResource(R.drawable.ic_modal_non_selected);
				filterChatTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
				filterChatTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
			} else {
				filterChatBottomSheet.setBackgroundResource(R.drawable.ic_modal_selected);
				filterChatTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
				filterChatTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
			}

			if (filterParams.getCallFilter() == null || filterParams.getCallFilter().equals("All")) {
				filterCallBottomSheet.setBackgroundResource(R.drawable.ic_modal_non_selected);
				filterCallTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
				filterCallTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
			} else {
				filterCallBottomSheet.setBackgroundResource(R.drawable.ic_modal_selected);
				filterCallTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
				filterCallTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
			}
		}
	}

	/**
	 * Guarded by isAdded because it also runs from asynchronous callbacks that can arrive after
	 * the fragment has been detached. The ERROR state view is swapped for the empty-list layout
	 * before its children are looked up.
	 */
	private void showEmptyState() {
		if (isAdded()) {
			multiStateFrameLayout.setViewForState(R.layout.layout_company_applicant_empty_list, MultiStateFrameLayout.ViewState.ERROR, true);
			multiStateFrameLayout.setErrorIconVisibility(View.VISIBLE);

			TextView emptyListTextView = requireView().findViewById(R.id.txt_empty_list_message);
			TextView emptyListClearFiltersButton = requireView().findViewById(R.id.empty_list_clear_filter);

			// The clear button is wired in every case but only made visible when a filter is
			// active.
			emptyListClearFiltersButton.setOnClickListener(this::clearFilters);

			if (hasActiveFilter) {
				emptyListClearFiltersButton.setVisibility(View.VISIBLE);
				((ImageView) requireView().findViewById(R.id.ic_empty_logo)).setImageResource(R.drawable.ic_filter_no_result);
				emptyListTextView.setText(getString(R.string.talrenia_search_result_no_result_by_filter));
			} else {

				final String emptyListText = (job.getApplicationType() == ApplicationType.APPLICATION) ? getString(R.string.company_favourite_list_empty_text_phone) : getString(R.string.company_favourite_list_empty_text_phone);
				((TextView) requireView().findViewById(R.id.txt_empty_list_message)).setText(emptyListText);
				if (job.getApplicationType() == ApplicationType.APPLICATION) {
					((ImageView) requireView().findViewById(R.id.ic_empty_logo)).setImageResource(R.drawable.ic_company_application_no_candidate);
				} else {
					((ImageView) requireView().findViewById(R.id.ic_empty_logo)).setImageResource(R.drawable.ic_company_applicant_no_called_user);
				}
			}
		}
	}

	/**
	 * Reuses the empty-list layout for the ERROR state and shows only the expiry message in it.
	 */
	private void showExpiredState() {
		multiStateFrameLayout.setViewForState(R.layout.layout_company_applicant_empty_list, MultiStateFrameLayout.ViewState.ERROR, true);
		((TextView) requireView().findViewById(R.id.txt_empty_list_message)).setText(R.string.message_refferal_duratin_expired);
	}

	/**
	 * Mirrors applySortNew with the two flags swapped, so the request carries sortDistance = true.
	 */
	private void applySortDistance() {
		resetPageNumber();
		refreshing = true;
		Hawk.put("company_sort_distance", true);
		sortNew = false;
		Hawk.put("company_sort_new", false);
		sortDistance = true;
		adapter.clearData();
		hasActiveFilter = true;
		loadApplicants(0, true);
	}


	/**
	 * Only applies the selected style and never resets a chip to unselected. This suits onResume
	 * and initFragment, where nothing has been deselected since the last full redraw.
	 */
	private void restoreFilterUi() {
		if (filterParams != null) {
			if (filterParams.getFilterCount() > 0) {
				hasActiveFilter = true;
				updateFilterUi();
			}
			if (filterParams.getChatFilter() != null && !filterParams.getChatFilter().equals("All")) {
				filterChatBottomSheet.setBackgroundResource(R.drawable.ic_modal_selected);
				filterChatTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
				filterChatTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
			}

			if (filterParams.getCallFilter() != null && !filterParams.getCallFilter().equals("All")) {
				filterCallBottomSheet.setBackgroundResource(R.drawable.ic_modal_selected);
				filterCallTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
				filterCallTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
			}
		}

	}



	/**
	 * Treats every non-null result the same and checks neither requestCode nor resultCode. The
	 * intent is expected to carry a "filterParams" extra.
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		refreshing = false;
		if (data != null) {
			resetPageNumber();
			boolean filterAvailable = false;
			filterParams = data.getParcelableExtra("filterParams");

			// Null chip values become "All", the same value clearFilters and initFragment use for
			// no filter.
			callFilter = filterParams.getCallFilter() != null ? filterParams.getCallFilter() : "All";
			chatFilter = filterParams.getChatFilter() != null ? filterParams.getChatFilter() : "All";


			updateFilterUi();


			// Returns to the top so the reloaded first page, with its count row, is in view.
			recyclerView.scrollToPosition(0);
			if (filterParams.getFilterCount() > 0) {
				filterAvailable = true;
			}
			hasActiveFilter = filterAvailable;
			onRefresh();
		}
	}

	/**
	 * Marks the inherited endless-scroll listener as already loading, which holds off page
	 * requests until the base class clears the flag.
	 */
	private void markLoadingMore() {
		iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
	}

	/**
	 * Paging entry point from the base class. A job whose status is 5 shows the expired message
	 * and sends no request.
	 */
	@Override
	protected void fetchList(int pageNumber) {
		if (job.getStatus() == 5) {
			showExpiredState();
		} else {
			// Reset here, but loadApplicants sets it again from filterParams when that exists.
			hasActiveFilter = false;
			loadApplicants(pageNumber, false);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (getArguments() != null) {
			job = getArguments().getParcelable("key_job");
			jobDetailPage = getArguments().getBoolean("job_detail_page");
		}
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binding must happen before the listeners below are set, because the bound views are null
		// until then.
		unbinder = ButterKnife.bind(this, view);
		sortNew = true;
		Hawk.put("company_sort_new", true);
		Hawk.put("company_sort_distance", false);
		sortDistance = false;
		markLoadingMore();

		filterCallBottomSheet.setOnClickListener(this::onCallFilterClicked);
		filterChatBottomSheet.setOnClickListener(this::onChatFilterClicked);
		sortOrderBottomSheetDialog.setOnClickListener(this::onSortClicked);
		filterBottomSheetDialog.setOnClickListener(this::onFilterClicked);

		HashMap<String, Object> map = new HashMap<>();
		map.put("page_type","isveren-kaydedilenler");
		// Sends a page-view analytics event tagged with this screen's page type.
		DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view",map);
	}

	/**
	 * Default filterParams are created before restoreFilterUi and onRefresh, so the first load
	 * reads "All" chips and a count of 0. The adapter is cleared and the refresh indicator shown
	 * before loading.
	 */
	public void initFragment() {
		recyclerView.scrollToPosition(0);
		if (filterParams == null) {
			filterParams = new CompanyFilterParams();
			filterParams.setCallFilter("All");
			filterParams.setChatFilter("All");
			filterParams.setFilterCount(0);
			callFilter = "All";
			chatFilter = "All";
			hasActiveFilter = false;
		}
		refreshing = true;
		sortNew = true;
		sortDistance = false;
		Hawk.put("company_sort_distance", false);
		Hawk.put("company_sort_new", true);
		adapter.clearData();

		showRefreshingAtFirstLaunch();
		// Covers the case where onAttach found no job in the arguments.
		if (job == null && getArguments() != null) {
			job = getArguments().getParcelable("key_job");
			jobDetailPage = getArguments().getBoolean("job_detail_page");
		}

		restoreFilterUi();
		onRefresh();
	}



	/**
	 * The sticky event is removed as soon as it is handled, so it is not delivered again at the
	 * next register in onResume. Sticky events posted while paused reach this method on resume.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onFavoriteEvent(FavoriteEvent event) {
		EventBus.getDefault().removeStickyEvent(event);
		// The rows are rebound so their favourite state is redrawn
		adapter.notifyDataSetChanged();
	}

	/**
	 * Events are only received between onResume and onPause.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	/**
	 * Always restarts from the first page and passes the current filter state.
	 */
	@Override
	public void onRefresh() {
		resetPageNumber();
		loadApplicants(pageNumber, hasActiveFilter);
	}

	/**
	 * Registration is checked first because onResume can run again without a matching pause.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		if (filterParams != null) {
			restoreFilterUi();
		}
		setupFilterScrollListener();
	}

	/**
	 * Each call replaces the previous touch listener. The null check covers calls made before the
	 * views are bound.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public void setupFilterScrollListener() {
		if (filterLayoutSv != null) {
			filterLayoutSv.setOnTouchListener(new View.OnTouchListener() {
				private int startX;

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							startX = (int) event.getRawX();
							break;
						case MotionEvent.ACTION_MOVE:
							final int currentX = (int) event.getRawX();
							// A finger moving left hides the sort and filter labels. Example: down
							// at x=300 and a move to x=280 gives 20 > 0, so the labels are hidden.
							if (startX - currentX > 0) {
								sortOrderTV.setVisibility(View.GONE);
								mainFilterTV.setVisibility(View.GONE);
							} else if (!filterLayoutSv.canScrollHorizontally(-1)){
								filterLayoutSv.postDelayed(this::scrollLeft, 50);
								sortOrderTV.setVisibility(View.VISIBLE);
								mainFilterTV.setVisibility(View.VISIBLE);
							}
							startX = currentX;
							break;
					}
					// Returning false leaves the event to the scroll view, so normal scrolling
					// still works.
					return false;
				}

				private void scrollLeft() {
					filterLayoutSv.fullScroll(HorizontalScrollView.FOCUS_LEFT);
				}
			});
		}
	}


	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_company_applicant_list;
	}

	/**
	 * The fragment listens for the adapter's item events (favourite add and remove, profile open).
	 */
	@Override
	protected CompanyApplicantListAdapterNew createListAdapter(List<CompanyApplicantItem> items) {
		applicantListAdapter = new CompanyApplicantListAdapterNew(items).setListener(this);
		return applicantListAdapter;
	}

	@Override
	public String getScreenName() {
		return null;
	}

}
