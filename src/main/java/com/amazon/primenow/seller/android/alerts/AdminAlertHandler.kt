/*
 * Reacts to late drop-off alerts pushed over the web socket, but only when the current merchant
 * config marks the user as an admin and an authenticated activity is showing. On the UI thread it
 * plays a sound, vibrates and shows a dialog with the lateness in whole minutes. An available
 * shopper only acknowledges it; an unavailable one may also choose to become available, which
 * moves the shopper to UNASSIGNED through the interactor. Merchant config and availability are
 * read through shared mutables, so each alert sees current values, while the audio and vibration
 * objects are built lazily on first use.
 */
package com.amazon.primenow.seller.android.alerts

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.VibrationEffect
import android.os.Vibrator
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.lifecycle.WebSocketPushLifecycleCallback
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.websocket.listener.AdminAlertListener
import com.amazon.primenow.seller.android.core.websocket.message.AdminAlert

class AdminAlertHandler(
    private val webSocketPushLifeCycleCallback: WebSocketPushLifecycleCallback,
    private val shopperAvailabilityInteractor: ShopperAvailabilityInteractable,
    currentMerchantConfig: ReadOnlySharedMutable<MerchantConfig>,
    shopperAvailability: ReadOnlySharedMutable<ShopperAvailability>
) : AdminAlertListener {

    /**
     * Delegated reads go back to the shared mutables on each access instead of keeping a copy.
     */
    private val merchantConfig by currentMerchantConfig
    private val shopperAvailability by shopperAvailability

    /**
     * Resolved on every access from the push lifecycle callback, so it is null whenever no
     * authenticated activity is current.
     */
    private val activity: BaseAuthenticatedActivity?
        get() = webSocketPushLifeCycleCallback.activity

    /**
     * A missing config or merchant counts as not admin, so no alert is shown.
     */
    private val canSeeAdminAlerts: Boolean
        get() = merchantConfig?.merchant?.isAdmin ?: false

    /**
     * Taken from whichever activity is current on first access; the result, null included, is kept
     * for the handler's lifetime.
     */
    private val vibrator: Vibrator? by lazy {
        activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    private val audioAttributes: AudioAttributes by lazy {
        AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .build()
    }

    /**
     * With a single stream, only one sound plays at a time.
     */
    private val soundPool: SoundPool by lazy {
        SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(1)
            .build()
    }

    override fun onLateDropOffMessage(
        id: String,
        priority: Long,
        adminAlert: AdminAlert
    ) {
        if (canSeeAdminAlerts) {
            // With no activity the alert is dropped, not queued.
            activity?.let { nonNullActivity ->
                Logger.info("Admin shopper presented LateDropOff alert")
                // Dialogs and playback are started on the main thread because pushes can arrive on
                // other threads.
                nonNullActivity.runOnUiThread {
                    provideMessageReceivedFeedback(nonNullActivity)
                    if (shopperAvailability.isAvailable) {
                        // The delay is converted to whole minutes by integer division, so 150
                        // seconds gives 2. The number picks the plural form and also fills the
                        // message text.
                        nonNullActivity.presentAcknowledgeAlert(
                            R.string.late_dropoff,
                            nonNullActivity.resources.getQuantityString(
                                R.plurals.late_dropoff_message,
                                (adminAlert.slaInSeconds / 60).toInt(),
                                (adminAlert.slaInSeconds / 60).toString()
                            ),
                            R.string.acknowledge
                        )
                    } else {
                        // The callback receives true when the become-available button is chosen
                        // and false for acknowledge.
                        nonNullActivity.presentConfirmationAlert(
                            R.string.late_dropoff,
                            nonNullActivity.resources.getQuantityString(
                                R.plurals.late_dropoff_message,
                                (adminAlert.slaInSeconds / 60).toInt(),
                                (adminAlert.slaInSeconds / 60).toString()
                            ),
                            R.string.become_available,
                            R.string.acknowledge
                        ) { shouldBecomeAvailable ->
                            if (shouldBecomeAvailable) {
                                // Both result callbacks are empty, so a failed availability update
                                // is not reported to the user.
                                shopperAvailabilityInteractor.updateShopperAvailability(
                                    ShopperState.UNASSIGNED,
                                    { },
                                    { }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Null until the first alert; after that it holds the sample id returned by load and is
     * reused.
     */
    private var successSoundId: Int? = null

    private fun provideMessageReceivedFeedback(context: Context) {
        // The sound is loaded on the first alert only. Loading is asynchronous, so the first
        // playback starts in the completion listener.
        val loadedSoundId = successSoundId
        if (loadedSoundId == null) {
            // Load returns the id at once, but the sample cannot play until loading completes.
            val newSoundId = soundPool.load(context, R.raw.positivescan, 1)
            successSoundId = newSoundId
            // The listener plays the new sample without checking the load status.
            soundPool.setOnLoadCompleteListener { soundPool: SoundPool, sampleId: Int, status: Int ->
                soundPool.play(newSoundId, 1.0f, 1.0f, 1, 0, 1.0f)
            }
        } else {
            soundPool.play(loadedSoundId, 1.0f, 1.0f, 1, 0, 1.0f)
        }
        // Vibrates for VIBRATION_DURATION milliseconds, that is 250, at the device default
        // strength.
        vibrator?.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
