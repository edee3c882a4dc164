// Stand-in for the Dengage SDK: push.NotificationReceiver, the app's push handler (register it in the manifest for the ACTION_* actions).
package com.dengage.sdk.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dengage.sdk.domain.push.model.CarouselItem
import com.dengage.sdk.domain.push.model.Message
import java.net.URL

/**
 * Turns ACTION_PUSH_RECEIVE broadcasts into either a plain notification or a call to
 * onCarouselRender, and moves the carousel index on the left and right actions. On an open or an
 * item click it only cancels the notification. Unlike the real SDK, opening a push neither reports
 * the open to Dengage nor launches the push's target link.
 */
open class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent ?: return
        when (intent.action) {
            ACTION_PUSH_RECEIVE -> onPushReceive(context, intent)
            ACTION_PUSH_OPEN -> onPushOpen(context, intent)
            ACTION_ITEM_CLICK -> onItemClick(context, intent)
            ACTION_CAROUSEL_LEFT, ACTION_CAROUSEL_RIGHT -> {
                val count = Message.fromExtras(intent.extras).carouselContent.size
                if (count > 0) {
                    val step = if (intent.action == ACTION_CAROUSEL_LEFT) count - 1 else 1
                    intent.putExtra(EXTRA_CURRENT, (intent.getIntExtra(EXTRA_CURRENT, 0) + step) % count)
                    onPushReceive(context, intent)
                }
            }
        }
    }

    /** Shows the push: a carousel through onCarouselRender, anything else as a plain notification. */
    open fun onPushReceive(context: Context, intent: Intent) {
        val message = Message.fromExtras(intent.extras)
        val items = message.carouselContent
        if (items.isNotEmpty()) {
            val current = intent.getIntExtra(EXTRA_CURRENT, 0).coerceIn(0, items.size - 1)
            onCarouselRender(context, intent, message, items[(current + items.size - 1) % items.size],
                items[current], items[(current + 1) % items.size])
            return
        }
        val notification = NotificationCompat.Builder(context, createNotificationChannel(context, message))
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(message.title)
            .setContentText(message.message)
            .setAutoCancel(true)
            .setContentIntent(getPendingIntent(context, message.messageId, getContentIntent(intent.extras, context.packageName)))
            .setDeleteIntent(getPendingIntent(context, message.messageId, getDeleteIntent(intent.extras, context.packageName)))
            .build()
        NotificationManagerCompat.from(context).notify(message.messageSource, message.messageId, notification)
    }

    open fun onPushOpen(context: Context, intent: Intent) {
        val message = Message.fromExtras(intent.extras)
        NotificationManagerCompat.from(context).cancel(message.messageSource, message.messageId)
    }

    open fun onItemClick(context: Context, intent: Intent) = onPushOpen(context, intent)

    open fun onCarouselRender(
        context: Context,
        intent: Intent,
        message: Message,
        leftCarouselItem: CarouselItem,
        currentCarouselItem: CarouselItem,
        rightCarouselItem: CarouselItem
    ) {
    }

    open fun createNotificationChannel(context: Context, message: Message): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
        return CHANNEL_ID
    }

    open fun getPendingIntent(context: Context, requestId: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    fun getContentIntent(extras: Bundle?, packageName: String) = action(ACTION_PUSH_OPEN, extras, packageName)

    fun getItemClickIntent(extras: Bundle?, packageName: String) = action(ACTION_ITEM_CLICK, extras, packageName)

    fun getLeftItemIntent(extras: Bundle?, packageName: String) = action(ACTION_CAROUSEL_LEFT, extras, packageName)

    fun getRightItemIntent(extras: Bundle?, packageName: String) = action(ACTION_CAROUSEL_RIGHT, extras, packageName)

    fun getDeleteIntent(extras: Bundle?, packageName: String) = action(ACTION_DELETE, extras, packageName)

    /** Loads the item's image off the main thread into the view, then calls onComplete on the main thread. */
    fun loadCarouselImageToView(remoteViews: RemoteViews, imageViewId: Int, carouselItem: CarouselItem, onComplete: () -> Unit) {
        Thread {
            runCatching { URL(carouselItem.mediaUrl).openStream().use { BitmapFactory.decodeStream(it) } }
                .getOrNull()?.let { remoteViews.setImageViewBitmap(imageViewId, it) }
            Handler(Looper.getMainLooper()).post(onComplete)
        }.start()
    }

    private fun action(action: String, extras: Bundle?, packageName: String): Intent {
        val intent = Intent(action).setPackage(packageName)
        extras?.let { intent.putExtras(it) }
        return intent
    }

    companion object {
        const val ACTION_PUSH_RECEIVE = "com.dengage.push.intent.RECEIVE"
        const val ACTION_PUSH_OPEN = "com.dengage.push.intent.OPEN"
        const val ACTION_ITEM_CLICK = "com.dengage.push.intent.ITEM_CLICK"
        const val ACTION_DELETE = "com.dengage.push.intent.DELETE"
        const val ACTION_CAROUSEL_LEFT = "com.dengage.push.intent.CAROUSEL_LEFT"
        const val ACTION_CAROUSEL_RIGHT = "com.dengage.push.intent.CAROUSEL_RIGHT"
        private const val EXTRA_CURRENT = "carouselCurrent"
        private const val CHANNEL_ID = "dengage"
    }
}
