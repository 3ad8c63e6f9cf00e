package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.Workflow
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Deserialization object of ReplacementStep
 */
class SnowReplacementStep(
    private val id: String?,
    private val numOfTimesToDisplay: Int?,
    private val asins: Array<String>?
) : Transformable<Workflow?> {
    /**
     * Transforms deserialized object into ReplacementStep.
     *
     * @return null if id is null.
     *          ReplacementStep class instance
     */
    override fun transform(): Workflow? = id?.let {
        // A null asins array stays null, not empty. A null numOfTimesToDisplay also passes
        // through. Only a null id drops the step.
        Workflow(
            id = it,
            step = ProcurementTaskWorkflow.REPLACEMENT,
            asins = asins,
            numberOfTimesToDisplay = numOfTimesToDisplay
        )
    }
}
