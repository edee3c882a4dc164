package com.welrero.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

/**
 * Hands text, links and mails to other apps through the system share sheet or a chosen app.
 */
public final class ShareUtils {

    private static final String WHATSAPP_PACKAGE = "com.whatsapp";
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    private ShareUtils() {
    }

    public static void shareWithVia(Context context, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void shareOnWhatsApp(Activity activity, String positionName, String companyName, String description, String shareUrl) {
        String text = positionName + " - " + companyName + "\n" + description + "\n" + shareUrl;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(WHATSAPP_PACKAGE);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            shareWithVia(activity, text, activity.getString(R.string.app_name));
        }
    }

    /**
     * Opens the Facebook app with the link, or Facebook's web sharer when the app is missing.
     */
    public static void shareLinkOnFacebook(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(FACEBOOK_PACKAGE);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(url))));
        }
    }

    /**
     * Opens a mail to the app's contact address with the given subject.
     */
    public static void sendMail(Context context, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", context.getString(R.string.company_settings_contact_us_mail_address), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    /**
     * Opens a mail to the given address; started from the application context in a new task.
     */
    public static void sendMail(String address) {
        Context context = TalreNiaApp.getInstance();
        Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null)),
                context.getString(R.string.app_name));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
