package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingData
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.coaching.model.Workflow
import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.data.coaching.TransformableMarkdown
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Coaching instructions are displayed in the app when the associated instruction templates are rendered.
 * Each instruction template processes its parent coaching data model to (1) fill in the screen accordingly to
 * its associated template, and (2) know where to show the instruction.
 *
 * Some templates require coaching instructions to be associated to a specific workflow to be displayed.
 * In the case of workflows, they have a unique id that identifies them, and also a set of configurable data
 * (similar to coaching instructions) that controls their behaviour (i.e. how many times they should be displayed).
 *
 * This data class defines the root node wrapping the groups of templates and workflow steps, so that they can be
 * nicely nested in a json file. Following this contract, a snow coaching data json file would look like this
 * sample:
 *
 * {
 *    "templates": {
 *       "HEADER_AND_SECTIONS_WITH_CARDS_INSTRUCTION": [],
 *       "TEXT_AND_IMAGE_PAIR_INSTRUCTION": []
 *    },
 *    "workflowSteps": {
 *       "INF": [],
 *       "UNABLE_TO_SCAN": [],
 *       "PICKING": []
 *    }
 * }
 *
 * Top level name lists should follow the specifications of the underneath data types:
 *
 * @see Templates
 * @see WorkflowSteps
 */
internal class SnowCoachingData(
    private val templates: Templates?,
    private val workflowSteps: WorkflowSteps?
) : TransformableMarkdown<CoachingData> {

        /**
         * A missing templates or workflowSteps node becomes an empty list, so the resulting
         * CoachingData always carries both lists.
         */
        override fun transform(markdownToHtmlParser: MarkdownToHtmlParser): CoachingData {
            val instructions = templates?.transform(markdownToHtmlParser) ?: emptyList()
            // The local shadows the property only after this line; on the right-hand side,
            // workflowSteps still refers to the constructor property.
            val workflowSteps = workflowSteps?.transform() ?: emptyList()

            return CoachingData(
                templates = instructions,
                workflows = workflowSteps
            )
        }

        /**
         * List of all of the coaching instructions for each of the templates.
         *
         * The names of the fields in this class must match with the value of the template names in
         * [com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction]
         */
        internal class Templates(
            @Suppress("PropertyName")
            private val TEXT_AND_IMAGE_PAIR_INSTRUCTION: Array<SnowTextAndImageInstruction> = arrayOf(),
            @Suppress("PropertyName")
            private val HEADER_AND_SECTIONS_WITH_CARDS_INSTRUCTION: Array<SnowHeaderSectionInstruction> = arrayOf(),
            @Suppress("PropertyName")
            private val PAGEABLE_INSTRUCTION: Array<SnowPageableInstruction> = arrayOf()
        ) : TransformableMarkdown<List<CoachingInstruction>> {

                /**
                 * Output order is text-and-image, then header-and-sections, then pageable, each in
                 * array order. Entries whose transform returns null are skipped without error, so
                 * the result can be shorter than the input or empty.
                 */
                override fun transform(markdownToHtmlParser: MarkdownToHtmlParser): List<CoachingInstruction> {
                    val instructions = mutableListOf<CoachingInstruction>()

                    TEXT_AND_IMAGE_PAIR_INSTRUCTION.forEach { snowInstruction ->
                        snowInstruction.transform()?.let(instructions::add)
                    }

                    HEADER_AND_SECTIONS_WITH_CARDS_INSTRUCTION.forEach { snowInstruction ->
                        snowInstruction.transform()?.let(instructions::add)
                    }

                    // Pageable instructions are the only template here that needs the markdown
                    // parser.
                    PAGEABLE_INSTRUCTION.forEach { snowInstruction ->
                        snowInstruction.transform(markdownToHtmlParser)?.let(instructions::add)
                    }

                    return instructions
                }
            }

        /**
         * List of all of the workflow steps for each of the available workflows.
         *
         * The names of the fields in this class must match with the value of the template names in the [names] set.
         */
        internal class WorkflowSteps(
            @Suppress("PropertyName")
            private val PICK_TASK_START: Array<SnowCartPrepStep> = arrayOf(),
            @Suppress("PropertyName")
            private val PICKING: Array<SnowPickingStep> = arrayOf(),
            @Suppress("PropertyName")
            private val PACKAGING: Array<SnowPackagingStep> = arrayOf(),
            @Suppress("PropertyName")
            private val INF: Array<SnowItemNotFoundStep> = arrayOf(),
            @Suppress("PropertyName")
            private val REPLACEMENT: Array<SnowReplacementStep> = arrayOf(),
            @Suppress("PropertyName")
            private val REVIEW_REPLACEMENT: Array<SnowReplacementResponseStep> = arrayOf(),
            @Suppress("PropertyName")
            private val STAGING: Array<SnowStagingStep> = arrayOf(),
            @Suppress("PropertyName")
            private val CONFIRM_CONTAINERS: Array<SnowConfirmContainersStep> = arrayOf(),
            @Suppress("PropertyName")
            private val UNABLE_TO_SCAN: Array<SnowUnableToScanScanStep> = arrayOf(),
            @Suppress("PropertyName")
            private val HOME: Array<SnowHomeStep> = arrayOf()
        ) : Transformable<List<Workflow>> {

                /**
                 * Output order follows this sequence of calls, not the order of the constructor
                 * parameters; for example, PACKAGING steps come before PICKING steps. Steps that
                 * transform to null, such as those missing an id, are left out.
                 */
                override fun transform(): List<Workflow> {
                    val instructions = mutableListOf<Workflow>()

                    PICK_TASK_START.forEach { snowInstruction ->
                        snowInstruction.transform()?.let(instructions::add)
                    }

                    PACKAGING.forEach { snowInstruction ->
                        snowInstruction.transform()?.let(instructions::add)
                    }

                    PICKING.forEach { snowInstruction ->
                        snowInstruction.transform()?.let(instructions::add)
                    }

                    INF.forEach { snowInstruction ->
                        snowInstruction.transform()?.let(instructions::add)
                    }

                    REPLACEMENT.forEach { snowInstruction ->
                        snowInstruction.transform()?.let(instructions::add)
                    }

                    REVIEW_REPLACEMENT.forEach { snowInstruction ->
                        snowInstruction.transform()?.let(instructions::add)
                    }

                    STAGING.forEach { snowInstruction ->
                        snowInstruction.transform()?.let(instructions::add)
                    }

                    CONFIRM_CONTAINERS.forEach { snowInstruction ->
                        snowInstruction.transform()?.let(instructions::add)
                    }

                    UNABLE_TO_SCAN.forEach { snowInstruction ->
                        snowInstruction.transform()?.let(instructions::add)
                    }

                    HOME.forEach { snowInstruction ->
                        snowInstruction.transform()?.let(instructions::add)
                    }

                    return instructions
                }

                /**
                 * names, procurementTaskWorkflowToWorkflowStepMap and the WorkflowSteps property
                 * names must list the same ten keys. Adding a workflow means updating all three,
                 * plus adding a loop in transform. Otherwise that workflow's steps are never
                 * emitted.
                 */
                companion object {
                    /**
                     * Names of the workflow coaching instruction templates.
                     */
                    val names = setOf(
                        "PICK_TASK_START", // ProcurementTaskWorkflow.PROCUREMENT_LIST
                        "PICKING", // ProcurementTaskWorkflow.ITEM_PICKING
                        "PACKAGING", // ProcurementTaskWorkflow.ITEM_PACKAGING
                        "INF", // ProcurementTaskWorkflow.ITEM_NOT_FOUND
                        "REPLACEMENT", // ProcurementTaskWorkflow.REPLACEMENT
                        "REVIEW_REPLACEMENT", // ProcurementTaskWorkflow.REPLACEMENT_RESPONSE
                        "STAGING", // ProcurementTaskWorkflow.STAGING
                        "CONFIRM_CONTAINERS", // ProcurementTaskWorkflow.CONFIRM_CONTAINERS
                        "UNABLE_TO_SCAN", // ProcurementTaskWorkflow.UNABLE_TO_SCAN
                        "HOME" // ProcurementTaskWorkflow.HOME
                    )

                    /**
                     * Map of the [ProcurementTaskWorkflow] enum instances to their associated names.
                     * @see ProcurementTaskWorkflow
                     */
                    val procurementTaskWorkflowToWorkflowStepMap = mapOf(
                        ProcurementTaskWorkflow.PROCUREMENT_LIST to "PICK_TASK_START",
                        ProcurementTaskWorkflow.ITEM_PICKING to "PICKING",
                        ProcurementTaskWorkflow.ITEM_PACKAGING to "PACKAGING",
                        ProcurementTaskWorkflow.ITEM_NOT_FOUND to "INF",
                        ProcurementTaskWorkflow.REPLACEMENT to "REPLACEMENT",
                        ProcurementTaskWorkflow.REPLACEMENT_RESPONSE to "REVIEW_REPLACEMENT",
                        ProcurementTaskWorkflow.STAGING to "STAGING",
                        ProcurementTaskWorkflow.CONFIRM_CONTAINERS to "CONFIRM_CONTAINERS",
                        ProcurementTaskWorkflow.UNABLE_TO_SCAN to "UNABLE_TO_SCAN",
                        ProcurementTaskWorkflow.HOME to "HOME"
                    )
                }
            }
    }
