package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.Workflow
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Deserialization object of PackagingStep
 */
class SnowPackagingStep(
    private val id: String?,
    private val asins: Array<String>?,
    private val numOfTimesToDisplay: Int?
) : Transformable<Workflow?> {
    /**
     * Transforms deserialized object into PackagingStep.
     *
     * @return null if id is null.
     *          PackagingStep class instance
     */
    override fun transform(): Workflow? = id?.let {
        // A null asins array passes through as null, not as an empty array. numOfTimesToDisplay
        // may also be null. Only a null id drops the step.
        Workflow(
            id = it,
            step = ProcurementTaskWorkflow.ITEM_PACKAGING,
            asins = asins,
            numberOfTimesToDisplay = numOfTimesToDisplay
        )
    }
}
