/*
 * Connects CompanyChatFragment to its layout with ButterKnife. The constructor lets the base
 * binding attach the inherited views, then looks up the user name, user image and call views,
 * stores them in the fragment's fields, and routes clicks on those three and on the send, back and
 * menu buttons to onViewClick. unbind releases all of it and may run only once.
 */
package com.welrero.app.fragments.company;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.fragments.BaseChatFragment_ViewBinding;

public class CompanyChatFragment_ViewBinding extends BaseChatFragment_ViewBinding {
  private CompanyChatFragment target;

  private View userNameView;
  private View userImageView;
  private View callView;
  private View sendView;
  private View backView;
  private View menuDotsView;

  @UiThread
  public CompanyChatFragment_ViewBinding(final CompanyChatFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClick'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    userNameView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // handled the current one, so a double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_image, "field 'userImage' and method 'onViewClick'");
    target.userImage = Utils.castView(view, R.id.user_image, "field 'userImage'", ImageView.class);
    userImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClick'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", ImageView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Send, back and menu have no fields in the fragment; their views are kept only so unbind can
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.button_open_channel_chat_send, "method 'onViewClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_dots, "method 'onViewClick'");
    menuDotsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyChatFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userImage = null;
    target.call = null;

    userNameView.setOnClickListener(null);
    userNameView = null;
    userImageView.setOnClickListener(null);
    userImageView = null;
    callView.setOnClickListener(null);
    callView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    backView.setOnClickListener(null);
    backView = null;
    menuDotsView.setOnClickListener(null);
    menuDotsView = null;

    // The base binding is released last, after this class has dropped its own views and listeners.
    super.unbind();
  }
}
