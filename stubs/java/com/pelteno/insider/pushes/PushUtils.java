// Stand-in for the Insider SDK: pushes.PushUtils, a push's sound, large icon, colour and channel from the app's resources.
package com.pelteno.insider.pushes;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

public class PushUtils {
    /** The raw resource of that name, else the default notification sound. */
    public static Uri getSound(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        return id != 0 ? Uri.parse("android.resource://" + context.getPackageName() + "/" + id)
                : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    /** The drawable named insider_large_icon, or null. */
    public static Bitmap getLargeIcon(Context context) {
        int id = context.getResources().getIdentifier("insider_large_icon", "drawable", context.getPackageName());
        return id != 0 ? BitmapFactory.decodeResource(context.getResources(), id) : null;
    }

    /** The colour named insider_notification_color, or 0. */
    public static int getColor(Context context) {
        int id = context.getResources().getIdentifier("insider_notification_color", "color", context.getPackageName());
        return id != 0 ? ContextCompat.getColor(context, id) : 0;
    }

    /** Creates the channel (API 26+) and puts the builder, if any, on it. */
    public static void initChannel(Context context, NotificationCompat.Builder builder, NotificationManager manager, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }
        if (builder != null) {
            builder.setChannelId(channelId);
        }
    }
}
