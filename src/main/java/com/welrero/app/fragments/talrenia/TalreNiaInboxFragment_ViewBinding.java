/*
 * Binds the inbox fragment's four header and banner views to its fields by id, and unbind sets
 * them back to null once. No click listeners are attached.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class TalreNiaInboxFragment_ViewBinding implements Unbinder {
    private TalreNiaInboxFragment target;

    public TalreNiaInboxFragment_ViewBinding(TalreNiaInboxFragment target, View source) {
        this.target = target;

        target.messageCountTitle = Utils.findRequiredViewAsType(source, R.id.message_info_title, "field 'messageCountTitle'", TextView.class);
        target.unreadCount = Utils.findRequiredViewAsType(source, R.id.message_info_title_unread, "field 'unreadCount'", TextView.class);
        target.notificationPermissionBanner = Utils.findRequiredViewAsType(source, R.id.notification_permission_banner, "field 'notificationPermissionBanner'", LinearLayout.class);
        target.layoutMessageInfo = Utils.findRequiredViewAsType(source, R.id.layoutMessageInfo, "field 'layoutMessageInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TalreNiaInboxFragment target = this.target;
        // target is nulled before the fields, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageCountTitle = null;
        target.unreadCount = null;
        target.notificationPermissionBanner = null;
        target.layoutMessageInfo = null;
    }
}
