/*
 * Base for stacked pages: each instance gets a random UUID pageId, and onRemoved is called after
 * the stack drops it.
 */
package com.amazon.primenow.seller.android.core.navigation

import java.io.Serializable
import java.util.UUID

abstract class NavigationPage(val name: String, val workflow: ProcurementTaskWorkflow,
                              var keepInBackHistory: Boolean):
    Serializable {
    val pageId = UUID.randomUUID().toString()
    open fun onRemoved() {}
}
