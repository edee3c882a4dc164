/*
 * Connects the chat fragment's view fields to views found by id in an inflated layout, and clears
 * them again when unbind runs. The constructor looks up each id in source and assigns the result
 * to the matching field on target. Every lookup here is required, so a layout missing any of these
 * ids fails during binding rather than later at first use. unbind may run only once per binding,
 * because it drops its own reference to target before nulling the fields.
 */
package com.welrero.app.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

public class BaseChatFragment_ViewBinding implements Unbinder {
  private BaseChatFragment target;

  public BaseChatFragment_ViewBinding(BaseChatFragment target, View source) {
    this.target = target;

    // Typed required lookup: a missing id or a view of the wrong class raises an error that names
    // the field in the quoted string.
    target.multiStateFrameLayout = Utils.findRequiredViewAsType(source, R.id.multi_state_frame_layout, "field 'multiStateFrameLayout'", MultiStateFrameLayout.class);
    target.menuDots = Utils.findRequiredViewAsType(source, R.id.menu_dots, "field 'menuDots'", AppCompatImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.edittext_chat_message, "field 'message'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.messageContainer = Utils.findRequiredView(source, R.id.chat_message_input_container, "field 'messageContainer'");
    target.supportInfoMessageContainer = Utils.findRequiredView(source, R.id.support_message_bottom_container, "field 'supportInfoMessageContainer'");
    target.companyEvaluationLayout = Utils.findRequiredView(source, R.id.company_evaluation_layout_message, "field 'companyEvaluationLayout'");
    target.companyEvaluationDescription = Utils.findRequiredViewAsType(source, R.id.companyEvaluationDescription, "field 'companyEvaluationDescription'", TextView.class);
    target.companyEvaluationClickText = Utils.findRequiredViewAsType(source, R.id.companyEvaluationClickText, "field 'companyEvaluationClickText'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseChatFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment outlive this view hierarchy without keeping the old
    // views reachable.
    target.multiStateFrameLayout = null;
    target.menuDots = null;
    target.message = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.messageContainer = null;
    target.supportInfoMessageContainer = null;
    target.companyEvaluationLayout = null;
    target.companyEvaluationDescription = null;
    target.companyEvaluationClickText = null;
  }
}
