/*
 * Pick-plan update payload identifying a task, its id type, merchant and order; Java-serializable.
 */
package com.amazon.primenow.seller.android.core.websocket.message

import java.io.Serializable

class PickPlanUpdate(
    val taskId: String,
    val taskIdType: String,
    val merchantId: String,
    val orderId: String
) : Serializable
