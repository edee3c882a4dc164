// Stand-in for the Insider SDK: interactive.InteractiveUtils. The stand-in reads no interactive formats: the payload gives a push with no items, which the app's listener shows as a plain notification.
package com.pelteno.insider.interactive;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.pelteno.insider.StaticUtils;
import com.pelteno.insider.models.InteractivePush;

public class InteractiveUtils {
    public static InteractivePush getInteractivePayload(String payload) {
        return new InteractivePush();
    }

    /** The drawable named insider_notification_icon, else the app's icon. */
    public static int getIcon(Context context) {
        int iconId = StaticUtils.getDrawableById(context, "insider_notification_icon");
        return iconId != 0 ? iconId : context.getApplicationInfo().icon;
    }

    /** The broadcast that drops a campaign's saved interactive files. */
    public static Intent deleteIntent(Context context, String campaignId) {
        return new Intent("insider_interactive_delete").setPackage(context.getPackageName()).putExtra("camp_id", campaignId);
    }

    public static PendingIntent getInteractiveDeletePendingIntent(Context context, String campaignId) {
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), deleteIntent(context, campaignId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
