package com.amazon.primenow.seller.android.core.websocket.listener

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.merchantconfig.model.ConfigField
import com.amazon.primenow.seller.android.core.websocket.message.MerchantConfigUpdate

/**
 * Listen for MerchantConfigUpdate from WebSocket push to temporarily apply config overrides for the duration of the
 * ttl.
 * A list of the updates is kept sorted by priority so lower priority messages don't clobber higher ones.
 * The last active update off the list is returned when queried.
 */
interface MerchantConfigUpdateListener : WebSocketPushListener {

    /**
     * Each update is paired with its absolute expiry in epoch milliseconds. The list is kept
     * sorted ascending by priority, so the last match wins.
     */
    val updateOverrides: MutableList<Pair<MerchantConfigUpdate, Long>>

    override fun topic() = "SnowAppMerchantConfigUpdate"

    /**
     * Checks if WebSocket push has configOverride that is not expired and returns it, otherwise returns null.
     */
    fun configOverride(configField: ConfigField): String? =
        configStringOverride(configField.toString())

    /**
     * Checks if WebSocket push has configOverride that is not expired and returns it, otherwise returns null.
     */
    fun configStringOverride(key: String): String? {
        with(updateOverrides) {
            // Find the last update for the key
            val activeOverride = lastOrNull { it.first.key == key } ?: return null

            // Expired entries are pruned only here, when the winning override for the queried key
            // has expired. That lookup then clears every expired entry.
            if (activeOverride.second < System.currentTimeMillis()) {
                this.removeAll { it.second < System.currentTimeMillis() }
                return lastOrNull { it.first.key == key }?.first?.value
            }

            return activeOverride.first.value
        }
    }

    override fun onMessage(
        id: String,
        priority: Long,
        sender: String?,
        age: Long?,
        message: String,
        jsonHandler: JsonHandler
    ) {
        onMessage(id, priority, sender, age, jsonHandler.fromJson(message, MerchantConfigUpdate::class.java))
    }

    fun onMessage(
        id: String,
        priority: Long,
        sender: String?,
        age: Long?,
        merchantConfigUpdate: MerchantConfigUpdate
    ) {
        // The envelope priority is copied onto the update so that the sort below can order by it.
        merchantConfigUpdate.priority = priority
        // ttl and age are seconds. For example, ttl 300 and age 20 give an expiry of now + 280000
        // ms. An age larger than ttl gives an expiry already past.
        val expiryTime = System.currentTimeMillis() + (merchantConfigUpdate.ttl - (age ?: 0)) * 1000
        updateOverrides.add(Pair(merchantConfigUpdate, expiryTime))

        if (updateOverrides.size > 1) {
            updateOverrides.sortBy { it.first.priority }
        }
    }

}
