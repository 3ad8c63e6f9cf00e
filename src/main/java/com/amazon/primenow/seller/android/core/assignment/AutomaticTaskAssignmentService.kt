/*
 * Declares the shopper's actions on an automatically assigned task, each naming the task by id
 * plus its id type.
 */
package com.amazon.primenow.seller.android.core.assignment

import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState

/**
 * Each call yields the resulting ShopperState. completeWebContentTask returns
 * it directly as a suspend call instead of through a callback.
 */
interface AutomaticTaskAssignmentService {
    /**
     * The in-projected callback accepts any callback typed for ShopperState or for a supertype of
     * it.
     */
    fun joinTask(taskId: String, taskIdType: String, disableNotifications: Boolean, callback: ServiceCallbackWithResponse<in ShopperState>)
    fun rejectAssignment(taskId: String, taskIdType: String, callback: ServiceCallbackWithResponse<in ShopperState>)
    fun acknowledgeInterruption(taskId: String, taskIdType: String, callback: ServiceCallbackWithResponse<in ShopperState>)
    fun pauseTask(taskId: String, taskIdType: String, callback: ServiceCallbackWithResponse<in ShopperState>)
    fun abandonTask(taskId: String, taskIdType: String, callback: ServiceCallbackWithResponse<in ShopperState>)
    /**
     * Suspends until the state is available, so it must be called from a coroutine or another
     * suspend function.
     */
    suspend fun completeWebContentTask(taskId: String, taskIdType: String): ShopperState
}
