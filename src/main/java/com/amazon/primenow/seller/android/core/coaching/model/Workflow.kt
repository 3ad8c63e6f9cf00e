/*
 * Describes when coaching applies: a procurement step, an optional ASIN filter where null matches
 * every item, and a mutable display count.
 */
package com.amazon.primenow.seller.android.core.coaching.model

import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import java.io.Serializable

data class Workflow(
    val id: String,
    val step: ProcurementTaskWorkflow,
    val asins: Array<String>?,
    var numberOfTimesToDisplay: Int?,
) : Serializable
