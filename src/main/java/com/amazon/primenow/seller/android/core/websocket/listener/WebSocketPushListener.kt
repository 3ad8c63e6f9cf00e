/*
 * Push handler contract: topic() names the handled messages; onMessage gets each raw payload plus
 * a JsonHandler.
 */
package com.amazon.primenow.seller.android.core.websocket.listener

import com.amazon.primenow.seller.android.core.json.JsonHandler

interface WebSocketPushListener {

    fun topic(): String

    fun onMessage(id: String, priority: Long, sender: String?, age: Long?, message: String, jsonHandler: JsonHandler)

}
