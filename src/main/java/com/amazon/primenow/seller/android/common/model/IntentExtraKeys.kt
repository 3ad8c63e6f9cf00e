package com.amazon.primenow.seller.android.common.model

/**
 * Centralized list of Intent Extra Data keys.
 */
enum class IntentExtraKeys (val key: String) {

    /**
     * Used to specify the action that is currently being performed.
     */
    CURRENT_ACTION("CurrentAction")
}
