package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.Workflow
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Deserialization object of ItemNotFoundStep
 */
class SnowItemNotFoundStep(private val id: String?, private val numOfTimesToDisplay: Int?) : Transformable<Workflow?> {
    /**
     * Transforms deserialized object into ItemNotFoundStep.
     *
     * @return null if id is null.
     *          ItemNotFoundStep class instance
     */
    override fun transform(): Workflow? = id?.let { Workflow(it, ProcurementTaskWorkflow.ITEM_NOT_FOUND, null, numOfTimesToDisplay) }
}
