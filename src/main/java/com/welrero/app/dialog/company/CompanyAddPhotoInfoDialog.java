/*
 * Shows an information dialog whose confirm button label comes from the arguments set by
 * newInstance, with a fixed default label when none was given. Tapping confirm calls the
 * OkayListener only when the label differs from that default. Tapping confirm or close always
 * dismisses the dialog. setListener must be called before a non-default label can be tapped,
 * because onViewClick calls the listener directly.
 */
package com.welrero.app.dialog.company;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.dialog.BaseDialogFragment;

public class CompanyAddPhotoInfoDialog extends BaseDialogFragment {

  /**
   * Stores the label under key_button_title for onViewCreated to read back. Passing null also
   * yields the default label, since Bundle.getString(key, default) falls back when the stored
   * value is null.
   */
  public static CompanyAddPhotoInfoDialog newInstance(String btnTxt) {
    Bundle bundle = new Bundle();
    bundle.putString("key_button_title", btnTxt);

    CompanyAddPhotoInfoDialog dialog = new CompanyAddPhotoInfoDialog();
    dialog.setArguments(bundle);

    return dialog;
  }

  public interface OkayListener {
    void onOkay();
  }

  @BindView(R.id.dialog_okay) TextView okay;

  private OkayListener listener;

  public CompanyAddPhotoInfoDialog() {
  }

  public void setListener(OkayListener listener) {
    this.listener = listener;
  }

  @OnClick({R.id.dialog_okay, R.id.close})
  public void onViewClick(View view) {

    if (view.getId() == R.id.dialog_okay) {

      if (getActivity() != null) {

        String btnTxt = okay.getText().toString();

        // Compares the shown label, ignoring case, with the default set in onViewCreated. For
        // example, a label passed through newInstance fires onOkay, while the default label only
        // leads to the dismiss below.
        if (!btnTxt.toLowerCase().equalsIgnoreCase("anlad\u0131m")) {
          listener.onOkay();
        }
      }
    }
    dismiss();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Binding must come before setText, since okay stays null until ButterKnife assigns it.
    ButterKnife.bind(this, view);

    okay.setText(getArguments().getString("key_button_title", "Anlad\u0131m"));
  }

  @Override
  public int getLayoutResId() {
    return R.layout.layout_company_add_photo_dialog_new;
  }
}
