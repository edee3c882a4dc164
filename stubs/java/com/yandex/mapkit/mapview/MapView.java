// Stand-in for Yandex MapKit: mapview.MapView, a plain view holding a Map; taps, long taps and drags reach the Map.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.yandex.mapkit.map.Map;

public class MapView extends View {
    private final Map map = new Map(this);
    private final GestureDetector gestures;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.longTap(e.getX(), e.getY());
            }

            // One-finger drags are the only gesture that moves the camera here; unlike MapKit's
            // view, pinch zoom, rotation and tilt gestures are not handled.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                dragging = true;
                map.pan(distanceX, distanceY, false);
                return true;
            }
        });
    }

    public Map getMap() {
        return map;
    }

    public void onStart() {
        map.start();
    }

    public void onStop() {
        map.stop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dragging) {
            dragging = false;
            map.pan(0, 0, true);
        }
        return handled || super.onTouchEvent(event);
    }
}
