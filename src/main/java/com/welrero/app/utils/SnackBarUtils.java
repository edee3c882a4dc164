/*
 * Shows styled messages by wrapping Material Snackbars, or a Toast, around app layouts. Each
 * snackbar method creates a Snackbar with empty text on the given view and makes the snackbar's
 * own layout transparent. It then inflates a layout variant, fills that layout's txt_message with
 * the message parsed as HTML, inserts it at index 0 of the snackbar layout and shows it. The
 * variants differ in layout, duration, tick visibility and bottom margin. Each method returns the
 * shown instance, so callers can dismiss it early.
 */
package com.welrero.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.Tools;

public final class SnackBarUtils {

    private SnackBarUtils() {
    }

    /**
     * The given view is cast to ViewGroup for inflation, so it must be one or a ClassCastException
     * follows; this holds for every snackbar method here. This is the only variant with a fixed
     * 5000 ms duration instead of LENGTH_LONG.
     */
    public static Snackbar showAlertSnackBar(@NonNull View view, String message) {

        // Empty text leaves the default message view blank, so only the inflated layout shows the
        // message.
        Snackbar snackbar = Snackbar.make(view, "", 5000);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Transparent so the default snackbar background does not show behind the inflated layout.
        layout.setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // Inflating against the view without attaching gives the layout params of that parent
        // type; the addView call below does the actual placing.
        View snackView = inflater.inflate(R.layout.layout_alert_snack_bar, (ViewGroup) view, false);
        IOTextView txtMessage = (IOTextView) snackView.findViewById(R.id.txt_message);

        // The message is parsed as HTML, so tags such as <b> are rendered and a literal < must be
        // escaped by the caller.
        txtMessage.setText(Html.fromHtml(message));
        // Index 0 places the custom view before the Snackbar's default content inside the layout.
        layout.addView(snackView, 0);

        snackbar.show();

        return snackbar;
    }

    /**
     * Toast counterpart of the green snackbar, shown with LENGTH_LONG.
     */
    public static Toast showCustomGreenToast(@NonNull final Context context, final String message, final boolean isTickVisible) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so any layout params on the XML root are dropped.
        @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.layout_custom_green_snackbar, null, false);
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        IOTextView txtMessage = view.findViewById(R.id.txt_message);
        AppCompatImageView tick = view.findViewById(R.id.tick);
        txtMessage.setText(Html.fromHtml(message));

        // GONE rather than INVISIBLE, so the hidden tick takes no space in the layout.
        if (!isTickVisible) {
            tick.setVisibility(View.GONE);
        }
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();

        return toast;
    }

    public static Snackbar showErrorSnackBar(@NonNull View view, String message) {

        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View snackView = inflater.inflate(R.layout.layout_error_snackbar, (ViewGroup) view, false);
        IOTextView txtMessage = snackView.findViewById(R.id.txt_message);
        txtMessage.setText(Html.fromHtml(message));
        layout.addView(snackView, 0);

        snackbar.show();

        return snackbar;
    }

    public static Snackbar showErrorWithoutMarginSnackBar(@NonNull View view, String message) {

        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View snackView = inflater.inflate(R.layout.layout_error_snackbar, (ViewGroup) view, false);
        IOTextView txtMessage = snackView.findViewById(R.id.txt_message);
        txtMessage.setText(Html.fromHtml(message));

        // These new params replace the inflated ones, and the bottom margin of 32 is in raw
        // pixels, not dp, so its physical size varies with screen density.
        FrameLayout.LayoutParams snackParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        snackParams.setMargins(0, 0, 0, 32);
        snackView.setLayoutParams(snackParams);
        layout.addView(snackView, 0);

        snackbar.show();

        return snackbar;
    }

    public static Snackbar showSnackBar(@NonNull View view, String message) {

        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View snackView = inflater.inflate(R.layout.layout_custom_snack_bar, (ViewGroup) view, false);
        IOTextView txtMessage = snackView.findViewById(R.id.txt_message);
        txtMessage.setText(Html.fromHtml(message));
        layout.addView(snackView, 0);

        snackbar.show();

        return snackbar;
    }

    /**
     * Same flow as showSnackBarGreen, but with the blue layout.
     */
    public static Snackbar showSnackBarBlue(@NonNull View view, String message, boolean isTickVisible) {

        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View snackView = inflater.inflate(R.layout.layout_custom_blue_snackbar, (ViewGroup) view, false);
        IOTextView txtMessage = snackView.findViewById(R.id.txt_message);
        AppCompatImageView tick = snackView.findViewById(R.id.tick);

        txtMessage.setText(Html.fromHtml(message));

        if (!isTickVisible) {
            tick.setVisibility(View.GONE);
        }

        layout.addView(snackView, 0);

        snackbar.show();

        return snackbar;
    }

    public static Snackbar showSnackBarGreen(@NonNull View view, String message, boolean isTickVisible) {

        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View snackView = inflater.inflate(R.layout.layout_custom_green_snackbar, (ViewGroup) view, false);
        IOTextView txtMessage = snackView.findViewById(R.id.txt_message);
        AppCompatImageView tick = snackView.findViewById(R.id.tick);
        txtMessage.setText(Html.fromHtml(message));

        if (!isTickVisible) {
            tick.setVisibility(View.GONE);
        }

        layout.addView(snackView, 0);

        snackbar.show();

        return snackbar;
    }

    /**
     * Combines the green layout and the tick option with the fixed 32 px bottom margin used by
     * showErrorWithoutMarginSnackBar.
     */
    public static Snackbar showSnackBarGreenWithoutMargin(@NonNull View view, String message, boolean isTickVisible) {

        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View snackView = inflater.inflate(R.layout.layout_custom_green_snackbar, (ViewGroup) view, false);
        IOTextView txtMessage = snackView.findViewById(R.id.txt_message);
        AppCompatImageView tick = snackView.findViewById(R.id.tick);
        txtMessage.setText(Html.fromHtml(message));

        FrameLayout.LayoutParams snackParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        snackParams.setMargins(0, 0, 0, 32);
        snackView.setLayoutParams(snackParams);

        if (!isTickVisible) {
            tick.setVisibility(View.GONE);
        }

        layout.addView(snackView, 0);

        snackbar.show();

        return snackbar;
    }

    /**
     * Same flow as showSnackBarGreen, but with the red layout.
     */
    public static Snackbar showSnackBarRed(@NonNull View view, String message, boolean isTickVisible) {

        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View snackView = inflater.inflate(R.layout.layout_custom_red_snackbar, (ViewGroup) view, false);
        IOTextView txtMessage = snackView.findViewById(R.id.txt_message);
        AppCompatImageView tick = snackView.findViewById(R.id.tick);
        txtMessage.setText(Html.fromHtml(message));

        if (!isTickVisible) {
            tick.setVisibility(View.GONE);
        }
        layout.addView(snackView, 0);

        snackbar.show();

        return snackbar;
    }

    /**
     * Unlike the WithoutMargin variants, this keeps the existing left, top and right margins and
     * changes only the bottom one.
     */
    public static Snackbar showSnackBarWithMargin(@NonNull View view, String message) {

        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View snackView = inflater.inflate(R.layout.layout_custom_snack_bar, (ViewGroup) view, false);
        IOTextView txtMessage = snackView.findViewById(R.id.txt_message);
        txtMessage.setText(Html.fromHtml(message));
        layout.addView(snackView, 0);

        // Read after addView, which hands the child params suited to the snackbar layout, a
        // FrameLayout subclass; this is why the cast is done at this point.
        FrameLayout.LayoutParams snackParams = (FrameLayout.LayoutParams) snackView.getLayoutParams();
        snackParams.setMargins(snackParams.leftMargin, snackParams.topMargin, snackParams.rightMargin,
                (int) Tools.INSTANCE.pxFromDp(view.getContext(), 86));

        // Setting the params again makes the view request a new layout with the changed margin.
        snackView.setLayoutParams(snackParams);

        snackbar.show();

        return snackbar;
    }
}
