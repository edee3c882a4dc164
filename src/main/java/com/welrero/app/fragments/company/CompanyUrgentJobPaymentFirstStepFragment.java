/*
 * Shows an urgent-job package purchase screen for one company job: the job passed in through the
 * arguments is drawn into the bound views, then the urgent packages for that job are fetched and
 * the first one becomes the current selection. The selection is held in productId, price,
 * priceVatIncluded and publishDurationText. Tapping the duration text opens a bottom sheet listing
 * the loaded packages, and the fragment, acting as its LocationPickListener, receives the pick in
 * onLocationPicked and overwrites those fields. The buy button hands the current selection and the
 * job to the bill screen, and the close button finishes the host activity.
 */
package com.welrero.app.fragments.company;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.company.CompanyCreateBillActivity;
import com.welrero.app.adapters.PurchasePackageBottomSheetAdapter;
import com.welrero.app.enums.IncreseQualityFlag;
import com.welrero.app.listener.LocationPickListener;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.CompanyBillPackageTypesResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import observers.ResponseObserver;

public class CompanyUrgentJobPaymentFirstStepFragment extends AppIOBaseFragment implements LocationPickListener {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.favoriteJob)
    ImageView favoriteJob;
    @BindView(R.id.jobTitle)
    IOTextView jobTitle;
    @BindView(R.id.companyName)
    IOTextView companyName;
    @BindView(R.id.jobImage)
    ImageView jobImage;
    @BindView(R.id.packageDurationInfo)
    IOTextView packageDurationInfo;
    @BindView(R.id.price)
    IOTextView priceInfo;
    @BindView(R.id.jobDescription)
    IOTextView jobDescription;
    @BindView(R.id.job_distance)
    IOTextView jobDistance;
    @BindView(R.id.job_location)
    IOTextView jobLocation;
    @BindView(R.id.job_duration)
    IOTextView jobDuration;
    @BindView(R.id.img_job_duration)
    AppCompatImageView durationImage;
    /**
     * Null until the package request succeeds; packageInfoClicked checks it before building the
     * sheet.
     */
    private List<CompanyBillPackageTypesResponse> packages;

    private BottomSheetDialog bottomSheet;

    /**
     * Set only by newInstance and not stored in the arguments bundle, so a fragment recreated by
     * the system keeps this default.
     */
    private String sourceFlag = IncreseQualityFlag.FROM_JOB_DETAIL.getType();

    /**
     * Zero means no package has been selected yet; packageInfoClicked will not open the sheet
     * while it is zero.
     */
    private int productId = 0;
    private double price = 0d;
    private double priceVatIncluded = 0d;
    /**
     * Null until a package is selected; buyClicked does nothing while it is null or empty.
     */
    private String publishDurationText;

    private CompanyJob job;

    private void loadPackages() {
        // The progress dialog is hidden in both onError and onComplete, so either outcome closes
        // it.
        DialogUtils.showProgressDialog(requireActivity());
        // Requests page 1 with up to 20 items of the "Urgent" product group for this job, so job
        // must already be read, which onCreate does before the view exists. The network call runs
        // on the IO scheduler and results return on the main thread, where the views can be
        // touched.
        TalreNiaApp.getInstance().getCompanyService().getProductsGroups(1, 20, "Urgent", job.getJobId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<CompanyBillPackageTypesResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }

                    @Override
                    public void onComplete(GlobalResponse<BaseListResponse<CompanyBillPackageTypesResponse>> baseListResponseGlobalResponse) {
                        DialogUtils.hideProgressDialog();
                        // The response list replaces packages; a null or empty list leaves the
                        // selection at its defaults, so the buy button and the sheet stay
                        // inactive.
                        packages = baseListResponseGlobalResponse.getResult().getList();

                        if (packages != null && packages.size() > 0) {
                            // The first package becomes the default selection until the user picks
                            // another in the sheet.
                            productId = packages.get(0).getProductId();
                            price = packages.get(0).getPrice();
                            priceVatIncluded = packages.get(0).getPriceVatIncluded();
                            // "##.00" always prints two decimals but no forced leading digit: 150
                            // gives "150.00 TL + KDV" and 0.5 gives ".50 TL + KDV". Only the net
                            // price is shown; the VAT-inclusive price is kept for the bill screen.
                            final NumberFormat f = new DecimalFormat("##.00");
                            String priceFormat = f.format(price) + " TL + KDV";
                            priceInfo.setText(priceFormat);

                            packageDurationInfo.setText(packages.get(0).getPublishDurationDayText());
                            publishDurationText = packages.get(0).getPublishDurationDayText();
                        }
                    }
                });
    }

    @OnClick(R.id.buy)
    void buyClicked() {
        // Sends both the net and the VAT-inclusive price of the same selected package, together
        // with the job.
        if (publishDurationText != null && publishDurationText.length() > 0) {
            CompanyCreateBillActivity.Companion.start(requireActivity(), productId, priceVatIncluded, price, publishDurationText, job);
        }
    }

    private void showJobDetails() {

        // Reading the hit rect inside a post on the parent means the close button has been laid
        // out and has real bounds when the touch delegate is built.
        View parent = (View) close.getParent();
        parent.post(() -> {
            setCloseTouchArea(parent);
        });

        if (job != null) {
            favoriteJob.setImageResource(R.drawable.ic_star_empty);
            jobDescription.setText(job.getDescription());
            jobTitle.setText(job.getFirstTitle());
            companyName.setText(job.getCompanyName());

            jobDuration.setText(job.getOnAirDayText());
            jobDistance.setText("1 km");

            String locationText = job.getTownName() + ", " + job.getCityName();
            jobLocation.setText(String.valueOf(locationText));

            // Text with no digit gets the fresh icon, and text containing any digit gets the watch
            // icon. Null text also falls through to the watch icon.
            if (job.getOnAirDayText() != null && !job.getOnAirDayText().matches(".*\\d+.*")) {
                durationImage.setImageResource(R.drawable.ic_fresh);
            } else {
                durationImage.setImageResource(R.drawable.ic_job_release_time_watch);
            }
            // The corner radius is 3dp converted to pixels and truncated to an int for
            // RoundedCorners.
            RequestOptions options = new RequestOptions().transform(new RoundedCorners((int) Tools.INSTANCE.pxFromDp(requireContext(), 3)));
            GlideApp.with(this)
                    .load(job.getCurrentlyVisibleImageUrl())
                    .apply(options)
                    .into(jobImage);
        }
    }

    // Enlarges the touch area of the close button by 100px on every side.
    private void setCloseTouchArea(View parent) {
        Rect rect = new Rect();
        // Example: a hit rect of (10,10)-(50,50) becomes (-90,-90)-(150,150), and the parent
        // forwards touches inside that larger rect to the close button.
        close.getHitRect(rect);
        rect.top -= 100;
        rect.left -= 100;
        rect.bottom += 100;
        rect.right += 100;
        parent.setTouchDelegate(new TouchDelegate(rect, close));
    }

    public static CompanyUrgentJobPaymentFirstStepFragment newInstance(CompanyJob job, String sourceFlag) {
        CompanyUrgentJobPaymentFirstStepFragment fragment = new CompanyUrgentJobPaymentFirstStepFragment();
        // sourceFlag is written straight to the field, while the job goes into the arguments under
        // "key_job", the key that onCreate reads back.
        fragment.sourceFlag = sourceFlag;
        Bundle args = new Bundle();
        args.putParcelable("key_job", job);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.close)
    void closeClicked() {
        // When opened from the animation flow, the whole task is finished and the main screen is
        // started fresh. From anywhere else, only this activity is closed.
        if (sourceFlag.equals(IncreseQualityFlag.FROM_ANIMATION.getType())) {
            requireActivity().finishAffinity();
            MainActivity.start(requireActivity());
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public String getScreenName() {
        return "select_payment_type_screen";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_urgent_job_payment_first_step;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the job stored by newInstance; if the arguments hold none, job stays null and
        // showJobDetails skips filling the job fields.
        job = requireArguments().getParcelable("key_job");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before showJobDetails and loadPackages write to them.
        ButterKnife.bind(this, view);

        showJobDetails();
        loadPackages();
        // Sends a page-view analytics event tagged with this screen's page type.
        HashMap<String, Object> dengageParams = new HashMap<>();
        dengageParams.put("page_type", "isveren-acil-ilan");
        DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", dengageParams);
    }

    @OnClick(R.id.packageDurationInfo)
    void packageInfoClicked() {
        // Opens only once packages have loaded and a nonzero product is selected.
        if (packages != null && packages.size() > 0 && productId != 0) {
            bottomSheet = new BottomSheetDialog(requireActivity());
            View sheetView = requireActivity().getLayoutInflater().inflate(R.layout.layout_purchase_package_bottom_sheet_dialog, null);
            RecyclerView recyclerView = sheetView.findViewById(R.id.purchaseItemListRv);
            // The adapter gets this fragment as its listener, so a chosen row arrives back in
            // onLocationPicked.
            PurchasePackageBottomSheetAdapter adapter = new PurchasePackageBottomSheetAdapter(this, packages);
            recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), RecyclerView.VERTICAL));
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            recyclerView.setAdapter(adapter);
            bottomSheet.setContentView(sheetView);
            bottomSheet.show();
        }
    }


    @Override
    public void onLocationPicked(int productId, Double price, Double priceVatIncluded, String publishDurationText) {
        // Closes the sheet opened by packageInfoClicked before applying the picked package.
        bottomSheet.dismiss();
        this.productId = productId;
        this.price = price;
        this.priceVatIncluded = priceVatIncluded;
        this.publishDurationText = publishDurationText;
        packageDurationInfo.setText(publishDurationText);
        // Uses the same "##.00" formatting as loadPackages, so the price text looks the same
        // whichever way the package was chosen.
        final NumberFormat f = new DecimalFormat("##.00");
        String priceFormat = f.format(price) + " TL + KDV";
        priceInfo.setText(priceFormat);
    }


}
