/*
 * Handles incoming GCM push messages and turns those marked with source "Insider" into
 * notifications. A test payload seen while the app is in the foreground is rebroadcast instead. A
 * payload with a "channel" key but a different source only sets up that channel, and any other
 * payload is forwarded to another listener service in this package. For Insider pushes, one
 * notification is built from the bundle (big picture, big text, interactive layouts, or a first
 * GIF frame with a play button) and posted under a single id, which also becomes the key used for
 * GIF playback and deletion.
 */
package com.pelteno.insider.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import android.widget.RemoteViews;

import com.google.android.gms.gcm.GcmListenerService;
import com.google.android.gms.gcm.GcmReceiver;
import com.pelteno.insider.Config;
import com.pelteno.insider.Constants;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderActivity;
import com.pelteno.insider.R;
import com.pelteno.insider.StaticUtils;
import com.pelteno.insider.interactive.InteractiveManager;
import com.pelteno.insider.interactive.InteractiveUtils;
import com.pelteno.insider.models.InteractivePush;
import com.pelteno.insider.pushes.PushUtils;
import com.pelteno.insider.receivers.GifPlayReceiver;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InsiderGcmListenerService extends GcmListenerService {


    @Override
    public void onMessageReceived(String from, Bundle data) {
        NotificationManager notificationManager;
        Context appContext = getApplicationContext();
        // A one-element array holds the downloaded image, written only when a non-GIF image_url is
        // fetched and read right after to choose the style.
        final Bitmap[] imageBitmap = new Bitmap[1];

        if (data == null) return;

        try {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The test broadcast is sent only when the app is in the foreground; otherwise the
            // message goes through the normal branches below.
            if (data.containsKey("inapp_test") && StaticUtils.isAppOnForeground(appContext)) {
                Intent intent = new Intent(Constants.TEST_INAPP);
                intent.putExtra(Constants.TEST_INAPP, data.getString("inapp_test"));
                sendBroadcast(intent);
            } else {

                if (data.containsKey("source") && data.getString("source") != null
                        && data.getString("source").equals("Insider")) {
                    // With Config.pushCollapse every push reuses one fixed id, so a new one
                    // replaces the old; otherwise the id is the current time in seconds, so two
                    // pushes in the same second share an id and the later one replaces the
                    // earlier.
                    int interactiveId = Config.pushCollapse ? 9873562 : (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                    notificationManager.cancel(interactiveId);

                    //prepare intent which is triggered if the notification is tapped
                    Intent backIntent = new Intent(appContext, InsiderActivity.class);

                    // add the push params to intent, except the excluded fields
                    List<String> notAddedFields = Arrays.asList("from", "collapse_key", "image_url", "buttons");
                    // Each remaining value is stored as its String.valueOf form, so
                    // InsiderActivity receives every payload field as a string extra.
                    for (String key : data.keySet()) {
                        Object value = data.get(key);
                        if (value != null && key != null) {
                            if (!notAddedFields.contains(key)) {
                                backIntent.putExtra(key, String.valueOf(value));
                            }
                        }
                    }

                    // The builder starts with an empty channel id; the builder is passed to
                    // PushUtils.initChannel only when the payload has a "channel" key.
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext, "");

                    // Non-GIF images are fetched right away on the callback's thread for the big
                    // picture; GIF URLs skip this step and are handled by the custom layout
                    // further down.
                    if (data.containsKey("image_url") && data.getString("image_url") != null && !data.getString("image_url").contains(".gif")) {
                        imageBitmap[0] = StaticUtils.getBitmapFromURL(data.getString("image_url"));
                    }

                    // When there is no image or the fetch returned null, the message is shown as
                    // expandable big text instead.
                    if (imageBitmap[0] != null) {
                        notificationBuilder
                                .setStyle(new NotificationCompat.BigPictureStyle()
                                        .bigPicture(imageBitmap[0])
                                        .setBigContentTitle(data.getString("title"))
                                        .setSummaryText(data.getString("message")));
                    } else {
                        notificationBuilder
                                .setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText(data.getString("message")));
                    }

                    int iconId = InteractiveUtils.getIcon(appContext);

                    // An interactive push takes precedence over a GIF: it gets a "notificationId"
                    // extra and a campaign delete intent, while a GIF push gets "notification_id"
                    // (the key GifPlayService and GifPlayReceiver read) and a delete intent for
                    // this id.
                    if (data.containsKey("insider_int_push")) {
                        backIntent.putExtra("notificationId", interactiveId);
                        notificationBuilder.setDeleteIntent(InteractiveUtils.getInteractiveDeletePendingIntent(this, data.getString("camp_id")));
                    } else if (data.containsKey("image_url") && data.getString("image_url").contains(".gif")) {
                        backIntent.putExtra("notification_id", interactiveId);
                        notificationBuilder.setDeleteIntent(StaticUtils.getGifDeletePendingIntent(this, "delete_seperate_gif_broadcast", interactiveId));
                    }

                    // create pending intent
                    int actionId = (int) System.currentTimeMillis();
                    // A time-based request code keeps each push's PendingIntent separate, so
                    // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier
                    // notification.
                    PendingIntent backPending = PendingIntent.getActivity(this, actionId, backIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    //handle custom push sounds
                    if (data.containsKey("sound")) {
                        // DEFAULT_SOUND is left out of the defaults here so it does not take the
                        // place of the custom sound.
                        notificationBuilder.setSound(PushUtils.getSound(appContext, data.getString("sound")))
                                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                    } else {
                        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                    }

                    //set notification fields
                    notificationBuilder.setSmallIcon(iconId)
                            .setContentTitle(data.getString("title"))
                            .setContentText(data.getString("message"))
                            .setTicker(data.getString("message"))
                            .setContentIntent(backPending)
                            .setAutoCancel(true);

                    Bitmap largeIcon = PushUtils.getLargeIcon(appContext);
                    if (largeIcon != null) {
                        notificationBuilder.setLargeIcon(largeIcon);
                    }

                    int pushColor = PushUtils.getColor(appContext);
                    // A color of 0 is treated as not set, and the platform default is kept.
                    if (pushColor != 0) {
                        notificationBuilder.setColor(pushColor);
                    }

                    if (data.containsKey("channel")) {
                        PushUtils.initChannel(appContext, notificationBuilder, notificationManager, data.getString("channel"));
                    }

                    boolean isInteractive = false;

                    // The notification is built once; the interactive and GIF branches below
                    // change this same object before it is posted at the end.
                    Notification notification = notificationBuilder.build();

                    // The interactive payload is parsed and its files are saved first; when it has
                    // no entries, or the manager reports it was not shown, a delete broadcast for
                    // the campaign is sent, and the plain notification is still posted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && data.containsKey("insider_int_push")) {

                        InteractivePush interactivePush = InteractiveUtils.getInteractivePayload(data.getString("insider_int_push"));
                        InteractiveManager.saveFilesInternally(appContext, interactivePush, data.getString("camp_id"));

                        if (interactivePush.getMapList().size() > 0) {
                            backIntent.putExtra("interactivePush", interactivePush);

                            // Type 2 goes to pushDiscovery and is marked with an interactiveType
                            // extra; every other type goes to pushInteractive.
                            if (interactivePush.getInteractivePushType() != 2) {
                                isInteractive = InteractiveManager.pushInteractive(appContext, notification, backIntent, iconId);
                            } else {
                                backIntent.putExtra("interactiveType", 2);
                                isInteractive = InteractiveManager.pushDiscovery(appContext, notification, backIntent, iconId);
                            }
                        }

                        if (!isInteractive) sendBroadcast(InteractiveUtils.deleteIntent(this, data.getString("camp_id")));
                    }

                    // The GIF is downloaded, any older file for this id is deleted, the stream is
                    // saved under the id GifPlayService later uses for playback and deletion, and
                    // the first frame is read back for the static image.
                    if (data.getString("image_url") != null && data.getString("image_url").contains(".gif") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        InputStream stream = StaticUtils.getStreamFromURL(data.getString("image_url"));
                        StaticUtils.deleteGifBitmap(appContext,interactiveId);
                        StaticUtils.saveBitmap(appContext,stream,interactiveId);
                        Bitmap gifBitmap = StaticUtils.getBitmapFromStream(appContext,interactiveId);

                        Intent gifIntent = new Intent("gif_play_clicked");
                        gifIntent.setClass(this, GifPlayReceiver.class);
                        gifIntent.putExtra("notification_id", interactiveId);
                        gifIntent.putExtra("title", data.getString("title"));
                        gifIntent.putExtra("message", data.getString("message"));
                        // putExtras runs after the three explicit extras, so any of the same keys
                        // held by backIntent (its string title and message, and notification_id
                        // for GIF pushes) overwrite them.
                        gifIntent.putExtras(backIntent);
                        PendingIntent gifPendingIntent = PendingIntent.getBroadcast(this,(int) System.currentTimeMillis(),
                                gifIntent,PendingIntent.FLAG_UPDATE_CURRENT);

                        // The custom layout replaces the expanded view, showing the frame, icon,
                        // texts and a play button that sends "gif_play_clicked" to
                        // GifPlayReceiver.
                        RemoteViews remoteView = new RemoteViews(appContext.getPackageName(), R.layout.ins_lay_xcv_expanded);
                        notification.bigContentView = remoteView;

                        notification.bigContentView.setImageViewBitmap(R.id.gifIv, gifBitmap);
                        notification.bigContentView.setImageViewResource(R.id.notify_icon,iconId);
                        notification.bigContentView.setOnClickPendingIntent(R.id.playGifBt, gifPendingIntent);
                        notification.bigContentView.setTextViewText(R.id.notTitleTv,data.getString("title"));
                        notification.bigContentView.setTextViewText(R.id.notDescTv,data.getString("message"));
                    }

                    // notify user
                    notificationManager.notify(interactiveId, notification);
                } else if (data.containsKey("channel")) {
                    // A non-Insider payload with a "channel" key only sets up the channel, with no
                    // builder, and posts nothing.
                    PushUtils.initChannel(appContext, null, notificationManager, data.getString("channel"));
                } else {
                    // Any other payload is repackaged as a GCM RECEIVE intent and started as a
                    // wakeful service on another listener component in this package, named by
                    // class.
                    Intent intent = new Intent();
                    intent.putExtras(data);
                    intent.setAction("com.google.android.c2dm.intent.RECEIVE");
                    intent.setComponent(new ComponentName(getPackageName(), "euromsg.com.euromobileandroid.service.EuroGcmListenerService"));

                    GcmReceiver.startWakefulService(this, intent);
                }
            }
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
    }
}
