package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.Workflow
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * A workflow and the count of times it should be displayed before not being shown anymore.
 *
 * This coaching instruction should be displayed at the pick task workflow.
 */
internal class SnowCartPrepStep(
    private val id: String?,
    private val numOfTimesToDisplay: Int?
) : Transformable<Workflow?> {

        /**
         * The id is required, so a step without one is dropped. numOfTimesToDisplay is passed
         * through even when null. The workflow is always PROCUREMENT_LIST, which pairs with the
         * PICK_TASK_START key in WorkflowSteps.
         */
        override fun transform(): Workflow? {
            return if (id != null) {
                Workflow(id, ProcurementTaskWorkflow.PROCUREMENT_LIST, null, numOfTimesToDisplay)
            } else {
                null
            }
        }
    }
