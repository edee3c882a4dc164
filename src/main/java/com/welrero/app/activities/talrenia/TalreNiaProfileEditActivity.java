/*
 * Opens one of several profile-edit fragments, chosen by an integer UI type that also serves as
 * the request code. startForResult wraps the object being edited with Parceler under a key picked
 * by its runtime type. onCreate reads the type, and for type 12 the profile, before
 * super.onCreate. createFragment maps 13, 14 and 15 to the education, military and experience
 * fragments, and any other value to the general profile edit fragment.
 */
package com.welrero.app.activities.talrenia;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.parceler.Parcels;

import com.welrero.app.R;
import com.welrero.app.fragments.talrenia.TalreNiaEducationFragment;
import com.welrero.app.fragments.talrenia.TalreNiaJobExperienceFragment;
import com.welrero.app.fragments.talrenia.TalreNiaMilitaryFragment;
import com.welrero.app.fragments.talrenia.TalreNiaProfileEditFragment;
import com.welrero.app.model.raw.TalreNiaEducation;
import com.welrero.app.model.raw.TalreNiaMilitary;
import com.welrero.app.model.raw.Experience;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

public class TalreNiaProfileEditActivity extends IOFragmentActivity {
    private int uiType;
    TalreNiaProfileResponse profile;

    /**
     * A null targetObject, or one of any other type, adds no object extra; only the UI type is
     * sent.
     */
    public static void startForResult(Fragment fragment, Object targetObject, int uiType) {
        Intent i = new Intent(fragment.getContext(), TalreNiaProfileEditActivity.class);

        if (targetObject != null) {
            if (targetObject instanceof TalreNiaEducation) {
                i.putExtra("key_education", Parcels.wrap(targetObject));
            } else if (targetObject instanceof TalreNiaProfileResponse) {
                i.putExtra("key_profile", Parcels.wrap(targetObject));
            } else if (targetObject instanceof TalreNiaMilitary) {
                i.putExtra("military", Parcels.wrap(targetObject));
            } else if (targetObject instanceof Experience) {
                i.putExtra("eksperience", Parcels.wrap(targetObject));
            }
        }

        i.putExtra("key_ui_type", uiType);

        // Started from the fragment, so the result comes back to that fragment with uiType as the
        // request code, and it can tell which editor returned.
        fragment.startActivityForResult(i, uiType);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.talrenia_profile_edit_toolbar_title);
    }

    @Override
    protected int getToolbarElevation() {
        // Returns the dimen for a zero-height toolbar shadow.
        return R.dimen.toolbar_elevation_0dp;
    }

    @Override
    protected int get5xStatusBarColorResId() {
        // Uses the same white colour as the newer-version status bar.
        return get6xStatusBarColorResId();
    }

    @Override
    protected int get6xStatusBarColorResId() {
        return android.R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        uiType = getIntent().getIntExtra("key_ui_type", 0);

        // The profile is unwrapped only for type 12. Any other type that reaches the default
        // branch of createFragment passes a null profile.
        if (uiType == 12)
            profile = Parcels.unwrap(getIntent().getParcelableExtra("key_profile"));

        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        switch (uiType) {
            case 13:
                // Education and military objects are optional. Without the extra the fragment gets
                // null, which is the case when no existing entry was passed.
                return TalreNiaEducationFragment.newInstance(getIntent().hasExtra("key_education")
                        ? Parcels.unwrap(getIntent().getParcelableExtra("key_education"))
                        : null);
            case 14:
                return TalreNiaMilitaryFragment.newInstance(getIntent().hasExtra("military")
                        ? Parcels.unwrap(getIntent().getParcelableExtra("military"))
                        : null);
            case 15:
                // Unlike the two cases above, no hasExtra check is made before unwrapping here.
                return TalreNiaJobExperienceFragment.newInstance(Parcels.unwrap(getIntent().getParcelableExtra("eksperience")));
        }

        return TalreNiaProfileEditFragment.newInstance(profile);
    }

    @Override
    public String getScreenName() {
        return "aday_profil_edit";
    }
}
