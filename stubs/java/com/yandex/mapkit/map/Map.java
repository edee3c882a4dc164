// Stand-in for Yandex MapKit: map.Map (camera, placemarks and listeners over a Web Mercator projection of its view; draws nothing).
package com.yandex.mapkit.map;

import android.os.SystemClock;
import android.view.View;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;

import java.util.ArrayList;
import java.util.List;

public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private static final float TAP_RADIUS_DP = 24f;

    private final View view;
    private final long createdAt = SystemClock.uptimeMillis();
    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private final Logo logo = new Logo();
    private final List<InputListener> inputListeners = new ArrayList<>();
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0f, 0f, 0f);
    private boolean rotateGesturesEnabled = true;
    private MapLoadedListener mapLoadedListener;
    private boolean started;
    private boolean loaded;

    /** Made by MapView for itself. */
    public Map(View view) {
        this.view = view;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public Logo getLogo() {
        return logo;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void addInputListener(InputListener listener) {
        inputListeners.add(listener);
    }

    public void addCameraListener(CameraListener listener) {
        cameraListeners.add(listener);
    }

    public void setMapLoadedListener(MapLoadedListener listener) {
        mapLoadedListener = listener;
        reportLoaded();
    }

    /**
     * The animation is ignored here: the camera jumps straight to the position and listeners get
     * one update with finished true, whereas MapKit moves the camera over the given animation's
     * duration.
     */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        setCamera(position, CameraUpdateReason.APPLICATION, true);
        if (callback != null) {
            view.post(() -> callback.onMoveFinished(true));
        }
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(toPoint(0, 0), toPoint(view.getWidth(), view.getHeight()));
    }

    // Called by MapView.

    public void start() {
        started = true;
        reportLoaded();
    }

    public void stop() {
        started = false;
    }

    public void tap(float x, float y) {
        Point point = toPoint(x, y);
        // A placemark is hit when the tap lies within a fixed 24 dp circle around its point, since
        // no icon is drawn; MapKit instead hit-tests the placemark's drawn icon.
        float radius = TAP_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        List<PlacemarkMapObject> placemarks = new ArrayList<>(mapObjects.placemarks);
        for (int i = placemarks.size() - 1; i >= 0; i--) {
            PlacemarkMapObject placemark = placemarks.get(i);
            Point at = placemark.getGeometry();
            double dx = worldX(at.getLongitude()) - worldX(point.getLongitude());
            double dy = worldY(at.getLatitude()) - worldY(point.getLatitude());
            if (placemark.isValid() && Math.hypot(dx, dy) <= radius && placemark.tap(point)) {
                return;
            }
        }
        for (InputListener listener : new ArrayList<>(inputListeners)) {
            listener.onMapTap(this, point);
        }
    }

    public void longTap(float x, float y) {
        Point point = toPoint(x, y);
        for (InputListener listener : new ArrayList<>(inputListeners)) {
            listener.onMapLongTap(this, point);
        }
    }

    public void pan(float dx, float dy, boolean finished) {
        Point target = cameraPosition.getTarget();
        Point moved = fromWorld(worldX(target.getLongitude()) + dx, worldY(target.getLatitude()) + dy);
        setCamera(new CameraPosition(moved, cameraPosition.getZoom(), cameraPosition.getAzimuth(),
                cameraPosition.getTilt()), CameraUpdateReason.GESTURES, finished);
    }

    private void setCamera(CameraPosition position, CameraUpdateReason reason, boolean finished) {
        cameraPosition = position;
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, reason, finished);
        }
    }

    /**
     * This stub loads no map data, so loading is reported once, as soon as the map is started and
     * a listener is set; MapKit reports it only after the map's data has loaded.
     */
    private void reportLoaded() {
        if (started && !loaded && mapLoadedListener != null) {
            loaded = true;
            MapLoadedListener listener = mapLoadedListener;
            long elapsed = Math.max(1, SystemClock.uptimeMillis() - createdAt);
            view.post(() -> listener.onMapLoaded(new MapLoadStatistics(elapsed)));
        }
    }

    private double scale() {
        return 256 * Math.pow(2, cameraPosition.getZoom());
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * scale();
    }

    private double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale();
    }

    private Point fromWorld(double x, double y) {
        double scale = scale();
        return new Point(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / scale)))), x / scale * 360 - 180);
    }

    /** The point under a pixel of the view, the camera target being at the view's centre. */
    private Point toPoint(float x, float y) {
        Point target = cameraPosition.getTarget();
        return fromWorld(worldX(target.getLongitude()) + x - view.getWidth() / 2.0,
                worldY(target.getLatitude()) + y - view.getHeight() / 2.0);
    }
}
