/*
 * Shows a map-based search screen that lets the user pick an area and start a search over it. The
 * search parameters come in as a parcelable argument from newInstance. onCreate picks the camera
 * center from a cached address, or from fixed default coordinates. onViewCreated wires the button
 * and toolbar and reveals the WebView. onMapReady keeps the first GoogleMap and moves the camera.
 * A click then reads the visible region into the parameters and passes them to the host through
 * SearchCallback.
 */
package app.talrenia.fragments;

import android.content.Context;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.welrero.app.R;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils;
import com.welrero.app.utils.ReminderHelper;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Locale;

public class TalreNiaSearchMapFragment extends AppIOBaseFragment implements OnMapReadyCallback, View.OnClickListener {
    /**
     * Read from the arguments in onCreate, then mutated in place by onClick before being passed to
     * the callback.
     */
    private TalreNiaSearchParams searchParams;

    @Override
    public String getScreenName() {
        return "aday_arama_haritada_sec";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_talrenia_search_map_result;
    }

    /**
     * Stores the params under the same key that onCreate reads back, so the two strings must stay
     * identical.
     */
    public static TalreNiaSearchMapFragment newInstance(TalreNiaSearchParams searchParams) {
        Bundle args = new Bundle();
        args.putParcelable("key_search_params", searchParams);

        TalreNiaSearchMapFragment fragment = new TalreNiaSearchMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Set only when the host context implements SearchCallback; otherwise it remains null.
        if (context instanceof SearchCallback) {
            listener = (SearchCallback) context;
        }
    }

    private WebView mapView;

    private TextView subtitleView;

    private SearchCallback listener;
    private GoogleMap googleMap;
    /**
     * Camera target used by onMapReady; set in onCreate and replaced on click when fine location
     * is not granted.
     */
    private LatLng center;
    private Address lastAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if ((getArguments() != null) ) {
            searchParams = getArguments().getParcelable("key_search_params");

            getLocationFromCache();

            // A zero latitude or longitude counts as unusable. For example, a cached (0, 28.9)
            // falls back to the default coordinates.
            if (lastAddress != null && lastAddress.getLatitude() != 0 && lastAddress.getLongitude() != 0) {
                center = new LatLng(lastAddress.getLatitude(), lastAddress.getLongitude());
            } else {
                center = new LatLng(41.015137, 28.979530);
            }
        } else {
            center = new LatLng(41.015137, 28.979530);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Button) view.findViewById(R.id.search_custom_location)).setOnClickListener(this);

        mapView = (WebView) view.findViewById(R.id.map);

        // Assigns subtitleView, so it must run before the subtitle is shown and its text set
        // below.
        setToolbarView(view);

        showMapView();
        // This forces the subtitle visible and replaces its text, even when setToolbarView has
        // just hidden it.
        subtitleView.setVisibility(View.VISIBLE);
        subtitleView.setText(getString(R.string.search_maps_text));
    }

    private void showMapView() {
        if (mapView != null) {
            mapView.setVisibility(View.VISIBLE);
        }

        afterMapShown();
    }

    private void afterMapShown() {

    }

    /**
     * May leave lastAddress null when nothing is cached.
     */
    private void getLocationFromCache() {
        lastAddress = ReminderHelper.getInstance().getTalreNiaLocation();
    }

    private void setToolbarView(View rootView) {
        TextView titleView = rootView.findViewById(R.id.toolbar_title);
        rootView.findViewById(R.id.back).setOnClickListener(this::closeScreen);
        subtitleView = rootView.findViewById(R.id.toolbar_subtitle);

        if (searchParams.isNearBySearch()) {
            //Search every nearby
            IOTextViewUtils.checkAndSetTextGone(titleView, getString(R.string.talrenia_search_result_title_near_me));
        } else {
            //Search with keyword
            IOTextViewUtils.checkAndSetTextGone(titleView, searchParams.getKeyword());
        }

        // When the title ends up hidden, the subtitle text is enlarged to 18 sp.
        if (titleView.getVisibility() == View.GONE) {
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }

        //Check if we have address
        if (lastAddress == null && TextUtils.isEmpty(searchParams.getAddressText())) {
            // Hidden only when there is neither a cached address nor any address text.
            subtitleView.setVisibility(View.GONE);
        } else {
            IOTextViewUtils.checkAndSetTextGone(subtitleView, searchParams.getAddressText());
        }
    }

    private void closeScreen(View v) {
        requireActivity().finish();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_custom_location) {
            subtitleView.setText(getString(R.string.search_maps_custom));

            // Without a ready map there are no bounds to read, so the click only updates the
            // subtitle text.
            if (googleMap == null) return;

            final LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

            // Without fine-location permission, the visible region's center replaces both the
            // camera center and the cached address.
            if (!(new RxPermissions(requireActivity()).isGranted("android.permission.ACCESS_FINE_LOCATION"))) {
                center = bounds.getCenter();
                lastAddress = new Address(Locale.getDefault());
                lastAddress.setLatitude(center.latitude);
                lastAddress.setLongitude(center.longitude);
            }

            searchParams.setLatLng(new LatLng(bounds.getCenter().latitude, bounds.getCenter().longitude));

            // Passes the south latitude, east longitude, north latitude and west longitude of the
            // visible bounds, in that order.
            final PlaceDetails placeDetails = new PlaceDetails(bounds.southwest.latitude,
                    bounds.northeast.longitude,
                    bounds.northeast.latitude,
                    bounds.southwest.longitude);

            // Switches the params from a near-me search to a bounded-area search, with distance
            // sorting turned off.
            searchParams.setHasLongitude(true);
            searchParams.setHasLatitude(true);
            searchParams.setNewJobFilteredEnabled(true);
            searchParams.setNearBySearch(false);
            searchParams.setDistanceSortEnabled(false);
            searchParams.setPlaceDetails(placeDetails);

            // Hands the mutated params to the host registered in onAttach.
            listener.onSearchRequested(searchParams);

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only the first map is kept; later calls return early, so the camera is not reset.
        if (this.googleMap != null) return;

        this.googleMap = googleMap;
        // Centers on the chosen point at zoom level 12.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 12f));
    }

    public interface SearchCallback {
        void onSearchRequested(TalreNiaSearchParams filterModel);
    }
}
