/*
 * Connects four views of the chat layout (send, back, menu and banner close) to
 * TalreNiaChatFragment.onViewClick. It keeps each view so unbind can remove its listener. The
 * superclass constructor and unbind handle the bindings declared on BaseChatFragment.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.fragments.BaseChatFragment_ViewBinding;

public class TalreNiaChatFragment_ViewBinding extends BaseChatFragment_ViewBinding {
  /**
   * Non-null while bound. unbind uses it to detect a second call.
   */
  private TalreNiaChatFragment target2;

  private View sendButtonView;

  private View backView;

  private View menuDotsView;

  private View closeView;

  @UiThread
  public TalreNiaChatFragment_ViewBinding(final TalreNiaChatFragment fragment, View source) {
    super(fragment, source);

    this.target2 = fragment;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string is
    // used in that error. DebouncingOnClickListener drops clicks that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.button_open_channel_chat_send, "method 'onViewClick'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_dots, "method 'onViewClick'");
    menuDotsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewClose, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of clearing twice.
    if (target2 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target2 = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
    menuDotsView.setOnClickListener(null);
    menuDotsView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    // Base bindings are cleared last, after this class's listeners are removed.
    super.unbind();
  }
}
