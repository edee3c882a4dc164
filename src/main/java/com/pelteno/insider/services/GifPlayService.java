/*
 * Plays a stored GIF inside an expanded notification by decoding it into a Movie and drawing one
 * frame into a bitmap every 50 ms. onStartCommand records a notification id in two shared maps,
 * decodes the file on an AsyncTask, and createAndUpdateNotification then posts a Runnable that
 * keeps rescheduling itself on the main-thread Handler. After PLAY_LIMIT full passes, the frames
 * stop and the notification is posted again with the last frame and a visible play button. A
 * dismissal broadcast cancels the notification, deletes the stored file and drops the id, and
 * clearMap stops the service once no id is left.
 */
package com.pelteno.insider.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderActivity;
import com.pelteno.insider.R;
import com.pelteno.insider.StaticUtils;
import com.pelteno.insider.receivers.GifPlayReceiver;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class GifPlayService extends Service {

    private NotificationManager mNotificationManager;
    /**
     * Playback position in milliseconds of the next frame, keyed by notification id; while a key
     * is present that id counts as playing, and a second start for it is ignored.
     */
    private ConcurrentHashMap<Integer,Integer> timeIntervalMap;
    /**
     * Number of completed passes through the GIF for each id; frames keep being drawn while it
     * stays below PLAY_LIMIT.
     */
    private ConcurrentHashMap<Integer,Integer> intervalCap;
    private Context context;
    /**
     * Bound to the main looper, so frame Runnables run on the same thread as the receiver and
     * onPostExecute, and the map updates from these callbacks do not interleave.
     */
    private Handler handler;
    private final int PLAY_LIMIT = 5;

    public GifPlayService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            context = getApplicationContext();
            timeIntervalMap = new ConcurrentHashMap<>();
            intervalCap = new ConcurrentHashMap<>();
            handler = new Handler(getMainLooper());
            // Only the "delete_gif_broadcast" action reaches this receiver, and createNotification
            // uses that action as the delete intent only while frames are still playing; the
            // receiver is unregistered in onDestroy.
            registerReceiver(deleteReceiver, new IntentFilter("delete_gif_broadcast"));
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Passing null drops every pending frame Runnable, so no notification update fires
            // after the service is destroyed.
            handler.removeCallbacksAndMessages(null);
            unregisterReceiver(deleteReceiver);
            // A Runnable that is still queued stops once either map lacks its id, so clearing this
            // map alone is enough to end any loop.
            intervalCap.clear();
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
    }

    private BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            try {
                final int notificationId = intent.getIntExtra("notification_id",0);

                // The stored file is deleted on a separate thread because this receiver runs on
                // the main thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            StaticUtils.deleteGifBitmap(getApplicationContext(),notificationId);
                        } catch (Exception e) {
                            Insider.Instance.putErrorLog(e);
                        }
                    }
                });

                thread.start();

                // The id is removed after the cancel, so the next scheduled frame Runnable finds
                // no key, draws nothing and does not post itself again.
                mNotificationManager.cancel(notificationId);

                clearMap(notificationId);

            } catch (Exception e) {
                Insider.Instance.putErrorLog(e);
            }
        }
    };

    /**
     * Forgets an id in both maps and stops the service when the position map becomes empty; for
     * example, with two GIFs playing and one dismissed, one id remains and the service keeps
     * running.
     */
    private void clearMap(int notificationId) {
        try {
            timeIntervalMap.remove(notificationId);
            intervalCap.remove(notificationId);
            if (timeIntervalMap.size() == 0) stopSelf();
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        try {
            // Starts without a notification id, including the null intent of a restart, play
            // nothing and stop the service when no id is playing.
            if(intent == null || !intent.hasExtra("notification_id")) {
                if (timeIntervalMap.isEmpty()) stopSelf();
            } else {
                final int notificationId = intent.getIntExtra("notification_id",0);

                // A start for an id that is already playing returns early, so the same file is
                // never decoded twice and two frame loops never run for one notification.
                if(!timeIntervalMap.containsKey(notificationId)) {
                    timeIntervalMap.put(notificationId,0);
                    intervalCap.put(notificationId,0);
                } else {
                    return super.onStartCommand(intent,flags,startId);
                }

                // Decoding runs on a background thread, while onPostExecute returns to the main
                // thread, where the Handler and notification updates live.
                final AsyncTask<Void, Void, Movie> asyncTask = new AsyncTask<Void, Void, Movie>() {

                    @Override
                    protected Movie doInBackground(Void... params) {
                        Movie result = null;
                        try {
                            // Reads the GIF stored under this notification id; when decoding
                            // fails, result stays null and createAndUpdateNotification clears the
                            // id.
                            InputStream inputStream = StaticUtils.getInputStreamFromFile(context,notificationId);
                            result = Movie.decodeStream(inputStream);
                            StaticUtils.closeSilently(inputStream);
                        } catch (Exception e) {
                            Insider.Instance.putErrorLog(e);
                        }
                        return result;
                    }

                    @Override
                    protected void onPostExecute(Movie movie) {
                        super.onPostExecute(movie);
                        try {
                            createAndUpdateNotification(movie,intent);
                        } catch (Exception e) {
                            Insider.Instance.putErrorLog(e);
                        }
                    }
                };
                asyncTask.execute();
            }
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
        // The base implementation's sticky default applies, and a restart with a null intent is
        // handled by the first branch above.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds the expanded notification for one id: with createButtonIntent false it is the frame
     * carrier during playback (delete goes to this service's receiver, play button hidden), and
     * with true it is the final notification (delete uses "delete_seperate_gif_broadcast", play
     * button visible).
     */
    private Notification createNotification(Intent intent, Bitmap gifBitmap, boolean createButtonIntent) {
        Notification notification = null;

        try {
            Intent backIntent = new Intent(this, InsiderActivity.class);
            // Copies every extra of the start intent, so tapping the notification opens
            // InsiderActivity with the same payload.
            backIntent.putExtras(intent);

            int notificationId = intent.getIntExtra("notification_id",0);

            PendingIntent deleteIntent = StaticUtils.getGifDeletePendingIntent(context,
                    createButtonIntent ? "delete_seperate_gif_broadcast" : "delete_gif_broadcast",
                    notificationId);

            // The request code comes from the current time truncated to int; PendingIntents that
            // match on intent and request code would otherwise share one entry, and
            // FLAG_UPDATE_CURRENT would overwrite the earlier extras.
            int actionId = (int) System.currentTimeMillis();
            PendingIntent backPending = PendingIntent.getActivity(context, actionId, backIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            int iconId = StaticUtils.getDrawableById(getApplicationContext(), "insider_notification_icon");
            // A resource id of 0 means no drawable was found, so the application's own icon is
            // used instead.
            if (iconId == 0) {
                iconId = this.getApplicationInfo().icon;
            }

            final NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, "InteractivePush")
                    .setSmallIcon(iconId)
                    .setAutoCancel(true)
                    .setChannelId("InteractivePush")
                    .setContentTitle(intent.getStringExtra("title"))
                    .setContentText(intent.getStringExtra("message"))
                    .setTicker(intent.getStringExtra("message"))
                    .setDeleteIntent(deleteIntent)
                    .setContentIntent(backPending);

            // Channels exist only from Android O; the channel is created with low importance
            // before build so the builder's "InteractivePush" id refers to a real channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_LOW;

                NotificationChannel notChannel = new NotificationChannel("InteractivePush",
                        "InteractivePush", importance);

                notifyBuilder.setChannelId("InteractivePush");
                mNotificationManager.createNotificationChannel(notChannel);
            }

            notification = notifyBuilder.build();
            // The custom layout is assigned after build, so the expanded view shows this layout
            // instead of any builder style.
            RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.ins_lay_xcv_expanded);
            notification.bigContentView = remoteView;

            notification.bigContentView.setImageViewResource(R.id.notify_icon,iconId);
            notification.bigContentView.setTextViewText(R.id.notTitleTv,intent.getStringExtra("title"));
            notification.bigContentView.setTextViewText(R.id.notDescTv,intent.getStringExtra("message"));
            notification.bigContentView.setViewVisibility(R.id.playGifBt,createButtonIntent ? View.VISIBLE
                    : View.GONE);

            // During playback the bitmap argument is null; only the final notification gets an
            // image here and a click action on the play button.
            if (gifBitmap != null) {
                notification.bigContentView.setImageViewBitmap(R.id.gifIv, gifBitmap);

                // The play button sends "gif_play_clicked" to GifPlayReceiver with the same
                // extras, including notification_id.
                Intent gifIntent = new Intent("gif_play_clicked");
                gifIntent.setClass(this, GifPlayReceiver.class);
                gifIntent.putExtras(intent);
                PendingIntent gifPendingIntent = PendingIntent.getBroadcast(this,(int) System.currentTimeMillis(),
                        gifIntent,PendingIntent.FLAG_UPDATE_CURRENT);

                notification.bigContentView.setOnClickPendingIntent(R.id.playGifBt, gifPendingIntent);
            }


        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }


        return notification;
    }

    /**
     * Starts the frame loop for one decoded GIF; a null Movie, or a platform below Jelly Bean,
     * clears the id right away, which can stop the service.
     */
    private void createAndUpdateNotification(final Movie movieGif, final Intent intent) {
        try {
            final int notificationId = intent.getIntExtra("notification_id", 0);

            if (movieGif == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                clearMap(notificationId);
                return;
            }

            // One Notification and one bitmap are reused for every frame; each tick redraws the
            // bitmap and notifies under the same id, replacing what is shown.
            final Notification notification = createNotification(intent, null, false);
            final Bitmap gifBitmap = Bitmap.createBitmap(movieGif.width(),
                    movieGif.height(), Bitmap.Config.ARGB_8888);
            final int movieDuration = movieGif.duration();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Both keys are checked so that dismissal (clearMap) or onDestroy
                        // (clearing intervalCap) ends the loop without another post.
                        if (timeIntervalMap.containsKey(notificationId)  && intervalCap.containsKey(notificationId)) {
                            if (intervalCap.get(notificationId) < PLAY_LIMIT) {
                                int playDuration = timeIntervalMap.get(notificationId);
                                // For a 120 ms GIF, positions 0, 50 and 100 are drawn; at 150 the
                                // else branch resets the position to 0 and adds one pass, so each
                                // pass takes four 50 ms ticks until the count reaches 5.
                                if (movieDuration >= playDuration) {
                                    Canvas canvas = new Canvas(gifBitmap);
                                    movieGif.setTime(timeIntervalMap.get(notificationId));
                                    movieGif.draw(canvas, 0, 0);

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        notification.bigContentView.setImageViewBitmap(R.id.gifIv, gifBitmap);
                                    }

                                    // Advances by the same 50 ms the Runnable is delayed, so GIF
                                    // time roughly follows wall time.
                                    timeIntervalMap.put(notificationId,playDuration + 50);
                                    mNotificationManager.notify(intent.getIntExtra("notification_id", 0), notification);
                                } else {
                                    timeIntervalMap.put(notificationId,0);
                                    intervalCap.put(notificationId,intervalCap.get(notificationId) + 1);
                                }
                                // Rescheduled after both a drawn frame and a reset tick; the reset
                                // tick itself draws nothing.
                                handler.postDelayed(this, 50);
                            } else if (intervalCap.get(notificationId) == PLAY_LIMIT) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    clearMap(notificationId);
                                    mNotificationManager.notify(notificationId, createNotification(intent, gifBitmap, true));
                                }
                            }
                        }

                    } catch (Exception e) {
                        Insider.Instance.putErrorLog(e);
                    }
                }
            });

        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
    }

    /**
     * The service is only started, never bound.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
