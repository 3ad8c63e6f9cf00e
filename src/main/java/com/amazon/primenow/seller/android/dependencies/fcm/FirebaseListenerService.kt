/*
 * Receives Firebase Cloud Messaging messages and token refreshes, passing them to a presenter and
 * a registration handler that it gets from an injected FirebaseServiceReference. It also
 * implements the view side, FirebaseContract.MessagingService, through which the presenter posts
 * notifications, sends in-app broadcasts, plays sounds, logs and tracks deliveries. onCreate
 * injects the service and registers it with the reference, and setup() then marks it ready and
 * attaches it to the presenter. Until setup() has run, incoming messages and new tokens are
 * dropped. Posting a notification first ensures its channel exists and finally wakes the screen if
 * it is off.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.extensions.addActions
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ReceivedPushNotificationEvent
import com.amazon.primenow.seller.android.core.pushnotifications.TrackPushNotificationActionType
import com.amazon.primenow.seller.android.core.storage.SharedMutableMemory
import com.amazon.primenow.seller.android.pushnotifications.FirebaseServiceReference
import com.amazon.primenow.seller.android.pushnotifications.NotificationAction
import com.amazon.primenow.seller.android.pushnotifications.PushNotification
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Length of the one-shot vibration in milliseconds, the unit VibrationEffect.createOneShot takes.
 */
private const val vibrationDuration = 250L

/** Background service that listens for Firebase push notifications. */
class FirebaseListenerService : FirebaseMessagingService(), FirebaseContract.MessagingService {
    /** FirebaseServiceReference provided by the application's appComponent. */
    @Inject lateinit var firebaseServiceReference: FirebaseServiceReference

    /**
     * Contains the presenter used by the background service to control its actions. This presenter
     * is setup and populated by FirebaseServiceReference.
     */
    private val presenter: FirebaseListenerPresenter
        get() = firebaseServiceReference.firebaseListenerPresenter

    /**
     * Contains the handler used by the background service identify this Prime Now device specific
     * to FCM.
     * This handler is setup and populated by FirebaseServiceReference.
     */
    private val handler: PushNotificationRegistrationHandler
        get() = firebaseServiceReference.pushNotificationRegistrationHandler

    /** Indicates whether services have been setup. */
    private var isSetup = false


    /**
     * The first three keys are looked up in the RemoteMessage data map, wakeLockKey is the tag for
     * both wake locks, and wakeLockDuration (2 s = 2000 ms) is the timeout for each lock.
     */
    companion object {
        private const val metaDataKey = "meta"
        private const val actionDataKey = "action"
        private const val pnsaDataKey = "pnsa"
        private const val wakeLockKey = "pnsa:wakeLock"
        private val wakeLockDuration = TimeUnit.SECONDS.toMillis(2)
    }

    override fun onCreate() {
        super.onCreate()

        val application = application as MainApplication

        // Must run before anything reads firebaseServiceReference, because reading the lateinit
        // property earlier would throw.
        application.appComponent.inject(this)

        firebaseServiceReference.saveReference(this)

        // When userComponent is null, setupService is never called from here, so isSetup stays
        // false and messages and tokens are ignored.
        application.userComponent?.let {
            firebaseServiceReference.setupService(it)
        }
    }

    /**
     * Requests the presenter attach to this service.
     */
    fun setup() {
        // This flag gates onMessageReceived, onNewToken and the detach in onDestroy.
        isSetup = true

        presenter.onViewAttached(this)
    }

    override fun onDestroy() {
        // Detaches only if setup() attached the view, so a service that was never set up does not
        // detach a presenter.
        if (isSetup) presenter.onViewDetached()

        firebaseServiceReference.clearReference()

        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (isSetup) {
            // A missing key yields null, and all three values go to the presenter as they are,
            // nullable.
            val action = remoteMessage.data[actionDataKey]
            val pnsa = remoteMessage.data[pnsaDataKey]
            val meta = remoteMessage.data[metaDataKey]

            presenter.onMessageReceived(action, pnsa, meta)
        }
    }

    override fun sendBroadcast(intentFilter: String, pushNotification: PushNotification) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)

        // "UserAction" is set before the notification's extras are merged in, so putExtras
        // overwrites it if those extras hold the same key.
        val intent = Intent(intentFilter).apply {
            putExtra("UserAction", "ACTION_IN_APP")
            putExtras(pushNotification.intentExtras(context = this@FirebaseListenerService))
        }

        // The local broadcast reaches only receivers registered in this app's process for the
        // intentFilter action.
        localBroadcastManager.sendBroadcast(intent)
    }

    override fun notifyPushNotification(pushNotification: PushNotification) {
        // Runs before notify, because on Android 8+ a notification posted to a channel that does
        // not exist is not shown.
        createNotificationChannelIfNecessary(pushNotification)

        val notificationBuilder = NotificationCompat.Builder(
            this, pushNotification.notificationChannelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setColor(getColor(R.color.notification_color))
            .setLargeIcon(BitmapFactory.decodeResource(resources,
                R.drawable.appicon))
            .setContentTitle(pushNotification.title(context = this))
            .setStyle(NotificationCompat.BigTextStyle().bigText(
                pushNotification.message(context = this)))
            .setContentText(pushNotification.message(context = this))
            .setContentIntent(pushNotification.pendingIntent(context = this,
                action = NotificationAction.ACTION_VIEW))
            .setDeleteIntent(pushNotification.dismissedIntent(context = this))
            .setAutoCancel(true)

        // With a null expiry the notification has no timeout; otherwise the system cancels it
        // after that many milliseconds.
        pushNotification.millisecondsToExpiry?.let {
            notificationBuilder.setTimeoutAfter(it)
        }

        // Priority and defaults take effect only below Android 8; from Android 8 on, the channel's
        // importance governs.
        notificationBuilder
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // With no storeComponent, addActions receives a store that holds false.
        val takeBreakStore = (application as MainApplication).storeComponent?.exposeCanTakeBreak()
                ?: SharedMutableMemory(false)

        val notification = notificationBuilder.addActions(context = this, pushNotification,
            canTakeBreak = takeBreakStore).build()

        // Posting again with the same notificationId replaces the notification already showing.
        NotificationManagerCompat.from(this).notify(pushNotification.notificationId, notification)

        wakeScreen()
    }

    /**
     * This is called for every notification, and the platform keeps one channel per id, so repeat
     * calls update the existing channel instead of adding new ones.
     */
    private fun createNotificationChannelIfNecessary(pushNotification: PushNotification) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val importance = NotificationManager.IMPORTANCE_HIGH

        val channel = NotificationChannel(pushNotification.notificationChannelId,
            getString(pushNotification.notificationChannelNameResource), importance)

        notificationManager.createNotificationChannel(channel)
    }

    private fun wakeScreen() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

        // Nothing to do when the screen is already on.
        if (powerManager.isInteractive) return

        val tag = wakeLockKey

        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and
        // ON_AFTER_RELEASE keeps it on briefly after the lock ends.
        val wakeLockFlags = PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.ON_AFTER_RELEASE or
                PowerManager.FULL_WAKE_LOCK

        val wakeLock = powerManager.newWakeLock(wakeLockFlags, tag)

        // The timed acquire releases itself after 2000 ms, so no explicit release() is made.
        wakeLock.acquire(wakeLockDuration)

        // A second, CPU-only lock with the same tag and 2000 ms timeout keeps the processor awake
        // for the same window.
        val keepScreenFlags = PowerManager.PARTIAL_WAKE_LOCK

        val keepScreenOnLock = powerManager.newWakeLock(keepScreenFlags, tag)

        keepScreenOnLock.acquire(wakeLockDuration)
    }

    override fun onNewToken(token: String) {
        // Token refreshes that arrive before setup are dropped.
        if (isSetup) {
            handler.refreshToken(token)
        }
    }

    override fun playPushNotificationSound() {
        try {
            // Any exception, including a call on a null ringtone, exits the try block, so a
            // playback failure also skips the vibration.
            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val ringtone = RingtoneManager.getRingtone(this, notification)

            ringtone.play()

            val vibratorService = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            vibratorService.vibrate(VibrationEffect.createOneShot(vibrationDuration,
                    VibrationEffect.DEFAULT_AMPLITUDE))
        } catch (_: Exception) {
            // Ringtone could not be found or something went wrong when triggering the vibration.
        }
    }

    override fun logReceivedPushNotificationEvent(pushNotification: PushNotification) {
        // A throwaway intent is built only so that loggableProperties can read the notification's
        // extras from it.
        val intent = Intent().apply {
            putExtras(pushNotification.intentExtras(context = this@FirebaseListenerService))
        }

        val properties = PushNotification.loggableProperties(intent)

        val event = ReceivedPushNotificationEvent(properties)

        Logger.log(event)
    }

    override fun trackPushNotification(deliveryId: String, actionType: TrackPushNotificationActionType) {
        // Tracking failures are logged and swallowed, so they never reach the presenter.
        try {
            handler.trackPushNotification(deliveryId, actionType)
        } catch (error: Exception) {
            Logger.error("Error encountered when attempted to submit tracking information for push notification: $error")
        }
    }
}
