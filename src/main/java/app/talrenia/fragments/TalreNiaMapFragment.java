/*
 * Shows a job's position on a web map page inside a WebView and offers a directions intent from
 * the user's location to that job. onCreate reads the arguments set by one of the two factories,
 * and onViewCreated turns them into target coordinates. For users passing the UserHelper check,
 * onViewCreated also configures the WebView and asks AddressManager for the device address. The
 * address callbacks load the map with the target alone or with target and location, while the
 * WebViewClient keeps navigation inside baseUrl; mapView being null tells callbacks the view is
 * gone.
 */
package app.talrenia.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Address;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.gms.maps.model.LatLng;
import com.welrero.app.R;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.UserHelper;

import java.util.List;
import java.util.Locale;

public class TalreNiaMapFragment extends IOBaseFragment implements AddressManager.IAddressCallback {
    private IOListInterface item;
    /**
     * Fallback target, used when neither a job nor a job detail supplies coordinates.
     */
    private LatLng target = new LatLng(41.0082, 28.9784);
    /**
     * Starts empty. onViewCreated copies the target into it, onAddressResult replaces it with the
     * device address, and openDirections uses it as the route start.
     */
    private Address location = new Address(Locale.getDefault());
    private WebView mapView;
    private ProgressBar progressBar;
    private View directionButton;

    /**
     * Prefix that every loaded map URL must contain. The WebViewClient checks each URL against it.
     */
    String baseUrl = "https://jobportal.example/haritada-goster?";

    private JobDetailModel jobDetail;

    private void closeScreen(View view) {
        requireActivity().finish();
    }

    private void openDirections(View view) {
        // Create a Uri from an intent string. Use the result to create an Intent
        Uri gmmIntentUri = Uri.parse("geo:" + this.location.getLatitude() + "," + this.location.getLongitude() + "?q=" + this.target.latitude + "," + this.target.longitude);

        // For location 3.0,4.0 and target 1.5,2.5, the URI above reads geo:3.0,4.0?q=1.5,2.5.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        PackageManager packageManager = requireActivity().getPackageManager();

        List<ResolveInfo> activities = packageManager.queryIntentActivities(mapIntent, 0);

        // The intent starts only when at least one activity can handle it, because startActivity
        // with no match throws ActivityNotFoundException.
        if (activities.size() > 0) {
            startActivity(mapIntent);
        }
    }

    /**
     * Each factory stores a Parcelable under its own key, and onCreate reads whichever keys are
     * present.
     */
    public static TalreNiaMapFragment newInstanceFromJob(IOListInterface job) {
        Bundle args = new Bundle();
        args.putParcelable("key_job", job);
        TalreNiaMapFragment fragment = new TalreNiaMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TalreNiaMapFragment newInstanceFromDetail(JobDetailModel jobDetailModel) {
        Bundle args = new Bundle();
        args.putParcelable("key_serve", jobDetailModel);
        TalreNiaMapFragment fragment = new TalreNiaMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.talrenia_job_search_map_switch);
    }

    @Override
    protected boolean isToolbarCustomized() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_talrenia_show_job_on_map;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 103 is handled: OK requests the address again, cancel loads the map
        // with the target only, and other results are ignored.
        if (requestCode == 103) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    AddressManager.getInstance().getAddress(requireActivity(), this);
                    break;
                case Activity.RESULT_CANCELED:
                    onDenyAddressResult();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onAddressResult(Address address) {
        // Returns early once the view is destroyed or before the WebView is assigned, so no page
        // is loaded into a dead view.
        if (mapView == null) {
            return;
        }
        directionButton.setVisibility(View.VISIBLE);
        this.location = address;
        baseUrl = "https://jobportal.example/haritada-goster?";
        // Example: target 1.5,2.5 and address 3.0,4.0 give baseUrl followed by
        // target=1.5,2.5&location=3.0,4.0.
        String url = baseUrl + "target=" + target.latitude + "," + target.longitude + "&location=" + address.getLatitude() + "," + address.getLongitude();
        mapView.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("key_job")) {
                this.item = getArguments().getParcelable("key_job");
            }
            // Both keys can be read. When a job detail is present its coordinates win, because
            // onViewCreated applies it after the list item.
            if (getArguments().containsKey("key_serve")) {
                this.jobDetail = getArguments().getParcelable("key_serve");
            }
        }
    }

    @Override
    public void onDenyAddressResult() {
        if (mapView == null) {
            return;
        }
        baseUrl = "https://jobportal.example/haritada-goster?";
        String url = baseUrl + "target=" + target.latitude + "," + target.longitude;
        mapView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        // Stops and destroys the WebView, then clears the field so later address callbacks see
        // null and return.
        if (this.mapView != null) {
            mapView.stopLoading();
            mapView.destroy();
        }
        this.mapView = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.loadingProgress);
        view.findViewById(R.id.back).setOnClickListener(this::closeScreen);

        // The direction button is looked up only for anonymous or logged-in users of this area.
        // For anyone else it stays null and the map setup below is skipped.
        if (UserHelper.getInstance().isAnonymousTalreNia() || UserHelper.getInstance().isTalreNiaLogin()) {
            directionButton = view.findViewById(R.id.direction);
        }

        if (item != null) {
            if (item instanceof TalreNiaJob) {
                TalreNiaJob job = (TalreNiaJob) item;
                this.target = new LatLng(job.getLatitude(), job.getLongitude());
            } else if (item instanceof CompanyJob) {
                CompanyJob job = (CompanyJob) item;
                this.target = new LatLng(job.getLatitude(), job.getLongitude());
            }
        }

        if (jobDetail != null) {
            this.target = new LatLng(jobDetail.getLatitude(), jobDetail.getLongitude());
        }

        if (UserHelper.getInstance().isAnonymousTalreNia() || UserHelper.getInstance().isTalreNiaLogin()) {
            directionButton.setOnClickListener(this::openDirections);
            // The address request goes out before mapView is assigned. The callbacks' null check
            // drops any result delivered before that assignment.
            AddressManager.getInstance().getAddress(requireActivity(), this);
            mapView = view.findViewById(R.id.map);
            // Seeds the route start with the target, so openDirections has coordinates even if no
            // address ever arrives.
            location.setLatitude(target.latitude);
            location.setLongitude(target.longitude);
            mapView.getSettings().setBuiltInZoomControls(true);
            mapView.getSettings().setDisplayZoomControls(false);
            mapView.getSettings().setUseWideViewPort(false);
            mapView.getSettings().setJavaScriptEnabled(true);
            mapView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mapView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true keeps the WebView from navigating on its own. A link outside
                    // baseUrl reloads baseUrl, and a link inside it is simply dropped.
                    if (!url.contains(baseUrl)) {
                        mapView.loadUrl(baseUrl);
                    }
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // A page outside baseUrl that still starts loading is stopped and the hosting
                    // activity closes. Otherwise the spinner shows until onPageFinished hides it.
                    if (!url.contains(baseUrl)) {
                        view.stopLoading();
                        requireActivity().finish();
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (!url.contains(baseUrl)) {
                        view.stopLoading();
                        requireActivity().finish();
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                }
            });
        }
    }
}
