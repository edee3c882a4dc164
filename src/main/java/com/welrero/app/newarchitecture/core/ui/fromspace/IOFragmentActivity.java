/*
 * Activity that hosts a single fragment. The base onCreate inflates the generic fragment layout,
 * and then the result of createFragment is placed into R.id.fragment_container.
 */
package com.welrero.app.newarchitecture.core.ui.fromspace;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.welrero.app.R;

public abstract class IOFragmentActivity extends IOBaseDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFragment();
    }

    @Override
    protected @LayoutRes int getLayoutResId() {
        return R.layout.activity_io_generic_fragment;
    }

    private void addFragment() {
        // The fragment is placed without a back-stack entry, and createFragment runs on every
        // onCreate.
        replaceFragment(R.id.fragment_container, createFragment());
    }

    protected abstract Fragment createFragment();
}
