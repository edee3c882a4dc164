/*
 * Changes how Dengage SDK push messages are shown and opened by extending its
 * NotificationReceiver. createNotificationChannel takes the SDK's channel and also posts a plain
 * notification that opens MainActivity. onCarouselRender builds a collapsed view and an expanded
 * view for a three-item carousel. The arrow taps in that carousel use broadcast PendingIntents
 * from the overridden getPendingIntent. onItemClick and onPushOpen read the "media" extra as a
 * JSON list of DengagePushTarget and send the first target's link to RelatedUtils. They open
 * MainActivity instead when the list is empty or anything in that path throws.
 */
package com.welrero.app.broadcast

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dengage.sdk.domain.push.model.CarouselItem
import com.dengage.sdk.domain.push.model.Message
import com.dengage.sdk.push.NotificationReceiver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.DengagePushTarget
import com.welrero.app.newarchitecture.utils.push.RelatedUtils

class DengagePushNotificationReceiver : NotificationReceiver() {

    /**
     * The SDK's channel id is returned unchanged, so the caller keeps using the same channel. The
     * extra notification posted here uses id 0 and no tag, so each call replaces the one posted
     * before it.
     */
    override fun createNotificationChannel(context: Context, message: Message): String {
        val channelId = super.createNotificationChannel(context, message)
        val svcName = Context.NOTIFICATION_SERVICE
        val notificationManager = context.getSystemService(svcName) as NotificationManager

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(message.title)
            .setContentText(message.message)

        // NEW_TASK is needed to start an activity from a receiver's context, which is not an
        // activity. CLEAR_TASK makes MainActivity the only activity in that task.
        val resultIntent = Intent(context, MainActivity::class.java)
        resultIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent and
        // refresh its extras. FLAG_IMMUTABLE stops the holder of the PendingIntent from filling in
        // or changing the wrapped intent.
        val resultPendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        builder.setContentIntent(resultPendingIntent)
        val notification = builder.build()
        notificationManager.notify(0, notification)

        return channelId
    }

    /**
     * Wraps the intent as a broadcast, so a tap is delivered to a receiver and does not start an
     * activity. The request code keeps PendingIntents for different buttons apart. Without it,
     * intents that differ only in their extras would share one PendingIntent.
     */
    override fun getPendingIntent(
        context: Context,
        requestId: Int,
        intent: Intent,
    ): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            requestId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Gson needs a TypeToken subclass to keep the generic List type at runtime. onItemClick uses
     * this token and onPushOpen uses the identical one below.
     */
    class MediaTargetListTypeToken : TypeToken<List<DengagePushTarget?>?>()

    class MediaTargetListPushOpenTypeToken : TypeToken<List<DengagePushTarget?>?>()

    /**
     * Carousel tipinde push notification mesajları, bu method'u override ederek özelleştirilebilir
     *
     * @param context             Mevcut context
     * @param intent              Notification click event intent
     * @param message             Push notification mesaj objesi
     * @param leftCarouselItem    Soldaki carousel item'e ait [CarouselItem] instance
     * @param currentCarouselItem Ortadaki carousel item'e ait [CarouselItem] instance
     * @param rightCarouselItem   Sağdaki carousel item'e ait [CarouselItem] instance
     */
    override fun onCarouselRender(
        context: Context,
        intent: Intent,
        message: Message,
        leftCarouselItem: CarouselItem,
        currentCarouselItem: CarouselItem,
        rightCarouselItem: CarouselItem
    ) {
        super.onCarouselRender(
            context,
            intent,
            message,
            leftCarouselItem,
            currentCarouselItem,
            rightCarouselItem
        )

        val itemTitle: String? = currentCarouselItem.title
        val itemDescription = currentCarouselItem.description
        val itemClickIntent = getItemClickIntent(intent.extras, context.packageName)
        val leftItemIntent =
            getLeftItemIntent(intent.extras, context.packageName)
        val rightItemIntent =
            getRightItemIntent(intent.extras, context.packageName)
        val deletionIntent = getDeleteIntent(intent.extras, context.packageName)
        val contentIntent = getContentIntent(intent.extras, context.packageName)
        /**
         * Request codes 0, 1, 2, 4 and 5 are all different, so the item, arrow, delete and content
         * PendingIntents stay separate. The two arrows use the overridden broadcast version. The
         * other three use the SDK's own getPendingIntent.
         */
        val itemClickPendingIntent = super.getPendingIntent(
            context,
            0, itemClickIntent
        )
        val leftPendingIntent =
            getPendingIntent(context, 1, leftItemIntent)
        val rightPendingIntent =
            getPendingIntent(context, 2, rightItemIntent)
        val deletePendingIntent =
            super.getPendingIntent(context, 4, deletionIntent)
        val contentPendingIntent =
            super.getPendingIntent(context, 5, contentIntent)
        /**
         * The collapsed view shows only the message title and text. The portrait view below adds
         * the current item's title and description and the tap targets.
         */
        val collapsedContentView =
            RemoteViews(context.packageName, R.layout.den_carousel_collapsed)
        collapsedContentView.setTextViewText(
            R.id.den_carousel_title,
            message.title
        )
        collapsedContentView.setTextViewText(
            R.id.den_carousel_message,
            message.message
        )
        val portraitBigContentView =
            RemoteViews(context.packageName, R.layout.den_carousel_portrait)
        portraitBigContentView.setTextViewText(
            R.id.den_carousel_title,
            message.title
        )
        portraitBigContentView.setTextViewText(
            R.id.den_carousel_message,
            message.message
        )
        portraitBigContentView.setTextViewText(
            R.id.den_carousel_item_title,
            itemTitle
        )
        portraitBigContentView.setTextViewText(
            R.id.den_carousel_item_description,
            itemDescription
        )
        /**
         * The left and right arrows fire their own intents. The current image, item title and item
         * description all share one item-click intent.
         */
        portraitBigContentView.setOnClickPendingIntent(
            R.id.den_carousel_left_arrow,
            leftPendingIntent
        )
        portraitBigContentView.setOnClickPendingIntent(
            R.id.den_carousel_portrait_current_image,
            itemClickPendingIntent
        )
        portraitBigContentView.setOnClickPendingIntent(
            R.id.den_carousel_item_title,
            itemClickPendingIntent
        )
        portraitBigContentView.setOnClickPendingIntent(
            R.id.den_carousel_item_description,
            itemClickPendingIntent
        )
        portraitBigContentView.setOnClickPendingIntent(
            R.id.den_carousel_right_arrow,
            rightPendingIntent
        )
        /**
         * This calls the SDK's method directly and not this class's override, so rendering a
         * carousel does not also post the id-0 notification.
         */
        val channelId = super.createNotificationChannel(context, message)
        /**
         * Each item's image is loaded into its own slot in the portrait view. The trailing lambdas
         * are empty, so nothing runs here when a load finishes.
         */
        loadCarouselImageToView(
            portraitBigContentView, R.id.den_carousel_portrait_left_image, leftCarouselItem
        ) {
        }
        loadCarouselImageToView(
            portraitBigContentView,
            R.id.den_carousel_portrait_current_image,
            currentCarouselItem
        ) {
        }
        loadCarouselImageToView(
            portraitBigContentView, R.id.den_carousel_portrait_right_image, rightCarouselItem
        ) {
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCustomContentView(collapsedContentView)
            .setCustomBigContentView(portraitBigContentView)
            .setContentIntent(contentPendingIntent)
            .setDeleteIntent(deletePendingIntent)
        val notification = builder.build()
        /**
         * AUTO_CANCEL removes the notification when it is tapped. ONLY_ALERT_ONCE stops a re-post
         * under the same tag and id, such as a redraw of this carousel, from alerting again.
         */
        notification.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
        val notificationManager = NotificationManagerCompat.from(context)
        /**
         * The tag messageSource and the id messageId together identify the notification. Rendering
         * the same message again replaces it in place and does not add a second one.
         */
        notificationManager.notify(message.messageSource, message.messageId, notification)
    }

    /**
     * Only the first target in the media JSON array is used. A missing extra becomes the text
     * "null", which Gson parses to null. The emptiness check then throws, and the catch opens
     * MainActivity, as it does for malformed JSON. The SDK's own handling runs afterwards in every
     * case.
     */
    override fun onItemClick(context: Context, intent: Intent) {
        try {
            val gson = Gson()
            val jsonMediaString = intent.extras?.getString("media")
            val targetList: List<DengagePushTarget> = gson.fromJson(
                jsonMediaString.toString(),
                MediaTargetListTypeToken().type
            )

            // An empty array opens MainActivity. A null target becomes an empty string before it
            // is parsed into a Uri.
            if (targetList.isEmpty().not())
                RelatedUtils.getInstance()
                    .pushControl(Uri.parse(targetList[0].target.orEmpty()), context)
            else MainActivity.start(context)

        } catch (ex: Exception) {
            MainActivity.start(context)
        }

        super.onItemClick(context, intent)
    }


    /**
     * Routes the same way as onItemClick, but here the SDK handler runs first. Both the routing
     * call and the fallback receive the application context and not the receiver's context.
     */
    override fun onPushOpen(context: Context, intent: Intent) {
        super.onPushOpen(context, intent)
        try {
            val gson = Gson()
            val jsonMediaString = intent.extras?.getString("media")
            val targetList: List<DengagePushTarget> = gson.fromJson(
                jsonMediaString.toString(),
                MediaTargetListPushOpenTypeToken().type
            )
            if (targetList.isEmpty().not())
                RelatedUtils.getInstance()
                    .pushControl(Uri.parse(targetList[0].target.orEmpty()), context.applicationContext)
            else MainActivity.start(context.applicationContext)
        } catch (ex: Exception) {
            MainActivity.start(context.applicationContext)
        }
    }

    override fun onPushReceive(context: Context, intent: Intent) {
        super.onPushReceive(context, intent)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
    }
}
