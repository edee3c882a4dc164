package com.welrero.app.fragments.talrenia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R.ViewIds;

public class TalreNiaInboxFragment_ViewBinding implements Unbinder {
    private TalreNiaInboxFragment target;

    public TalreNiaInboxFragment_ViewBinding(TalreNiaInboxFragment target, View source) {
        this.target = target;

        target.messageCountTitle = Utils.e(source, ViewIds.message_info_title, "field 'messageCountTitle'", TextView.class);
        target.unreadCount = Utils.e(source, ViewIds.message_info_title_unread, "field 'unreadCount'", TextView.class);
        target.notificationPermissionBanner = Utils.e(source, ViewIds.notification_permission_banner, "field 'notificationPermissionBanner'", LinearLayout.class);
        target.layoutMessageInfo = Utils.e(source, ViewIds.layoutMessageInfo, "field 'layoutMessageInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TalreNiaInboxFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageCountTitle = null;
        target.unreadCount = null;
        target.notificationPermissionBanner = null;
        target.layoutMessageInfo = null;
    }
}
