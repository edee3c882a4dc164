/*
 * Info dialog configured by chaining setters on a fresh instance from newInstance. Visibilities
 * and texts live in fields, are saved in onSaveInstanceState, and are restored in onCreate. init
 * applies them to the views once onViewCreated has bound them, so setters take visible effect only
 * if called before the view is created. The listeners are not saved, so after recreation the
 * approve and cancel buttons only dismiss.
 */
package com.welrero.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class BaseInfoDialog extends DialogFragment {

    @BindView(R.id.body)
    IOTextView body;

    @BindView(R.id.title)
    IOTextView title;

    @BindView(R.id.approveButton)
    IOTextView approveButton;

    @BindView(R.id.cancel_button)
    IOTextView cancelButton;

    @BindView(R.id.closeButton)
    AppCompatImageView closeButton;

    /**
     * Defaults hide the cancel button and the title and show the close icon, unless the matching
     * setters change them. Values are View visibility constants.
     */
    private int cancelVisibility = View.GONE;
    private int closeVisibility = View.VISIBLE;

    private int titleVisibility  = View.GONE;


    private ApproveListener approveListener;
    private CancelListener cancelListener;
    private String approveText;
    private String cancelText;
    private String bodyText;
    private String titleText;

    private static final String KEY_CANCEL_VISIBILITY = "cancel_visibility";
    private static final String KEY_CLOSE_VISIBILITY = "close_visibility";
    private static final String KEY_TITLE_VISIBILITY = "title_visibility";
    private static final String KEY_APPROVE_TEXT = "approve_text";
    private static final String KEY_CANCEL_TEXT = "cancel_text";
    private static final String KEY_BODY_TEXT = "body_text";
    private static final String KEY_TITLE_TEXT = "title_text";

    public static BaseInfoDialog newInstance() {
        return new BaseInfoDialog();
    }

    /**
     * Must run after ButterKnife.bind, because every view field is null before that.
     */
    private void init() {
        closeButton.setVisibility(closeVisibility);
        cancelButton.setVisibility(cancelVisibility);
        title.setVisibility(titleVisibility);
        body.setText(bodyText);
        title.setText(titleText);

        // Cancel text is applied only when set, so the layout's own label remains otherwise.
        // Approve text below is applied unconditionally.
        if(cancelText != null)
            cancelButton.setText(cancelText);

        approveButton.setText(approveText);
    }

    public BaseInfoDialog setApproveListener(ApproveListener listener) {
        this.approveListener = listener;
        return this;
    }

    public BaseInfoDialog setApproveText(String text) {
        approveText = text;
        return this;
    }

    public BaseInfoDialog setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public BaseInfoDialog setCancelVisibility(int visibility) {
        this.cancelVisibility = visibility;
        return this;
    }

    public BaseInfoDialog setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public BaseInfoDialog setBodyText(String text) {
        bodyText = text;
        return this;
    }

    /**
     * Delegates to DialogFragment.setCancelable, which decides whether back press or an outside
     * touch may cancel the dialog. The chosen state is not part of the saved keys here.
     */
    public BaseInfoDialog setDismissible(boolean state){
        setCancelable(state);
        return this;
    }

    public BaseInfoDialog setCloseVisibility(int visibility) {
        this.closeVisibility = visibility;
        return this;
    }

    public BaseInfoDialog setTitleText(String text) {
        titleText = text;
        return this;
    }

    public BaseInfoDialog setTitleVisibility(int visibility) {
        this.titleVisibility = visibility;
        return this;
    }

    /**
     * The approve listener, when set, runs before the dialog is dismissed.
     */
    @OnClick(R.id.approveButton)
    void approveClicked() {
        if (approveListener != null) {
            approveListener.onApprove();
        }
        dismiss();
    }

    /**
     * Same order as approve: listener first, then dismiss.
     */
    @OnClick(R.id.cancel_button)
    void cancelClicked() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        dismiss();
    }

    /**
     * Close icon carries no callback and only dismisses.
     */
    @OnClick(R.id.closeButton)
    void closeClicked() {
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Ints fall back to the current field defaults when a key is missing. Strings fall
            // back to null, so an absent cancel text leaves the layout label in place.
            cancelVisibility = savedInstanceState.getInt(KEY_CANCEL_VISIBILITY, cancelVisibility);
            closeVisibility = savedInstanceState.getInt(KEY_CLOSE_VISIBILITY, closeVisibility);
            titleVisibility = savedInstanceState.getInt(KEY_TITLE_VISIBILITY, titleVisibility);
            approveText = savedInstanceState.getString(KEY_APPROVE_TEXT);
            cancelText = savedInstanceState.getString(KEY_CANCEL_TEXT);
            bodyText = savedInstanceState.getString(KEY_BODY_TEXT);
            titleText = savedInstanceState.getString(KEY_TITLE_TEXT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CANCEL_VISIBILITY, cancelVisibility);
        outState.putInt(KEY_CLOSE_VISIBILITY, closeVisibility);
        outState.putInt(KEY_TITLE_VISIBILITY, titleVisibility);
        outState.putString(KEY_APPROVE_TEXT, approveText);
        outState.putString(KEY_CANCEL_TEXT, cancelText);
        outState.putString(KEY_BODY_TEXT, bodyText);
        outState.putString(KEY_TITLE_TEXT, titleText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. The dialog window hosts the view, and
        // binding waits for onViewCreated.
        return inflater.inflate(R.layout.layout_base_info_dialog,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        init();
    }

    public interface ApproveListener {
        void onApprove();
    }

    public interface CancelListener {
        void onCancel();
    }
}
