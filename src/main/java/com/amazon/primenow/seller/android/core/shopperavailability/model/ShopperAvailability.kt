/*
 * Models a shopper's state, modes, zones and task as an immutable, serializable value and derives
 * from it the flags and work profile that callers branch on. Most flags are computed once at
 * construction; hasTask and availabilityOption are getters that defer to ShopperState. State
 * changes return a new instance through withState.
 */
package com.amazon.primenow.seller.android.core.shopperavailability.model

import com.amazon.primenow.seller.android.core.profile.WorkProfile
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode.DROP_OFF_ONLY
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode.MANAGER
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode.PICKING_DEMO
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode.PICKING_MANUAL_ONLY
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode.PICKING_PICKLIST_ID_DEMO
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode.PICKING_PICK_PLAN_ID_DEMO
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode.RESCUE
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState.ASSIGNED
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState.ASSIGNED_PENDING_ACCEPTANCE
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState.INTERRUPTED
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState.INTERRUPTED_PENDING_ACKNOWLEDGEMENT
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState.LOGGED_OUT
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState.UNASSIGNED
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState.UNAVAILABLE
import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import java.io.Serializable

data class ShopperAvailability(
    val shopperState: ShopperState,
    val shopperModes: Set<ShopperMode>,
    val shopperZones: Set<String>? = null,
    val task: TaskId? = null,
) : Serializable {

    val hasTask get() = shopperState.hasTask

    /**
     * Any of the three demo picking modes enables demo mode; PICKING, PICKING_PICKLIST_ID and
     * PICKING_PICK_PLAN_ID do not.
     */
    val isDemoModeEnabled = shopperModes.any { it == PICKING_DEMO || it == PICKING_PICKLIST_ID_DEMO || it == PICKING_PICK_PLAN_ID_DEMO }
    val isRescueActive = shopperModes.any { it == RESCUE }
    val isPickupOnlyProfileActive = shopperModes.any { it == DROP_OFF_ONLY }
    val isPickingManualOnlyProfileActive = shopperModes.any { it == PICKING_MANUAL_ONLY }
    val isManagerProfileActive = shopperModes.any { it == MANAGER }
    /**
     * True for every state except UNAVAILABLE and LOGGED_OUT, so INTERRUPTED and assigned states
     * count as available.
     */
    val isAvailable = shopperState != UNAVAILABLE && shopperState != LOGGED_OUT
    val isAssigned = shopperState == ASSIGNED
    val isPendingAcceptance = shopperState == ASSIGNED_PENDING_ACCEPTANCE
    val isInterrupted = shopperState == INTERRUPTED
    val isInterruptedPending = shopperState == INTERRUPTED_PENDING_ACKNOWLEDGEMENT
    val isLoggedOut = shopperState == LOGGED_OUT
    /**
     * The first mode in the set's iteration order that maps to a profile wins, else REGULAR.
     * Example: {PICKING, RESCUE} gives RESCUE and {PICKING} gives REGULAR; with both MANAGER and
     * RESCUE present, iteration order decides.
     */
    val workProfile = shopperModes.firstNotNullOfOrNull {
        when (it) {
            MANAGER -> WorkProfile.MANAGER
            RESCUE -> WorkProfile.RESCUE
            DROP_OFF_ONLY -> WorkProfile.PICKUP_ONLY
            PICKING_MANUAL_ONLY -> WorkProfile.PICKING_MANUAL_ONLY
            else -> null
        }
    } ?: WorkProfile.REGULAR

    /**
     * A null taskId gives false even when task is null; otherwise it needs
     * ASSIGNED_PENDING_ACCEPTANCE and an equal task id.
     */
    fun isPendingAcceptanceToTask(taskId: String?): Boolean =
        isPendingAcceptance && taskId != null && taskId == task?.id

    val availabilityOption: ShopperAvailabilityOption
        get() = shopperState.shopperAvailabilityOption

    /**
     * Always these three options in this order, whatever the current state.
     */
    val allAvailabilityOptions: List<ShopperAvailabilityOption>
        get() {
            return listOf(ShopperAvailabilityOption.AVAILABLE, ShopperAvailabilityOption.UNAVAILABLE, ShopperAvailabilityOption.ON_BREAK)
        }

    fun unassigned() = withState(UNASSIGNED)

    fun assigned() = withState(ASSIGNED)

    /**
     * Passes the same modes, zones and task and changes only the state; the new instance
     * recomputes every derived flag.
     */
    fun withState(shopperState: ShopperState): ShopperAvailability {
        return ShopperAvailability(
            shopperState = shopperState,
            shopperModes = shopperModes,
            shopperZones = shopperZones,
            task = task
        )
    }
}
