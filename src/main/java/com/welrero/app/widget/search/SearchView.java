/*
 * A FrameLayout search bar that inflates a layout holding two SearchEditText fields, one for the
 * query and one for a location, plus clear, back, location and search buttons, and then applies
 * styled XML attributes over defaults set during inflation. Text changes in either field go
 * through onQueryChanged, which filters a Filterable suggestion adapter, forwards changed text to
 * the OnQueryTextListener, and toggles the clear buttons and the small location icon. Focus
 * changes call open or close, and these post the open/close listener calls after animationDuration
 * unless version is 1001. Editor actions and back or location clicks end in restoreDefaults, which
 * calls the OnSearchCancelListener, so that listener must be set before the user interacts. Both
 * text watchers read and then reset static flags on TalreNiaJobSearchActivity. Colours, font and
 * style are kept in static fields that every instance shares.
 */
package com.welrero.app.widget.search;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchActivity;

import java.lang.reflect.Field;


public class SearchView extends FrameLayout implements View.OnClickListener {
    /**
     * Static, so a setter on any SearchView changes the value for all of them; the static getters
     * expose these to other code.
     */
    private static Typeface textFont = Typeface.DEFAULT;
    private static int textColor = Color.BLACK;
    private static int textHighlightColor = Color.BLACK;
    private static int textStyle = 0;
    private static int iconColor = Color.BLACK;
    private ImageView imageLocation;
    private FrameLayout searchButton;
    protected OnQueryTextListener queryListener = null;
    protected OnOpenCloseListener openCloseListener = null;
    /**
     * onQueryChanged passes text to this adapter only when it is non-null and implements
     * Filterable.
     */
    protected RecyclerView.Adapter suggestionAdapter = null;
    // 1000 keeps the view visible, 1001 hides it until it is shown explicitly
    protected int version = 1000;
    protected LinearLayout container;
    protected LinearLayout cardContainer;
    protected float scale = 1.0f;
    /**
     * Delay in milliseconds between open or close and the matching listener call; XML attribute
     * index 25 can override it.
     */
    protected int animationDuration = 300;
    protected boolean expanded = false;
    /**
     * Holds the query field's current text; onQueryChanged and setQueryWithoutSubmitting set it
     * and getQuery returns it.
     */
    private CharSequence query = "";
    private FrameLayout clearSearchButton;
    private FrameLayout clearLocationButton;
    /**
     * Starts as null, so the first onQueryChanged always differs and notifies the query listener;
     * later calls notify only when the text actually changed.
     */
    protected CharSequence previousText;
    private boolean shouldClearOnClose = true;
    private boolean shouldClearOnOpen = true;
    private boolean shouldHideOnKeyboardClose = true;
    private View focusedView = null;
    private OnSearchCancelListener searchCancelListener;
    private ImageView locationIcon;
    private TextView.OnEditorActionListener editorListener;
    protected SearchEditText editText;
    private int savedState = -1;
    private final Context context;
    private CardView locationCard;
    private CardView positionCard;
    protected ImageView arrowBackButton;
    public SearchEditText locationEditText;


    public static int getIconColor() {
        return iconColor;
    }

    private LayoutTransition getRecyclerViewLayoutTransition() {
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(200);
        return transition;
    }

    public static int getTextColor() {
        return textColor;
    }

    public static Typeface getTextFont() {
        return textFont;
    }

    public static int getTextHighlightColor() {
        return textHighlightColor;
    }

    public static int getTextStyle() {
        return textStyle;
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views must be inflated before applyAttributes, because each setter it calls writes into
     * inflated children; initViews also applies version 1000 and theme 3001, so the XML values
     * override those defaults.
     */
    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        applyAttributes(attrs, defStyleAttr);
    }

    private void clearState() {
    }

    /**
     * TextUtils.isEmpty treats null the same as "", so either hides the clear button.
     */
    private void updateClearSearchButton(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            this.clearSearchButton.setVisibility(View.VISIBLE);
        } else {
            this.clearSearchButton.setVisibility(View.GONE);
        }
    }

    private void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // No default style resource is passed, so values come only from the XML and the
        // defStyleAttr theme attribute.
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.SearchView, defStyleAttr, 0);
        if (typedArray != null) {
            // indices into the SearchView styleable
            if (typedArray.hasValue(32)) {
                // getDimension gives pixels, and setHeight expects dp, so the value is divided by
                // density first: 96 px at density 2.0 becomes 48, which setHeight turns back into
                // 96 px.
                setHeight(typedArray.getDimension(32, 0.0f) / getResources().getDisplayMetrics().density);
            }
            if (typedArray.hasValue(45)) {
                // Version is applied before theme, so an XML version of 1001 hides the view before
                // the colours are set.
                setVersion(typedArray.getInt(45, 1000));
            }
            if (typedArray.hasValue(44)) {
                setTheme(typedArray.getInt(44, 3001));
            }
            if (typedArray.hasValue(37)) {
                int resourceId = typedArray.getResourceId(37, 0);
                setNavigationIcon(resourceId);
            }
            if (typedArray.hasValue(36)) {
                setIconColor(typedArray.getColor(36, 0));
            }
            if (typedArray.hasValue(26)) {
                setBackgroundColor(typedArray.getColor(26, 0));
            }
            if (typedArray.hasValue(42)) {
                setTextInput(typedArray.getString(42));
            }
            if (typedArray.hasValue(40)) {
                setTextColor(typedArray.getColor(40, 0));
            }
            if (typedArray.hasValue(41)) {
                setTextHighlightColor(typedArray.getColor(41, 0));
            }
            if (typedArray.hasValue(43)) {
                // This uses the pixel value directly, unlike setTextSize, which interprets its
                // argument as sp.
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(43, 0.0f));
            }
            if (typedArray.hasValue(34)) {
                setHint(typedArray.getString(34));
            }
            if (typedArray.hasValue(35)) {
                setHintColor(typedArray.getColor(35, 0));
            }
            if (typedArray.hasValue(25)) {
                setAnimationDuration(typedArray.getInteger(25, this.animationDuration));
            }
            if (typedArray.hasValue(31)) {
                setElevation((float) typedArray.getDimensionPixelSize(31, 0));
            }
            if (typedArray.hasValue(27)) {
                setShouldClearOnClose(typedArray.getBoolean(27, true));
            }
            if (typedArray.hasValue(28)) {
                setShouldClearOnOpen(typedArray.getBoolean(28, true));
            }
            if (typedArray.hasValue(29)) {
                setCursorDrawable(typedArray.getResourceId(29, 0));
            }
            // Recycling returns the array to the system, so it must come after every read above.
            typedArray.recycle();
        }
    }

    private void initViews() {
        // Inflating with this as the parent attaches the layout, so the findViewById calls below
        // find these children; each id must exist with the cast type, or the cast fails.
        LayoutInflater.from(this.context).inflate(R.layout.layout_talrenia_search_view, this);
        this.clearSearchButton = (FrameLayout) findViewById(R.id.search_clear_button);
        this.clearLocationButton = (FrameLayout) findViewById(R.id.location_clear_button);
        this.locationIcon = (ImageView) findViewById(R.id.location_small_icon);
        this.container = (LinearLayout) findViewById(R.id.linear_layout);
        this.cardContainer = (LinearLayout) findViewById(R.id.card_view);
        this.locationCard = (CardView) findViewById(R.id.search_card_location);
        this.positionCard = (CardView) findViewById(R.id.search_card_position);
        this.arrowBackButton = (ImageView) findViewById(R.id.image_arrow_back);
        this.arrowBackButton.setOnClickListener(this);
        this.imageLocation = (ImageView) findViewById(R.id.image_location);
        this.imageLocation.setOnClickListener(this);
        this.searchButton = (FrameLayout) findViewById(R.id.search_button);
        this.editText = (SearchEditText) findViewById(R.id.search_edit_text_input);
        // setSmallLocationIcon also stores the id as the icon's tag, and onLocationChanged casts
        // that tag to Integer, so the tag must be set before the first location edit.
        setSmallLocationIcon(R.drawable.ic_current_position_blue);

        this.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // While the static flag is set, this change skips search mode, the query callback
                // and the clear-button update; the flag is reset after every change, so exactly
                // one change is skipped, and the location watcher shares the same flag.
                if (!TalreNiaJobSearchActivity.clearedByUser) {
                    showSearchMode();
                    onQueryChanged(charSequence);
                    updateClearSearchButton(charSequence);
                }
                TalreNiaJobSearchActivity.clearedByUser = false;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Gaining focus opens the view and losing it closes it, which notifies the open/close
        // listener after the animation delay.
        this.editText.setOnFocusChangeListener((view, hasFocus) -> onFocusChange(view, hasFocus));
        this.editText.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));

        this.locationEditText = (SearchEditText) findViewById(R.id.add_location_txt);

        locationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The location watcher does not switch to search mode; it updates the query state
                // and then the location icon.
                if (!TalreNiaJobSearchActivity.clearedByUser) {
                    onQueryChanged(charSequence);
                    onLocationChanged(charSequence);
                }
                TalreNiaJobSearchActivity.clearedByUser = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        locationEditText.setOnEditorActionListener((view, actionId, event) -> onLocationEditorAction(view, actionId, event));

        this.searchButton.setOnClickListener(view -> onSearchButtonClick(view));

        // Version 1000 makes the view visible and clears the query field's focus.
        this.setVersion(1000);

        setTheme(3001);
    }

    public interface OnAddLocationClickListener {
    }

    public interface OnMenuClickListener {
    }

    /**
     * onQueryTextSubmit returning true tells submitQuery that the listener handled the text, so
     * the field is not rewritten.
     */
    public interface OnQueryTextListener {
        boolean onQueryTextChange(String query);

        boolean onQueryTextSubmit(String query);
    }

    public interface OnOpenCloseListener {
        void onClose();

        void onOpen();
    }

    /**
     * onSearchButtonClick and restoreDefaults call these methods without a null check.
     */
    public interface OnSearchCancelListener {
        void onCancel();

        void onSearch();
    }

    public interface OnVoiceClickListener {
    }

    protected void onOpening() {
    }

    public void onStateChanged() {
    }

    private void notifyOpened() {
        if (this.openCloseListener != null) {
            this.openCloseListener.onOpen();
        }
    }

    private void onFocusChange(final View view, final boolean hasFocus) {
        if (hasFocus) {
            open();
        } else {
            close();
        }
    }

    /**
     * Resets the static history mode before submitting. Returning false lets the framework go on
     * with its default handling of the action.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        TalreNiaJobSearchActivity.historyMode = 0;
        submitQuery();
        restoreDefaults();
        return false;
    }

    /**
     * Clears any selected place and records the typed location as the last search text before
     * submitting; submitQuery still reads the query field, not the location field.
     */
    private boolean onLocationEditorAction(TextView v, int actionId, KeyEvent event) {
        TalreNiaJobSearchActivity.historyMode = 0;
        TalreNiaJobSearchActivity.selectedPlaceDetails = null;
        TalreNiaJobSearchActivity.lastSearchText = locationEditText.getText().toString();
        TalreNiaJobSearchActivity.locationSelected = true;
        submitQuery();
        restoreDefaults();
        return false;
    }

    private void onSearchButtonClick(final View view) {
        searchCancelListener.onSearch();
    }

    /**
     * setText fires the query TextWatcher, so onQueryChanged runs unless the static flag
     * suppresses it. For non-null text the caret moves to the end. For null the field is emptied
     * and this.query is not set here.
     */
    private void setQueryWithoutSubmitting(CharSequence query) {
        this.editText.setText(query);
        if (query != null) {
            this.editText.setSelection(this.editText.length());
            this.query = query;
            return;
        }
        this.editText.getText().clear();
    }

    /**
     * Only theme 3001 changes anything, and update=false skips the icon, hint, text and highlight
     * colours, leaving only the background call.
     */
    public void applyTheme(int theme, boolean update) {
        // only theme 3001 applies colors
        if (theme == 3001) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_primary));
            if (update) {
                setIconColor(ContextCompat.getColor(context, R.color.search_dark_icon));
                setHintColor(ContextCompat.getColor(context, R.color.search_dark_hint));
                setTextColor(ContextCompat.getColor(context, R.color.search_dark_text));
                setTextHighlightColor(ContextCompat.getColor(context, R.color.search_dark_text_highlight));
            }
        }
    }

    private void notifyClosed() {
        if (this.openCloseListener != null) {
            this.openCloseListener.onClose();
        }
    }

    /**
     * Only text with a non-zero trimmed length is submitted, so "  " does nothing. When there is
     * no listener, or the listener returns false, the text is written back with the caret at the
     * end, which fires the TextWatcher again.
     */
    private void submitQuery() {
        CharSequence query = editText.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0 && (queryListener == null || !queryListener.onQueryTextSubmit(query.toString()))) {
            editText.setText(query);
            editText.setSelection(this.editText.getText().length());
        }
    }

    /**
     * newText can come from either field, so on location edits the listener and previousText see
     * location text, while this.query always holds the query field's text.
     */
    private void onQueryChanged(CharSequence newText) {
        this.query = editText.getText();
        if (suggestionAdapter != null && (suggestionAdapter instanceof Filterable)) {
            ((Filterable) suggestionAdapter).getFilter().filter(this.query);
        }
        if (queryListener != null && !TextUtils.equals(newText, previousText)) {
            queryListener.onQueryTextChange(newText.toString());
        }
        previousText = newText.toString();
        if (editText.getText().toString().length() > 0) {
            clearSearchButton.setVisibility(View.VISIBLE);
        } else {
            clearSearchButton.setVisibility(View.GONE);
        }
        // A non-empty location shows its clear button and the remove icon; an empty one only
        // restores the current-position icon and leaves clearLocationButton's visibility as it
        // was.
        if (getLocationEditText().getText().toString().length() > 0) {
            clearLocationButton.setVisibility(View.VISIBLE);
            setSmallLocationIcon(R.drawable.ic_remove_search_text);
        } else {
            setSmallLocationIcon(R.drawable.ic_current_position_blue);
        }
    }

    /**
     * The listener call is posted after animationDuration, so with the default of 300 onClose
     * fires 300 ms later; version 1001 skips it.
     */
    public void close() {
        expanded = false;
        clearState();
        onStateChanged();
        if (version != 1001) {
            postDelayed(() -> notifyClosed(), animationDuration);
        }
    }

    public FrameLayout getClearLocationView() {
        return clearLocationButton;
    }

    public FrameLayout getClearPositionView() {
        return clearSearchButton;
    }

    public ImageView getCurrentLocationView() {
        return locationIcon;
    }

    public SearchEditText getEditText() {
        return editText;
    }

    public SearchEditText getLocationEditText() {
        return locationEditText;
    }

    public String getLocationText() {
        return locationEditText.getText().toString();
    }

    public CharSequence getQuery() {
        return this.query;
    }

    public boolean getShouldClearOnClose() {
        return this.shouldClearOnClose;
    }

    public boolean getShouldClearOnOpen() {
        return this.shouldClearOnOpen;
    }

    public boolean getShouldHideOnKeyboardClose() {
        return this.shouldHideOnKeyboardClose;
    }

    public int getVersion() {
        return this.version;
    }

    /**
     * When both fields are visible, only the onStateChanged hook runs; otherwise the soft keyboard
     * is requested. onOpen is posted after the same delay as in close.
     */
    public void open() {
        expanded = true;
        onOpening();
        if (getEditText().getVisibility() == VISIBLE && getLocationEditText().getVisibility() == VISIBLE) {
            onStateChanged();
        } else {
            showKeyboard();
        }
        if (version != 1001) {
            postDelayed(() -> notifyOpened(), animationDuration);
        }
    }


    /**
     * The Integer cast needs every icon change to go through setSmallLocationIcon. Non-empty text
     * shows the clear button and reapplies the remove icon only if that icon is already set; empty
     * text restores the current-position icon.
     */
    public void onLocationChanged(CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {
            if (((Integer) locationIcon.getTag()).intValue() == R.drawable.ic_remove_search_text && getLocationEditText().getText().toString().length() > 0) {
                clearLocationButton.setVisibility(View.VISIBLE);
                setSmallLocationIcon(R.drawable.ic_remove_search_text);
            }
        } else {
            setSmallLocationIcon(R.drawable.ic_current_position_blue);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == arrowBackButton) {
            restoreDefaults();
        } else if (view == imageLocation) {
            restoreDefaults();
        }
    }

    /**
     * The cancel listener is called first, so it must be set; after that the search button and
     * both cards are shown and both icons are reset to their defaults.
     */
    public void restoreDefaults() {
        searchCancelListener.onCancel();
        searchButton.setVisibility(View.VISIBLE);
        positionCard.setVisibility(View.VISIBLE);
        locationCard.setVisibility(View.VISIBLE);
        imageLocation.setImageResource(R.drawable.ic_location_pin_new);
        arrowBackButton.setImageResource(R.drawable.ic_search_job_new);
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Writes the cursor resource into a private TextView field by reflection. A missing field or
     * denied access is only logged, and the cursor then keeps its default.
     */
    public void setCursorDrawable(int id) {
        try {
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            try {
                field.set(editText, id);
            } catch (IllegalAccessException ignore) {
                ignore.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setElevation(float elevation) {
        invalidate();
    }

    public void setHeight(float height) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // 48 dip at density 2.0 gives 96 px. The cast truncates any fraction.
        int heightPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, metrics);
        // Uses the container's existing layout params from inflation and always forces the width
        // to MATCH_PARENT.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.height = heightPixels;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        container.setLayoutParams(params);
    }

    public void setHint(int resId) {
        this.editText.setHint(resId);
    }

    public void setHint(CharSequence hint) {
        this.editText.setHint(hint);
    }

    public void setHintColor(int color) {
        this.editText.setHintTextColor(color);
    }

    /**
     * Only the shared static value changes; no view is recoloured here.
     */
    public void setIconColor(int color) {
        iconColor = color;
    }

    /**
     * setText fires the location TextWatcher as well. location must be non-null because length()
     * is called on it.
     */
    public void setLocation(String location) {
        locationEditText.setText(location);
        if (location.length() > 0) {
            clearLocationButton.setVisibility(View.VISIBLE);
            setSmallLocationIcon(R.drawable.ic_remove_search_text);
        } else {
            setSmallLocationIcon(R.drawable.ic_current_position_blue);
        }
    }

    public void setNavigationIcon(int id) {
        this.arrowBackButton.setImageResource(id);
    }

    /**
     * A null drawable hides the arrow, and a later non-null drawable sets the image without making
     * the arrow visible again.
     */
    public void setNavigationIcon(Drawable drawable) {
        if (drawable == null) {
            this.arrowBackButton.setVisibility(View.GONE);
        } else {
            this.arrowBackButton.setImageDrawable(drawable);
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.queryListener = listener;
    }

    public void setOnSearchCancelListener(final OnSearchCancelListener listener) {
        this.searchCancelListener = listener;
    }

    public void setOnEditorListener(TextView.OnEditorActionListener listener) {
        this.editorListener = listener;
    }

    public void setOnAddLocationClickListener(final OnAddLocationClickListener listener) {
    }

    public void setOnVoiceClickListener(final OnVoiceClickListener listener) {

    }

    public void setOnOpenCloseListener(final OnOpenCloseListener listener) {
        this.openCloseListener = listener;
    }

    /**
     * Empty or null text only fills the field; anything else is also submitted through
     * submitQuery.
     */
    public void setQuery(final CharSequence query) {
        setQueryWithoutSubmitting(query);
        if (!TextUtils.isEmpty(query)) {
            submitQuery();
        }
    }

    public void setShouldClearOnClose(final boolean shouldClearOnClose) {
        this.shouldClearOnClose = shouldClearOnClose;
    }

    public void setShouldClearOnOpen(final boolean shouldClearOnOpen) {
        this.shouldClearOnOpen = shouldClearOnOpen;
    }

    public void setShouldHideOnKeyboardClose(final boolean shouldHideOnKeyboardClose) {
        this.shouldHideOnKeyboardClose = shouldHideOnKeyboardClose;
    }

    /**
     * The tag mirrors the drawable id so that onLocationChanged can tell which icon is showing.
     */
    public void setSmallLocationIcon(int drawableRes) {
        locationIcon.setImageResource(drawableRes);
        locationIcon.setTag(drawableRes);
    }

    public void setOnMenuClickListener(final OnMenuClickListener listener) {

    }

    /**
     * The colour is stored statically for every instance, but only this instance's field is
     * recoloured now.
     */
    public void setTextColor(final int color) {
        textColor = color;
        editText.setTextColor(textColor);
    }

    /**
     * The new font is combined with the current shared style, and setTextStyle does the reverse,
     * so the order of the two calls does not matter.
     */
    public void setTextFont(final Typeface tf) {
        textFont = tf;
        editText.setTypeface(Typeface.create(tf, textStyle));
    }

    public void setTextHighlightColor(final int color) {
        textHighlightColor = color;
    }

    public void setTextInput(final CharSequence text) {
        editText.setText(text);
    }

    public void setTextInput(final int id) {
        editText.setText(id);
    }

    public void setTextSize(final float size) {
        // The size is in sp, so it scales with the user's font-size setting.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextStyle(final int style) {
        textStyle = style;
        editText.setTypeface(Typeface.create(textFont, textStyle));
    }

    public void setTheme(final int theme) {
        applyTheme(theme, true);
    }

    /**
     * 1000 shows the view and clears focus, which fires close through the focus listener if the
     * field had focus; 1001 hides it; any other value only stores the number.
     */
    public void setVersion(final int version) {
        this.version = version;
        if (this.version == 1000) {
            this.setVisibility(VISIBLE);
            editText.clearFocus();
        }
        if (this.version == 1001) {
            this.setVisibility(GONE);
        }
    }

    /**
     * Skipped in the layout editor preview; otherwise the soft keyboard is requested first for the
     * query field and then for this view.
     */
    public void showKeyboard() {
        if (!isInEditMode()) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
            imm.showSoftInput(SearchView.this, 0);
        }
    }

    /**
     * The location field takes focus, and the small location icon is shown only when location text
     * exists.
     */
    public void showLocationMode() {
        searchButton.setVisibility(VISIBLE);
        locationCard.setVisibility(VISIBLE);
        positionCard.setVisibility(VISIBLE);
        if (!locationEditText.hasFocus()) {
            locationEditText.requestFocus();
        }
        if (locationEditText.getText().toString().length() > 0) {
            locationIcon.setVisibility(VISIBLE);
        } else {
            locationIcon.setVisibility(GONE);
        }
    }

    /**
     * The query TextWatcher calls this on each unsuppressed change, so typing keeps the buttons
     * and cards visible and focus on the query field.
     */
    public void showSearchMode() {
        searchButton.setVisibility(VISIBLE);
        locationCard.setVisibility(VISIBLE);
        positionCard.setVisibility(VISIBLE);
        if (!editText.hasFocus()) {
            editText.requestFocus();
        }
        locationIcon.setVisibility(VISIBLE);
    }

    /**
     * The empty body means background colours from applyTheme and from XML attribute 26 leave the
     * background unchanged.
     */
    @Override
    public void setBackgroundColor(final int color) {
    }

    public void setVisibleWithoutItem(final boolean justCollapse) {
        setVisibleWithItem(justCollapse, null);
    }

    /**
     * menuItem is not read. With version 1001 the view becomes visible, and unless justCollapse is
     * set, the cards show, the query is cleared when shouldClearOnOpen allows, and onOpen is
     * called at once, without the delay. With version 1000 only the clearing happens. Clearing the
     * text fires the TextWatcher.
     */
    public void setVisibleWithItem(final boolean justCollapse, MenuItem menuItem) {
        if (version == 1001) {
            setVisibility(VISIBLE);
            if (!justCollapse) {
                cardContainer.setVisibility(VISIBLE);
                if (shouldClearOnOpen && editText.length() > 0) {
                    editText.getText().clear();
                }
                if (openCloseListener != null) {
                    openCloseListener.onOpen();
                }
            }
        }
        if (version == 1000 && shouldClearOnOpen && editText.length() > 0) {
            editText.getText().clear();
        }
    }
}
