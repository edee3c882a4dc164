package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;

/**
 * Assigns the four view fields of CompanyInboxFragment. No listeners are set, so unbind only
 * clears fields.
 */
public class CompanyInboxFragment_ViewBinding implements Unbinder {
    private CompanyInboxFragment target;

    public CompanyInboxFragment_ViewBinding(CompanyInboxFragment target, View source) {
        this.target = target;

        // title comes from message_info_title and unreadCount from message_info_title_unread; a
        // missing id throws here.
        target.title = Utils.findRequiredViewAsType(source, R.id.message_info_title, "field 'title'", TextView.class);
        target.unreadCount = Utils.findRequiredViewAsType(source, R.id.message_info_title_unread, "field 'unreadCount'", TextView.class);
        target.notificationPermissionBanner = Utils.findRequiredViewAsType(source, R.id.notification_permission_banner, "field 'notificationPermissionBanner'", LinearLayout.class);
        target.layoutMessageInfo = Utils.findRequiredViewAsType(source, R.id.layoutMessageInfo, "field 'layoutMessageInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CompanyInboxFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.unreadCount = null;
        target.notificationPermissionBanner = null;
        target.layoutMessageInfo = null;
    }
}
