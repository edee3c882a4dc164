// Stand-in for the Insider SDK: interactive.InteractiveManager. It saves no files and shows no interactive view (the stand-in's pushes carry no items), so the plain notification is shown.
package com.pelteno.insider.interactive;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.pelteno.insider.models.InteractivePush;

public class InteractiveManager {
    public static void saveFilesInternally(Context context, InteractivePush push, String campaignId) {
    }

    public static boolean pushInteractive(Context context, Notification notification, Intent intent, int iconId) {
        return false;
    }

    public static boolean pushDiscovery(Context context, Notification notification, Intent intent, int iconId) {
        return false;
    }
}
