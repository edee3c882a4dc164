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

/**
 * Builder-style dialog. The setters only store values, and init applies them once the view exists,
 * so they must be called before the view is created. By default cancel is hidden, close is visible
 * and the title is hidden.
 */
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

    private int cancelVisibility = View.GONE;
    private int closeVisibility = View.VISIBLE;

    private int titleVisibility  = View.GONE;


    private ApproveListener approveListener;
    private CancelListener cancelListener;
    private String approveText;
    private String cancelText;
    private String bodyText;
    private String titleText;

    public static BaseInfoDialog newInstance() {
        return new BaseInfoDialog();
    }

    /**
     * Runs after ButterKnife.bind, since every line here touches a bound view.
     */
    private void init() {
        closeButton.setVisibility(closeVisibility);
        cancelButton.setVisibility(cancelVisibility);
        title.setVisibility(titleVisibility);
        body.setText(bodyText);
        title.setText(titleText);

        // A null cancelText keeps the label from the layout.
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
     * Unlike the other setters, this takes effect immediately through setCancelable rather than in
     * init.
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
     * Requires an approve listener, which runs before the dialog is dismissed.
     */
    @OnClick(R.id.approveButton)
    void approveClicked() {
        approveListener.onApprove();
        dismiss();
    }

    /**
     * The cancel listener is optional; when set, it runs before dismiss.
     */
    @OnClick(R.id.cancel_button)
    void cancelClicked() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        dismiss();
    }

    /**
     * Close dismisses without notifying either listener.
     */
    @OnClick(R.id.closeButton)
    void closeClicked() {
        dismiss();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
