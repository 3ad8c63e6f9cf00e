/*
 * Routes pushed messages on its topic to onProcurementListUpdateMessage after decoding them into
 * ProcurementListUpdate, keeping only id and priority from the envelope.
 */
package com.amazon.primenow.seller.android.core.websocket.listener

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.websocket.message.ProcurementListUpdate

interface ProcurementListUpdateListener : WebSocketPushListener {

    override fun topic() = TOPIC

    override fun onMessage(
        id: String,
        priority: Long,
        sender: String?,
        age: Long?,
        message: String,
        jsonHandler: JsonHandler
    ) {
        onProcurementListUpdateMessage(id, priority, jsonHandler.fromJson(message, ProcurementListUpdate::class.java))
    }

    companion object {
        /**
         * Held in the companion so other code can name the topic without a listener instance;
         * topic() returns this same value.
         */
        const val TOPIC = "SnowAppProcurementListUpdate"
    }

    fun onProcurementListUpdateMessage(id: String, priority: Long, procurementListUpdate: ProcurementListUpdate)

}
