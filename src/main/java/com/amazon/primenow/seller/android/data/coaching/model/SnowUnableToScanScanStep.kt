package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.Workflow
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Deserialization object of UnableToScanStep
 */
class SnowUnableToScanScanStep(private val id: String?, private val numOfTimesToDisplay: Int?) : Transformable<Workflow?> {
    /**
     * Transforms deserialized object into UnableToScanStep.
     *
     * @return null if id is null.
     *          UnableToScanStep class instance
     */
    override fun transform(): Workflow? = id?.let { Workflow(it, ProcurementTaskWorkflow.UNABLE_TO_SCAN, null, numOfTimesToDisplay) }
}
