package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.Workflow
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Deserialization object of ReplacementResponse Step
 */
class SnowReplacementResponseStep(
    private val id: String?,
    private val numOfTimesToDisplay: Int?,
    private val asins: Array<String>?
) : Transformable<Workflow?> {
    /**
     * Transforms deserialized object into ReplacementResponseStep.
     *
     * @return null if id is null.
     *          ReplacementResponseStep class instance
     */
    override fun transform(): Workflow? = id?.let {
        // The constructor lists numOfTimesToDisplay before asins. Named arguments keep the
        // Workflow mapping correct regardless. Null asins stay null.
        Workflow(
            id = it,
            step = ProcurementTaskWorkflow.REPLACEMENT_RESPONSE,
            asins = asins,
            numberOfTimesToDisplay = numOfTimesToDisplay
        )
    }
}
