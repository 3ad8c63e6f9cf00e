package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.Workflow
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Deserialization object of PickingStep
 */
class SnowPickingStep(
    private val id: String?,
    private val asins: Array<String>?,
    private val numOfTimesToDisplay: Int?
) : Transformable<Workflow?> {
    /**
     * Transforms deserialized object into PickingStep.
     *
     * @return null if id is null.
     *          PickingStep class instance
     */
    override fun transform(): Workflow? = id?.let {
        // A null asins array stays null, not empty. A null numOfTimesToDisplay also passes
        // through. Only a null id drops the step.
        Workflow(
            id = it,
            step = ProcurementTaskWorkflow.ITEM_PICKING,
            asins = asins,
            numberOfTimesToDisplay = numOfTimesToDisplay
        )
    }
}
