/*
 * Binds the views of the layout_company_chat_filter_bottomsheet_dialog layout to typed, final
 * fields, so callers reach them without repeated lookups. inflate creates the layout and hands the
 * new root to bind. bind finds each of the thirteen child views by id and passes them to the
 * private constructor. If any lookup returns null, bind throws instead of building a partial
 * binding, so every public field is set once a binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Instances exist only through bind or inflate, since the constructor is private; each field then
 * refers to a view inside the hierarchy returned by getRoot.
 */
public final class ChatFilterBottomSheetBinding implements ViewBinding {
    @NonNull
    public final IOTextView allFilterHeader;

    @NonNull
    public final RadioButton allFilterRadio;

    @NonNull
    public final IOTextView applyFilterText;

    @NonNull
    public final IOTextView cancelText;

    @NonNull
    public final IOTextView filterHeader;

    @NonNull
    public final RadioButton filterRadio;

    @NonNull
    public final View greyLine;

    @NonNull
    public final IOTextView headerText;

    @NonNull
    public final IOTextView nonFilterHeader;

    /**
     * The binding only exposes the three radio buttons allFilterRadio, filterRadio and
     * nonFilterRadio; it sets no checked state and links none of them together.
     */
    @NonNull
    public final RadioButton nonFilterRadio;

    /**
     * Field names do not always match the layout ids: the separators come from workTypeSeperator,
     * workTypeSeperator2 and workTypeSeperator3, greyLine from greyLineView, cancelText from
     * cancelTv and applyFilterText from apply_filter.
     */
    @NonNull
    public final View workTypeSeparator;

    @NonNull
    public final View workTypeSeparator2;

    @NonNull
    public final View workTypeSeparator3;
    private final ConstraintLayout rootView;

    /**
     * Parameters come in a different order from the field declarations. Several share the type
     * IOTextView or View, so bind must pass them in exactly this order or fields would silently
     * point at the wrong views.
     */
    private ChatFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull IOTextView applyFilterText, @NonNull IOTextView cancelText,
            @NonNull IOTextView allFilterHeader, @NonNull RadioButton allFilterRadio,
            @NonNull IOTextView filterHeader, @NonNull RadioButton filterRadio,
            @NonNull IOTextView nonFilterHeader, @NonNull RadioButton nonFilterRadio,
            @NonNull View greyLine, @NonNull IOTextView headerText,
            @NonNull View workTypeSeparator, @NonNull View workTypeSeparator2,
            @NonNull View workTypeSeparator3) {
        this.rootView = rootView;
        this.applyFilterText = applyFilterText;
        this.cancelText = cancelText;
        this.allFilterHeader = allFilterHeader;
        this.allFilterRadio = allFilterRadio;
        this.filterHeader = filterHeader;
        this.filterRadio = filterRadio;
        this.nonFilterHeader = nonFilterHeader;
        this.nonFilterRadio = nonFilterRadio;
        this.greyLine = greyLine;
        this.headerText = headerText;
        this.workTypeSeparator = workTypeSeparator;
        this.workTypeSeparator2 = workTypeSeparator2;
        this.workTypeSeparator3 = workTypeSeparator3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFilterBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with
        // break, skipping the constructor call; id then still holds the id that was not found.
        missingId: {
            id = R.id.apply_filter;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when none has the id, which each null check below relies on.
            IOTextView applyFilterText = ViewBindings.findChildViewById(rootView, id);
            if (applyFilterText == null) {
                break missingId;
            }

            id = R.id.cancelTv;
            IOTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.chatAllFilterHeader;
            IOTextView allFilterHeader = ViewBindings.findChildViewById(rootView, id);
            if (allFilterHeader == null) {
                break missingId;
            }

            id = R.id.chatAllFilterRB;
            RadioButton allFilterRadio = ViewBindings.findChildViewById(rootView, id);
            if (allFilterRadio == null) {
                break missingId;
            }

            id = R.id.chatFilterHeader;
            IOTextView filterHeader = ViewBindings.findChildViewById(rootView, id);
            if (filterHeader == null) {
                break missingId;
            }

            id = R.id.chatFilterRB;
            RadioButton filterRadio = ViewBindings.findChildViewById(rootView, id);
            if (filterRadio == null) {
                break missingId;
            }

            id = R.id.chatNonFilterHeader;
            IOTextView nonFilterHeader = ViewBindings.findChildViewById(rootView, id);
            if (nonFilterHeader == null) {
                break missingId;
            }

            id = R.id.chatNonFilterRB;
            RadioButton nonFilterRadio = ViewBindings.findChildViewById(rootView, id);
            if (nonFilterRadio == null) {
                break missingId;
            }

            id = R.id.greyLineView;
            View greyLine = ViewBindings.findChildViewById(rootView, id);
            if (greyLine == null) {
                break missingId;
            }

            id = R.id.headerTv;
            IOTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.workTypeSeperator;
            View workTypeSeparator = ViewBindings.findChildViewById(rootView, id);
            if (workTypeSeparator == null) {
                break missingId;
            }

            id = R.id.workTypeSeperator2;
            View workTypeSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (workTypeSeparator2 == null) {
                break missingId;
            }

            id = R.id.workTypeSeperator3;
            View workTypeSeparator3 = ViewBindings.findChildViewById(rootView, id);
            if (workTypeSeparator3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind
            // only works on this layout's own root.
            return new ChatFilterBottomSheetBinding((ConstraintLayout) rootView, applyFilterText,
                    cancelText, allFilterHeader, allFilterRadio, filterHeader, filterRadio,
                    nonFilterHeader, nonFilterRadio, greyLine, headerText, workTypeSeparator,
                    workTypeSeparator2, workTypeSeparator3);
        }
        // Example: if the cancelTv view is absent, id is R.id.cancelTv and the message ends with
        // its full resource name, of the form package:id/cancelTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than parent, while parent still supplies layout params; attaching by hand afterwards
        // means bind always receives that root.
        View root = inflater.inflate(R.layout.layout_company_chat_filter_bottomsheet_dialog, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
