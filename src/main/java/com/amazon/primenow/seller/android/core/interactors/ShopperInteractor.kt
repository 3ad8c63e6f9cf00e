/*
 * Fetches the shopper's status, rewrites the modes of inventory-walk tasks with local overrides,
 * and stores the result in injected SharedMutable holders that back the delegated properties
 * below. When the fetched shopper's state or modes disagree with local state and the caller asks
 * for it, the code either updates the mode store directly or asks the availability interactor to
 * change availability. After a successful availability change, a second status fetch is launched
 * in the injected coroutine scope with updates turned off, so the chain stops after one round
 * trip. Results and errors reach callers only through the callbacks.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.properties.AvailabilityProperties
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperModeStore
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.shopperstatus.ShopperStatusService
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperTask
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShopperInteractor(
    private val shopperAvailabilityInteractor: ShopperAvailabilityInteractable,
    private val shopperStatusService: ShopperStatusService,
    private val logRecorder: LogRecorder,
    overrideInventoryWalkUpdateQuantity: SharedMutable<Boolean?>,
    shopperAvailability: SharedMutable<ShopperAvailability>,
    shopperModeStore: SharedMutable<ShopperModeStore>,
    shopperStatus: SharedMutable<ShopperStatus>,
    coroutineScope: CoroutineScope
) : ShopperInteractable,
    CoroutineScope by coroutineScope {

    /**
     * These delegates forward reads and assignments to the injected SharedMutable instances rather
     * than keeping the values in this object.
     */
    private var shopperAvailability by shopperAvailability
    private var shopperModeStore by shopperModeStore
    private var shopperStatus by shopperStatus
    private val overrideInventoryWalkUpdateQuantity by overrideInventoryWalkUpdateQuantity

    override val lastUpdateAvailabilityTime: Long
        get() = shopperAvailabilityInteractor.lastUpdateAvailabilityTime

    /**
     * This is set once from the shared availability at construction. Within this class it is
     * reassigned only when a fetched status carries a shopper.
     */
    override var previousShopperState: ShopperState = this.shopperAvailability.shopperState

    /**
     * Fetches the shopper status, applies the inventory walk mode overrides and stores it.
     *
     * Note:
     * If the flag [updateModesIfDifferent] is passed in as true and the shopper is logged out or unknown,
     * or the active shopper modes differ, the shopper modes or the shopper availability get updated.
     *
     * Note:
     * When [updateModesIfDifferent] is false. This method will never call setShopperAvailability.
     *
     * If there are any failures while fetching the status. Callback [onError] method will be involved with available [ErrorResponse].
     */
    override suspend fun getShopperStatus(
        onSuccess: (ShopperStatus) -> Unit,
        onError: (ErrorResponse) -> Unit,
        updateModesIfDifferent: Boolean,
        bypassAuthenticationExceptionHandler: Boolean
    ) {
        val status = try {
            shopperStatusService.getShopperStatus(bypassAuthenticationExceptionHandler)
        } catch (error: ErrorResponse) {
            // On failure nothing is stored, so the previously shared status stays in place.
            onError(error)
            return
        }

        // For example, an INVENTORY_WALK task with modes [X] and a null override ends with [X,
        // AUDIT_LISTS]. With an override of false, INVENTORY_WALK_UPDATE_QUANTITY is also removed
        // if present. Other task types pass through unchanged.
        shopperStatus = status
            .copy(
                tasks = status.tasks.map { task ->
                    if (task.type == ShopperTask.Type.INVENTORY_WALK) {
                        // Converting to a set drops duplicate modes before the overrides are
                        // applied.
                        task.copy(modes = task.modes.toMutableSet().apply {
                            overrideModes(ShopperTask.Mode.AUDIT_LISTS, true)
                            overrideModes(ShopperTask.Mode.INVENTORY_WALK_UPDATE_QUANTITY, overrideInventoryWalkUpdateQuantity)
                        }.toList())
                    } else task
                }
            )

        shopperStatus.shopper?.let { shopper: ShopperAvailability ->
            logRecorder.addProperties(AvailabilityProperties(shopper))

            // The old state is captured before the new shopper overwrites the shared availability,
            // so it reflects the previous fetch.
            previousShopperState = shopperAvailability.shopperState
            shopperAvailability = shopper

            val shouldSetUnavailable =
                setOf(ShopperState.LOGGED_OUT, ShopperState.UNKNOWN).contains(shopper.shopperState)

            val activeShopperModesSame = shopperModeStore.activeShopperModes == shopper.shopperModes

            // With updating enabled, LOGGED_OUT or UNKNOWN goes to setShopperAvailability, and the
            // inner else is reached only in those two states. Any other state with differing modes
            // only updates the mode store. Matching modes with any other state reports success
            // unchanged.
            when {
                (updateModesIfDifferent && (shouldSetUnavailable || !activeShopperModesSame)) -> {
                    when {
                        (!shouldSetUnavailable && !activeShopperModesSame) -> {
                            shopperModeStore = shopperModeStore.update(shopper.shopperModes)
                            onSuccess(shopperStatus)
                        }
                        else -> setShopperAvailability(
                            onSuccess, onError,
                            if (shouldSetUnavailable) ShopperState.UNAVAILABLE else shopperAvailability.shopperState,
                            bypassAuthenticationExceptionHandler
                        )
                    }
                }
                else -> onSuccess(shopperStatus)
            }

        } ?: onSuccess(shopperStatus)
    }

    /**
     * The caller's onSuccess is not called here directly. It receives the status from the
     * follow-up fetch, which passes false for updateModesIfDifferent so it cannot trigger another
     * update.
     */
    private fun setShopperAvailability(
        onSuccess: (ShopperStatus) -> Unit,
        onError: (ErrorResponse) -> Unit,
        shopperState: ShopperState, bypassAuthenticationExceptionHandler: Boolean
    ) {
        shopperAvailabilityInteractor.updateShopperAvailability(
            shopperState,
            {
                // launch is needed because this callback is not a suspend context. It runs in the
                // coroutine scope delegated to this class.
                launch { getShopperStatus(onSuccess, onError, false, bypassAuthenticationExceptionHandler) }
            },
            onError,
            bypassAuthenticationExceptionHandler = bypassAuthenticationExceptionHandler
        )
    }

    private fun MutableSet<ShopperTask.Mode>.overrideModes(
        mode: ShopperTask.Mode,
        override: Boolean?
    ) {
        // A null override leaves the set untouched. True adds the mode and false removes it.
        override?.let { if (it) add(mode) else remove(mode) }
    }
}
