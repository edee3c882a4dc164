/*
 * Shows an error dialog with an optional header title and a message body, rendering the message as
 * HTML when it contains both '<' and '>'. The static factories set the fields and then copy title
 * and message into the fragment arguments through storeArgs. onViewCreated reads them back from
 * those arguments, so the text survives when the framework rebuilds the fragment from its
 * arguments. The approve button dismisses the dialog, and onDismiss then notifies the optional
 * listener.
 */
package com.welrero.app.dialog;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class BaseErrorDialog extends BaseDialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    /**
     * Set only by createWithMessageAndListener and never written to the arguments, so an instance
     * rebuilt from its arguments has no listener and dismisses silently.
     */
    private ErrorDismissListener dismissListener;
    private String message;
    private String title;

    @BindView(R.id.body)
    IOTextView body;

    @BindView(R.id.header)
    IOTextView header;

    public static BaseErrorDialog createWithMessage(String message) {
        final BaseErrorDialog baseErrorDialog = new BaseErrorDialog();
        baseErrorDialog.message = message;
        storeArgs(baseErrorDialog);
        return baseErrorDialog;
    }

    public static BaseErrorDialog createWithMessageAndListener(String message, ErrorDismissListener dismissListener) {
        final BaseErrorDialog baseErrorDialog = new BaseErrorDialog();
        baseErrorDialog.message = message;
        baseErrorDialog.dismissListener = dismissListener;
        storeArgs(baseErrorDialog);
        return baseErrorDialog;
    }

    public static BaseErrorDialog createWithTitleAndMessage(String title, String message) {
        final BaseErrorDialog baseErrorDialog = new BaseErrorDialog();
        baseErrorDialog.title = title;
        baseErrorDialog.message = message;
        storeArgs(baseErrorDialog);
        return baseErrorDialog;
    }

    /**
     * Reuses any existing arguments bundle. Both keys are always written, even when title is null
     * as with createWithMessage, so the message key's presence marks a bundle filled here.
     */
    private static void storeArgs(BaseErrorDialog dialog) {
        final Bundle args = dialog.getArguments() != null ? dialog.getArguments() : new Bundle();
        args.putString(ARG_TITLE, dialog.title);
        args.putString(ARG_MESSAGE, dialog.message);
        dialog.setArguments(args);
    }

    @OnClick(R.id.approveButton)
    void closeClicked() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        final Bundle args = getArguments();
        // With no matching arguments, the title and message fields keep whatever the factory
        // assigned.
        if (args != null && args.containsKey(ARG_MESSAGE)) {
            title = args.getString(ARG_TITLE);
            message = args.getString(ARG_MESSAGE);
        }
        header.setText(title);
        // Message must be non-null here. For example, "Code <b>42</b>" is parsed as HTML, while "a
        // < b" has no '>' and is shown as plain text.
        if (message.contains("<") && message.contains(">")) {
            Spanned spanned;
            // API 24 and later need the flag overload; older versions only have the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(message);
            }
            body.setText(spanned);
        } else {
            body.setText(message);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_error_dialog;
    }

    /**
     * Called after the framework's own dismiss handling, whether the dialog closed by the button
     * or otherwise.
     */
    public interface ErrorDismissListener {
        void onDismissed();
    }
}
