/*
 * Binds the pick-plan update topic to onPickPlanUpdateMessage: each pushed message is decoded into
 * a PickPlanUpdate with the supplied JsonHandler and passed on with the push id and priority,
 * while sender and age are dropped.
 */
package com.amazon.primenow.seller.android.core.websocket.listener

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.websocket.message.PickPlanUpdate

interface PickPlanUpdateListener : WebSocketPushListener {

    override fun topic() = "SnowAppPickPlanUpdate"

    override fun onMessage(
        id: String,
        priority: Long,
        sender: String?,
        age: Long?,
        message: String,
        jsonHandler: JsonHandler
    ) {
        onPickPlanUpdateMessage(id, priority, jsonHandler.fromJson(message, PickPlanUpdate::class.java))
    }

    fun onPickPlanUpdateMessage(id: String, priority: Long, pickPlanUpdate: PickPlanUpdate)

}
