/*
 * Binds the location search layout to typed fields by finding each required child view by id. The
 * static bind method looks up nine children in a fixed order, and the first one it cannot find
 * stops the lookup. That view's resource name is then reported in a NullPointerException. When
 * every lookup succeeds, the root and children go to the private constructor, which stores them in
 * final fields. After that, getRoot hands back the stored root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Callers get instances only through bind, so every public field refers to a view that was found
 * in the hierarchy when bind ran.
 */
public final class LocationSearchBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound layout and the value getRoot returns; bind casts the incoming view to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatEditText editTextSearchEditTextInput;
    @NonNull
    public final RelativeLayout generalView;
    @NonNull
    public final RecyclerView recyclerViewLocation;
    @NonNull
    public final FrameLayout searchClearButton;
    @NonNull
    public final LinearLayout searchView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatImageView toolbarBack;
    @NonNull
    public final AppCompatImageView toolbarClose;
    @NonNull
    public final IOTextView toolbarHeader;

    /**
     * Private, so bind is the only caller; it passes a view for every slot only after all nine
     * null checks have passed.
     */
    private LocationSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText editTextSearchEditTextInput,
            @NonNull RelativeLayout generalView, @NonNull RecyclerView recyclerViewLocation,
            @NonNull FrameLayout searchClearButton, @NonNull LinearLayout searchView,
            @NonNull Toolbar toolbar, @NonNull AppCompatImageView toolbarBack,
            @NonNull AppCompatImageView toolbarClose, @NonNull IOTextView toolbarHeader) {
        this.rootView = rootView;
        this.editTextSearchEditTextInput = editTextSearchEditTextInput;
        this.generalView = generalView;
        this.recyclerViewLocation = recyclerViewLocation;
        this.searchClearButton = searchClearButton;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarClose = toolbarClose;
        this.toolbarHeader = toolbarHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each id up under rootView, not on rootView itself, so a root whose own id matches a
     * child's does not satisfy the lookup.
     */
    @NonNull
    public static LocationSearchBinding bind(@NonNull View rootView) {
        // viewId holds the id of the first required child that could not be found
        int viewId;
        // Each failed lookup breaks out of this block with viewId still set to the id it was
        // seeking, so the code after the block knows which view was missing without extra flags.
        missingId: {
            // The lookup order only decides which id is reported: if both toolbar and
            // toolbarHeader are absent, the break happens at toolbar and only that name appears in
            // the message.
            viewId = R.id.editTextSearchEditTextInput;
            AppCompatEditText editTextSearchEditTextInput = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (editTextSearchEditTextInput == null) {
                break missingId;
            }

            viewId = R.id.generalView;
            RelativeLayout generalView = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (generalView == null) {
                break missingId;
            }

            viewId = R.id.recyclerViewLocation;
            RecyclerView recyclerViewLocation = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (recyclerViewLocation == null) {
                break missingId;
            }

            viewId = R.id.searchClearButton;
            FrameLayout searchClearButton = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (searchClearButton == null) {
                break missingId;
            }

            viewId = R.id.searchView;
            LinearLayout searchView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (searchView == null) {
                break missingId;
            }

            viewId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) {
                break missingId;
            }

            viewId = R.id.toolbarBack;
            AppCompatImageView toolbarBack = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarBack == null) {
                break missingId;
            }

            viewId = R.id.toolbarClose;
            AppCompatImageView toolbarClose = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarClose == null) {
                break missingId;
            }

            viewId = R.id.toolbarHeader;
            IOTextView toolbarHeader = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarHeader == null) {
                break missingId;
            }

            // This line is reached only when all nine lookups returned non-null views.
            return new LocationSearchBinding((ConstraintLayout) rootView, editTextSearchEditTextInput,
                    generalView, recyclerViewLocation, searchClearButton, searchView, toolbar,
                    toolbarBack, toolbarClose, toolbarHeader);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the layout id rather than an integer; for a missing generalView the message ends with
        // the resource name of R.id.generalView.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
