/*
 * Selects the store (merchant) a signed-in shopper works in and keeps merchant configurations
 * cached. Selecting by id or by a scanned id checks the shopper's association through
 * UserAccountInteractor and fetches the config through a per-id map. setMerchant then registers
 * the choice with the selection service, loads shopper status, runs the onMerchantSelected
 * callback and stores the config as current. The current config lives in a shared store guarded by
 * a five-minute timer, and reads after expiry fall back to the map or the service. Pending
 * selected and scanned ids let the no-argument selectMerchant replay a request, and sign-out
 * empties the caches.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.logging.LogExceptionEvent
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.SelectMerchantEvent
import com.amazon.primenow.seller.android.core.logging.properties.MerchantProperties
import com.amazon.primenow.seller.android.core.merchantconfig.MerchantConfigService
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.merchantselection.MerchantSelectionService
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationsRegistrationManager
import com.amazon.primenow.seller.android.core.shopperstatus.ShopperStatusService
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutableMemory
import com.amazon.primenow.seller.android.core.utils.SnowTimer
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadWriteProperty

class ShopperMerchantInteractor(
    private val userAccountInteractor: UserAccountInteractor,
    private val merchantConfigService: MerchantConfigService,
    private val merchantSelectionService: MerchantSelectionService,
    private val pushNotificationsRegistrationManager: PushNotificationsRegistrationManager,
    private val logRecorder: LogRecorder,
    private val shopperStatusService: ShopperStatusService,
    private val onMerchantSelected: (
        shopperProvider: ReadOnlySharedMutable<Shopper>,
        shopperStatusProvider: SharedMutable<ShopperStatus>,
        merchantConfig: MerchantConfig,
        refreshMerchant: suspend () -> MerchantConfig
    ) -> Boolean,
    storedCurrentMerchantConfig: SharedMutable<MerchantConfig?>,
    private val persistentStorage: PersistentStorage,
    shouldSetupShopper: ReadWriteProperty<Any?, Boolean>,
) : UserMerchantInteractor {

    override val priority: Int = 0

    private var scannedMerchantId: String? = null
    /**
     * Assigning a selected id discards any pending scanned id; selectScannedMerchant does not
     * clear this one, so a scanned id wins in the no-argument selectMerchant until the next
     * selectMerchant(id) call.
     */
    private var selectedMerchantId: String? = null
        set(value) {
            field = value
            scannedMerchantId = null
        }

    private var merchantConfigStore by storedCurrentMerchantConfig

    /**
     * Seeded from whatever config the shared store holds at construction, so hasSelectedMerchant
     * can be true before any selection in this instance.
     */
    private var currentMerchantId: String? = merchantConfigStore?.merchant?.id
    private var shouldSetupShopper by shouldSetupShopper
    private val merchantConfigs = mutableMapOf<String, MerchantConfig>()
    private val timer: SnowTimer = SnowTimer()

    override val hasSelectedMerchant
        get() = currentMerchantId != null

    override val localMerchantConfig: MerchantConfig?
        get() = merchantConfigStore

    override suspend fun selectedMerchantConfig(): MerchantConfig? {
        // Dropping the stored config forces getMerchantConfig to reload it, while
        // currentMerchantId is kept so the same merchant is still looked up by id.
        if (shouldSetupShopper || timer.isExpired) {
            merchantConfigStore = null
        }
        return currentMerchantId?.let { getMerchantConfig(it) }
    }

    /**
     * Returns null when neither a scanned nor a selected id is pending; a scanned id takes
     * precedence over a selected one.
     */
    override suspend fun selectMerchant() =
        scannedMerchantId?.let {
            // Force a refresh of the shopper before selecting the scanned merchant
            userAccountInteractor.getReadOnlyShopper(true)
            // Map to high level operation result
            when (selectScannedMerchant(it)) {
                UserMerchantInteractor.ScannedResult.SUCCESS ->
                    UserMerchantInteractor.Result.SUCCESS
                UserMerchantInteractor.ScannedResult.REQUIRES_ON_BOARDING ->
                    UserMerchantInteractor.Result.REQUIRES_ON_BOARDING
            }
        } ?: run {
            // Evaluate selection
            selectedMerchantId?.let {
                selectMerchant(it)
            }
        }

    override suspend fun selectScannedMerchant(merchantId: String): UserMerchantInteractor.ScannedResult {
        scannedMerchantId = merchantId
        // The config is fetched before the association check, so a service failure propagates even
        // for a merchant the shopper is not associated with.
        val merchantConfig = merchantConfig(merchantId)
        // Check for merchant association
        return if (userAccountInteractor.hasMerchant(merchantId)) {
            setMerchant(merchantConfig)
            UserMerchantInteractor.ScannedResult.SUCCESS
        } else {
            UserMerchantInteractor.ScannedResult.REQUIRES_ON_BOARDING
        }
    }

    override suspend fun selectMerchant(merchantId: String): UserMerchantInteractor.Result {
        selectedMerchantId = merchantId
        val merchantConfig = merchantConfig(merchantId)
        return if (userAccountInteractor.hasMerchant(merchantId)) {
            // Merchant is not set here; selectedMerchantId stays recorded, so the caller can
            // follow up with a scan and selectScannedMerchant.
            if (merchantConfig.merchantQRCodeConfirmationEnabled) {
                UserMerchantInteractor.Result.REQUIRES_SCAN
            } else {
                setMerchant(merchantConfig)
                UserMerchantInteractor.Result.SUCCESS
            }
        } else {
            UserMerchantInteractor.Result.REQUIRES_ON_BOARDING
        }
    }

    private fun setupNotifications() {
        // Initiate notification setup now that merchant is selected
        if (!pushNotificationsRegistrationManager.setupStarted) {
            // A setup failure of this type is only logged, so merchant selection still completes
            // without notifications.
            try {
                pushNotificationsRegistrationManager.setup()
            } catch (e: IllegalStateException) {
                Logger.log(LogExceptionEvent(e))
            }
        }
    }

    private suspend fun setMerchant(config: MerchantConfig) {
        // Order matters: the callback must return true before the config becomes current, so on
        // failure neither the current config, notifications nor the physical store id change.
        // ErrorResponse failures are logged and rethrown as MerchantSelectionError.
        try {
            merchantSelectionService.selectMerchant(config.merchant)
            Logger.log(SelectMerchantEvent(config.merchant))
            //refresh shopper status
            val shopperStatus = shopperStatusService.getShopperStatus()

            // Notify store merchant selected event subscribers
            if (!onMerchantSelected.invoke(
                    userAccountInteractor.getReadOnlyShopper(),
                    SharedMutableMemory(shopperStatus),
                    config
                ) { getMerchantConfig(config.merchant.id) }
            ) {
                throw SetStoreComponentFailure("Failed to setup the store component")
            }

            setCurrentMerchantConfig(config)

            setupNotifications()

            setPhysicalStoreIdHeader(config.merchant.store.physicalStoreId)
        } catch (e: ErrorResponse) {
            Logger.log(SelectMerchantEvent(config.merchant, e))
            throw MerchantSelectionError(e)
        }
    }

    private fun setPhysicalStoreIdHeader(physicalStoreId: String) {
        persistentStorage.physicalStoreId = physicalStoreId
    }

    /**
     * Unlike getMerchantConfig this ignores the timer, serving a map entry until sign-out clears
     * the map.
     */
    private suspend fun merchantConfig(merchantId: String) =
        merchantConfigs[merchantId] ?: merchantConfigService.getMerchantConfig(merchantId).also {
            merchantConfigs[merchantId] = it
        }

    /**
     * The timer restarts only when the config differs by equality, so re-storing A at minute 4
     * after storing A at minute 0 still expires at minute 5.
     */
    private fun setCurrentMerchantConfig(value: MerchantConfig?) {
        if (value != merchantConfigStore) {
            timer.setTimeout(MERCHANT_CACHE_EXPIRATION_TIME, TimeUnit.MILLISECONDS)
        }
        currentMerchantId = value?.merchant?.id
        value?.let { logRecorder.addProperties(MerchantProperties(it.merchant.id, it.merchant.storeId)) }
        merchantConfigStore = value
    }

    private fun getCurrentMerchantConfig(): MerchantConfig? {
        // After expiry this returns null; if shopper setup is pending it also clears the store,
        // and it resets the flag to false either way.
        return if (timer.isExpired) {
            if (shouldSetupShopper) {
                merchantConfigStore = null
            }
            shouldSetupShopper = false
            null
        } else {
            merchantConfigStore
        }
    }

    private suspend fun getMerchantConfig(merchantId: String): MerchantConfig {

        // Called up to three times, and each call can clear state once the timer has expired, so
        // every result is read fresh rather than reused.
        val currentMerchantId = getCurrentMerchantConfig()?.merchant?.id
        // A matching, unexpired current config wins; otherwise the per-id map entry is used, and
        // the service is called only when both are missing.
        val merchantConfig: MerchantConfig? = if (merchantId == currentMerchantId) {
            getCurrentMerchantConfig()
        } else {
            merchantConfigs[merchantId]
        }

        if (merchantConfig != null) return merchantConfig
        val newMerchantConfig = merchantConfigService.getMerchantConfig(merchantId)
        merchantConfigs[merchantId] = newMerchantConfig

        // The fetched config replaces the current one only when its id matches an unexpired
        // current config, which also restarts the timer if it differs.
        if (merchantId == getCurrentMerchantConfig()?.merchant?.id) {
            setCurrentMerchantConfig(newMerchantConfig)
        }
        return newMerchantConfig
    }

    override fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean) {
        merchantConfigs.clear()
        merchantConfigStore = null
        // Makes the next selectedMerchantConfig drop the stored config and the next expired read
        // clear it again.
        shouldSetupShopper = true
        continuation.signOutContinue()
    }

    companion object {
        /**
         * Five minutes, i.e. 300000 ms, passed to the timer in milliseconds.
         */
        private val MERCHANT_CACHE_EXPIRATION_TIME = TimeUnit.MINUTES.toMillis(5)
    }
}
