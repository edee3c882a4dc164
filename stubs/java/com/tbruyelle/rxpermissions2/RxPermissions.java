// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks for runtime permissions through a headless fragment and answers with an Observable.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStub";
    /** Fragments committed but not yet attached, so asks made before then (e.g. from onViewCreated) share one. */
    private static final Map<FragmentManager, RequestFragment> ADDING = new WeakHashMap<>();
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once every permission is granted, false if any is refused. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            boolean all = true;
            for (String permission : permissions) {
                all &= isGranted(permission);
            }
            if (all) {
                return Observable.just(true);
            }
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = ADDING.get(fm);
            }
            if (fragment == null) {
                fragment = new RequestFragment();
                ADDING.put(fm, fragment);
                // not commitNow: the app asks from onViewCreated, while the FragmentManager runs its transactions
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
            return fragment.ask(permissions);
        });
    }

    /** Sends the asks to the host one at a time (a host takes one set at a time), the first once attached. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private final ArrayDeque<String[]> asked = new ArrayDeque<>();
        private final ArrayDeque<PublishSubject<Boolean>> results = new ArrayDeque<>();

        Observable<Boolean> ask(String[] permissions) {
            PublishSubject<Boolean> result = PublishSubject.create();
            asked.add(permissions);
            results.add(result);
            if (asked.size() == 1 && isAdded()) {
                requestPermissions(permissions, REQUEST_CODE);
            }
            return result;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ADDING.values().remove(this);
            if (!asked.isEmpty()) {
                requestPermissions(asked.peek(), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || results.isEmpty()) {
                return;
            }
            boolean all = grantResults.length > 0;
            for (int grant : grantResults) {
                all &= grant == PackageManager.PERMISSION_GRANTED;
            }
            asked.poll();
            PublishSubject<Boolean> subject = results.poll();
            if (!asked.isEmpty()) {
                requestPermissions(asked.peek(), REQUEST_CODE);
            }
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
