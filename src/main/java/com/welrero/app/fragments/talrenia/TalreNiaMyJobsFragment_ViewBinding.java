/*
 * Connects the jobs screen fragment to its layout: the constructor assigns the tab layout,
 * notification container, badge and permission banner to the fragment's fields, and attaches
 * debouncing click listeners to the notification button and the inbox text. Those two clickable
 * views are stored only so unbind can detach them after it nulls the fragment's fields; a second
 * unbind throws.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class TalreNiaMyJobsFragment_ViewBinding implements Unbinder {
  private TalreNiaMyJobsFragment target;

  private View viewBtnNotification;

  private View viewGoInboxText;

  public TalreNiaMyJobsFragment_ViewBinding(final TalreNiaMyJobsFragment target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout =
        Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.notificationLl =
        Utils.findRequiredViewAsType(source, R.id.notification_ll, "field 'notificationLl'", LinearLayout.class);
    target.notificationBadge =
        Utils.findRequiredViewAsType(source, R.id.notification_badge, "field 'notificationBadge'", IOTextView.class);
    target.notificationPermissionBanner =
        Utils.findRequiredViewAsType(source, R.id.notification_permission_banner, "field 'notificationPermissionBanner'", LinearLayout.class);
    // Unlike the fields above, these two views get no fragment field; the notification button
    // calls a handler that takes no arguments, while the inbox text passes the clicked view to
    // onViewClick.
    view =
        Utils.findRequiredView(source, R.id.btn_notification, "method 'notificationItemClicked'");
    viewBtnNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notificationItemClicked();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.go_inbox_text, "method 'onViewClick'");
    viewGoInboxText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TalreNiaMyJobsFragment target = this.target;
    // Resetting target first marks the binding as spent, so any later unbind call throws instead
    // of touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.notificationLl = null;
    target.notificationBadge = null;
    target.notificationPermissionBanner = null;

    viewBtnNotification.setOnClickListener(null);
    viewBtnNotification = null;
    viewGoInboxText.setOnClickListener(null);
    viewGoInboxText = null;
  }
}
