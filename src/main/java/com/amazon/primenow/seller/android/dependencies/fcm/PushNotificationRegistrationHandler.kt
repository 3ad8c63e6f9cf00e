/*
 * Keeps the device's Firebase token registered with the push notification service, reports
 * notification actions, and unregisters during sign-out. The token reaches
 * registerForPushNotifications either directly through refreshToken or through the asynchronous
 * instance ID lookup whose result arrives in onComplete. persistentStorage.deviceToken is the
 * shared state: it is written only after a successful registration, sent as the existing token on
 * the next one, required for tracking, and cleared after a successful unregistration. Failed
 * register and unregister calls are retried on a Handler after a fixed delay.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import android.os.Handler
import android.util.Log
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationsService
import com.amazon.primenow.seller.android.core.pushnotifications.TrackPushNotificationActionType
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import java.util.concurrent.TimeUnit

/**
 * Manages push notification registration of the device token.
 */
class PushNotificationRegistrationHandler(private val persistentStorage: PersistentStorage,
                                          private val pushNotificationsService: PushNotificationsService,
                                          private val countryCode: CountryCode): SignOutCallback, OnCompleteListener<InstanceIdResult> {

    override val priority: Int = 0

    private val appId = "AMAZON_PRIME_NOW_SELLER_APP"

    /**
     * Three seconds, that is 3000 ms, between retries.
     */
    private val retryDelay = TimeUnit.SECONDS.toMillis(3)

    /**
     * attempts starts at 0 and each retry adds 1, so a call is sent at most 4 times: once plus 3
     * retries.
     */
    private val retryLimit = 3


    /**
     * With no token, this object becomes the listener, so registration continues in onComplete
     * once Firebase answers.
     */
    fun refreshToken(token: String? = null) {
        if (token != null) {
            registerForPushNotifications(token)
        } else {
            FirebaseInstanceId.getInstance().instanceId
                    .addOnCompleteListener(this)
        }
    }

    fun trackPushNotification(deliveryId: String, actionType: TrackPushNotificationActionType) {
        val deviceToken = persistentStorage.deviceToken
        val countryCode = countryCode.string
        // Without a stored token, that is before a successful registration or after
        // unregistration, tracking is skipped silently.
        if (deviceToken != null) {
            pushNotificationsService.trackPushNotification(
                    deviceToken,
                    appId,
                    deliveryId,
                    actionType,
                    countryCode,
                    callback = object : ServiceCallbackNoContent {
                        override fun onSuccess() {
                            Logger.debug("Submitted record tracking for DeliveryId: $deliveryId, ActionType: $actionType")
                        }

                        override fun onError(errorResponse: ErrorResponse) {
                            Logger.debug("Unable to track for DeliveryId: $deliveryId, ActionType: $actionType\"")
                        }
                    }
            )
        }
    }

    private fun registerForPushNotifications(deviceToken: String, attempts: Int = 0) {
        // Read on each attempt, so the service receives the token last stored, or null if none has
        // been stored yet.
        val existingDeviceToken = persistentStorage.deviceToken
        pushNotificationsService.registerForPushNotifications(
                deviceToken,
                appId,
                existingDeviceToken,
                object : ServiceCallbackNoContent {
                    override fun onSuccess() {
                        // Storing only on success keeps tracking and unregistration on a token the
                        // service has accepted.
                        persistentStorage.deviceToken = deviceToken
                    }

                    override fun onError(errorResponse: ErrorResponse)  {
                        if (attempts < retryLimit) {
                            // Handler() binds to the Looper of the thread running this callback;
                            // once attempts reaches 3, the error is dropped.
                            val handler = Handler()
                            handler.postDelayed({ registerForPushNotifications(deviceToken, attempts + 1)}, retryDelay)
                        }
                    }
                }
        )
    }

    override fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean) {
        // Immediate logout skips the service call and continues at once, leaving the stored token
        // in place.
        if (!logoutImmediately) {
            unregisterForPushNotifications(continuation)
        } else {
            continuation.signOutContinue()
        }
    }

    private fun unregisterForPushNotifications(continuation: SignOutContinuation, attempts: Int = 0) {
        // Every path calls signOutContinue exactly once: after success, after the last failed
        // retry, or at once when no token is stored.
        persistentStorage.deviceToken
                ?.let { deviceToken ->
                    pushNotificationsService.unregisterForPushNotifications(
                            deviceToken,
                            appId,
                            object : ServiceCallbackNoContent {
                                override fun onSuccess() {
                                    persistentStorage.clearDeviceToken()
                                    continuation.signOutContinue()
                                }

                                override fun onError(errorResponse: ErrorResponse) {
                                    if (attempts < retryLimit) {
                                        val handler = Handler()
                                        handler.postDelayed({ unregisterForPushNotifications(continuation, attempts + 1)}, retryDelay)
                                    } else {
                                        continuation.signOutContinue()
                                    }
                                }
                            }
                    )
                } ?: continuation.signOutContinue()
    }

    // region Firebase OnCompleteListener<InstanceIdResult>

    override fun onComplete(task: Task<InstanceIdResult>) {
        // A failed lookup is only logged, and this listener does not retry it.
        if (!task.isSuccessful()) {
            Log.w("PushRegistrationHandler", "getInstanceId failed", task.getException())
            return
        }

        // A null result or token ends the flow without registering.
        task.result?.let {
            it.token?.let { token ->
                registerForPushNotifications(token)
            }
        }
    }

    // endregion
}
