/*
 * Shows favorite, call and chat filters for a company's applicant list, counts how many are
 * active, and hands the chosen set back to the screen that launched it. onCreate binds the views,
 * wires the click and change listeners, checks each "All" default, and only then restores any
 * filter passed in the "hasFilter" extra. filterCount is the shared state: the change listeners
 * raise or lower it, the badge shows it and hides at zero, and tapping the badge resets
 * everything. Applying packs the selections and the count into a CompanyFilterParams returned
 * under "filterParams".
 */
package com.welrero.app.activities.company;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.welrero.app.R;
import com.welrero.app.model.raw.CompanyFilterParams;

public class CompanyApplicantFilterActivity extends AppCompatActivity {
    private ImageView closeButton;
    private LinearLayout filterCountContainer;
    private TextView filterCountText;
    private TextView clearText;
    private AppCompatCheckBox favoriteCheckBox;
    private RadioGroup callRadioGroup;
    private RadioGroup chatRadioGroup;
    private AppCompatRadioButton callAllRadio;
    private AppCompatRadioButton callCalledRadio;
    private AppCompatRadioButton callNotCalledRadio;
    private AppCompatRadioButton chatAllRadio;
    private AppCompatRadioButton chatHasRadio;
    private AppCompatRadioButton chatHasNotRadio;
    private LinearLayout applyButton;
    private Typeface typeface;
    private ColorStateList tintColors;
    private CompanyFilterParams filterParams;
    /**
     * Number of non-default filters shown in the badge; it is assigned directly when restoring
     * from the intent and when clearing, and moved one step at a time on every other change.
     */
    private int filterCount = 0;
    /**
     * While true, increment and decrement leave filterCount untouched, so the check-change
     * callbacks fired by restoring saved choices do not add to the count already taken from the
     * extra.
     */
    private boolean updatingFromIntent = false;
    /**
     * Last seen call choice: 0 for All, 1 for Called, 2 for NotCalled; chatSelection uses the same
     * scheme for All, HasChat and HasNotChat.
     */
    private int callSelection = 0;
    private int chatSelection = 0;

    private void applyIntentFilters() {
        filterParams = getIntent().getParcelableExtra("hasFilter");
        if (filterParams != null) {
            // The setChecked calls below fire the listeners registered in onCreate; this flag
            // stops them from counting, but they still update callSelection and chatSelection, so
            // later user changes step from the right baseline.
            updatingFromIntent = true;
            filterCount = filterParams.getFilterCount();
            filterCountText.setText(String.valueOf(filterCount));
            updateFilterBadge();
            if (filterParams.isOnlyFavorite()) {
                favoriteCheckBox.setChecked(true);
            }
            // A value that matches none of the cases leaves the "All" default that onCreate
            // already checked.
            switch (filterParams.getCallFilter()) {
                case "All":
                    callAllRadio.setChecked(true);
                    break;
                case "Called":
                    callCalledRadio.setChecked(true);
                    break;
                case "NotCalled":
                    callNotCalledRadio.setChecked(true);
                    break;
            }
            switch (filterParams.getChatFilter()) {
                case "All":
                    chatAllRadio.setChecked(true);
                    break;
                case "HasChat":
                    chatHasRadio.setChecked(true);
                    break;
                case "HasNotChat":
                    chatHasNotRadio.setChecked(true);
                    break;
            }
            updatingFromIntent = false;
        }
    }

    /**
     * The badge is refreshed even while restoring, because filterCount was just assigned from the
     * extra and its visibility must follow that value.
     */
    private void decrementFilterCount() {
        if (!updatingFromIntent) {
            filterCountText.setText(String.valueOf(--filterCount));
        }
        updateFilterBadge();
    }

    private void incrementFilterCount() {
        if (!updatingFromIntent) {
            filterCountText.setText(String.valueOf(++filterCount));
        }
        updateFilterBadge();
    }

    private void onCloseClicked(View view) {
        // No setResult is called on this path, so the caller gets the default canceled result
        // rather than new filter params.
        onBackPressed();
    }

    private void onApplyClicked(View view) {
        submitFilter();
    }

    private void onClearClicked(View view) {
        resetFilters();
    }

    // Adjusts the active filter count when the selection moves to or from "All"
    private void onCallFilterChanged(RadioGroup group, int checkedId) {
        // Only moves into or out of All change the count; Called and NotCalled swap without one.
        // Trace: All(0) to Called: 0 != 2, count +1, selection 1; Called to NotCalled: 1 == 1, no
        // change, selection 2; NotCalled to All: 2 != 0, count -1, selection 0.
        if (callAllRadio.isChecked()) {
            if (callSelection != 0) {
                decrementFilterCount();
            }
            callSelection = 0;
        }
        if (callCalledRadio.isChecked()) {
            if (callSelection != 2) {
                incrementFilterCount();
            }
            callSelection = 1;
        }
        if (callNotCalledRadio.isChecked()) {
            if (callSelection != 1) {
                incrementFilterCount();
            }
            callSelection = 2;
        }
    }

    // Adjusts the active filter count when the selection moves to or from "All"
    private void onChatFilterChanged(RadioGroup group, int checkedId) {
        // Same stepping as the call group, for example HasChat to HasNotChat leaves the count
        // alone, while HasNotChat to All lowers it by one.
        if (chatAllRadio.isChecked()) {
            if (chatSelection != 0) {
                decrementFilterCount();
            }
            chatSelection = 0;
        }
        if (chatHasRadio.isChecked()) {
            if (chatSelection != 2) {
                incrementFilterCount();
            }
            chatSelection = 1;
        }
        if (chatHasNotRadio.isChecked()) {
            if (chatSelection != 1) {
                incrementFilterCount();
            }
            chatSelection = 2;
        }
    }

    /**
     * The favorite box counts as one filter: checking adds one, unchecking removes one.
     */
    private void onFavoriteChanged(CompoundButton button, boolean checked) {
        if (checked) {
            incrementFilterCount();
        } else {
            decrementFilterCount();
        }
    }

    private void submitFilter() {
        CompanyFilterParams params = new CompanyFilterParams();
        // The count travels with the params so that reopening this screen with them restores the
        // badge without recounting.
        params.setFilterCount(filterCount);
        if (favoriteCheckBox.isChecked()) {
            params.setOnlyFavorite(true);
        } else {
            params.setOnlyFavorite(false);
        }
        if (callAllRadio.isChecked()) {
            params.setCallFilter("All");
        } else if (callCalledRadio.isChecked()) {
            params.setCallFilter("Called");
        } else if (callNotCalledRadio.isChecked()) {
            params.setCallFilter("NotCalled");
        }
        if (chatAllRadio.isChecked()) {
            params.setChatFilter("All");
        } else if (chatHasRadio.isChecked()) {
            params.setChatFilter("HasChat");
        } else if (chatHasNotRadio.isChecked()) {
            params.setChatFilter("HasNotChat");
        }
        Intent intent = new Intent();
        intent.putExtra("filterParams", params);
        // -1 is Activity.RESULT_OK, the code the caller sees when a filter is applied.
        setResult(-1, intent);
        finish();
    }

    private void resetFilters() {
        // These setChecked calls fire the listeners and may step the count; assigning zero
        // afterwards overrides whatever they produced, and the callbacks have already reset the
        // selection trackers to 0.
        favoriteCheckBox.setChecked(false);
        callAllRadio.setChecked(true);
        callCalledRadio.setChecked(false);
        callNotCalledRadio.setChecked(false);
        chatAllRadio.setChecked(true);
        chatHasRadio.setChecked(false);
        chatHasNotRadio.setChecked(false);
        filterCount = 0;
        refreshFilterCount();
    }

    private void setupCallFilters() {
        // Checked before the group listener is attached, so this default does not change the
        // count.
        callAllRadio.setChecked(true);
        // Showing 0 here also hides the badge that bindViews made visible.
        refreshFilterCount();
        callAllRadio.setTypeface(typeface);
        callCalledRadio.setTypeface(typeface);
        callNotCalledRadio.setTypeface(typeface);
        callAllRadio.setSupportButtonTintList(tintColors);
        callCalledRadio.setSupportButtonTintList(tintColors);
        callNotCalledRadio.setSupportButtonTintList(tintColors);
        callRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onCallFilterChanged(group, checkedId));
    }

    private void setupChatFilters() {
        chatAllRadio.setChecked(true);
        refreshFilterCount();
        chatAllRadio.setTypeface(typeface);
        chatHasRadio.setTypeface(typeface);
        chatHasNotRadio.setTypeface(typeface);
        chatAllRadio.setSupportButtonTintList(tintColors);
        chatHasRadio.setSupportButtonTintList(tintColors);
        chatHasNotRadio.setSupportButtonTintList(tintColors);
        chatRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onChatFilterChanged(group, checkedId));
    }

    private void refreshFilterCount() {
        TextView textView = this.filterCountText;
        textView.setText(String.valueOf(filterCount));
        updateFilterBadge();
    }

    private void updateFilterBadge() {
        if (filterCount <= 0) {
            // INVISIBLE rather than GONE keeps the badge's space in the layout, so the header does
            // not shift as filters come and go.
            filterCountContainer.setVisibility(View.INVISIBLE);
        } else {
            filterCountContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setupFavoriteFilter() {
        favoriteCheckBox.setOnCheckedChangeListener((button, checked) -> onFavoriteChanged(button, checked));
    }

    private void bindViews() {
        closeButton = (ImageView) findViewById(R.id.ivClose);
        filterCountContainer = (LinearLayout) findViewById(R.id.filter_count_container);
        filterCountText = (TextView) findViewById(R.id.tvFilterCount);
        clearText = (TextView) findViewById(R.id.tvClear);
        favoriteCheckBox = (AppCompatCheckBox) findViewById(R.id.favorite_filter);
        callRadioGroup = (RadioGroup) findViewById(R.id.filter_call);
        callAllRadio = (AppCompatRadioButton) findViewById(R.id.filter_call_all);
        callCalledRadio = (AppCompatRadioButton) findViewById(R.id.filter_call_called);
        callNotCalledRadio = (AppCompatRadioButton) findViewById(R.id.filter_call_not_called);
        chatRadioGroup = (RadioGroup) findViewById(R.id.filter_chat);
        chatAllRadio = (AppCompatRadioButton) findViewById(R.id.filter_chat_all);
        chatHasRadio = (AppCompatRadioButton) findViewById(R.id.filter_chat_has);
        chatHasNotRadio = (AppCompatRadioButton) findViewById(R.id.filter_chat_has_not);
        applyButton = (LinearLayout) findViewById(R.id.apply_filter);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        filterCountContainer.setVisibility(View.VISIBLE);
        // The two state sets are opposites, so unchecked buttons take the first color and checked
        // ones the second.
        tintColors = new ColorStateList(new int[][]{new int[]{-16842912}, new int[]{16842912}}, new int[]{Color.parseColor("#FF999999"), Color.parseColor("#FF00A1EF")});
    }

    private void setClickListeners() {
        closeButton.setOnClickListener(view -> onCloseClicked(view));
        applyButton.setOnClickListener(view -> onApplyClicked(view));
        // The count badge doubles as the clear control.
        filterCountContainer.setOnClickListener(view -> onClearClicked(view));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_company_applicant_filter);
        bindViews();
        setClickListeners();
        setupCallFilters();
        setupChatFilters();
        setupFavoriteFilter();
        // Runs last, after every listener exists, so restored selections pass through them with
        // updatingFromIntent set and the trackers end up matching the restored choices.
        applyIntentFilters();
    }
}
