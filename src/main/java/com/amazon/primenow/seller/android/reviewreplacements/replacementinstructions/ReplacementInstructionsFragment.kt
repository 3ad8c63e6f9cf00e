/*
 * Shows the replacement instructions screen as a passive view driven by an injected presenter. It
 * inflates a list-plus-bottom-button layout, passes rows from the presenter to the adapter, and
 * sends continue clicks back to the presenter. Every resume calls presenter.onStart, and so does
 * the fetch-error retry, so loading can run many times per fragment. Confirmation dialogs collect
 * the user's choice. A confirmed choice either opens the procurement list activity with a
 * preselected replacement or asks the presenter to delete empty containers. Container delete
 * errors go to the hosting activity only when it implements ProcurementListContract.
 */
package com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter.ReplacementInstructionsAdapter
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter.ReplacementInstructionsRow
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

class ReplacementInstructionsFragment : LoggableFragment(), ReplacementInstructionsContract.View,
    HasVerticalRecyclerView {

    /**
     * Also passed as the page identifier when container delete errors are handed to the activity.
     */
    override val pageId = "ReplacementInstructions"

    /**
     * Field-injected lateinit, so the lifecycle callbacks and click handlers below assume
     * injection has already run.
     */
    @Inject
    override lateinit var presenter: ReplacementInstructionsPresenter

    override val recyclerView by lazyView<RecyclerView>(R.id.recycler_view)
    override val adapter by lazyAdapter { ReplacementInstructionsAdapter() }

    private val continueButton by lazyView<Button>(R.id.continue_button)

    /**
     * Each header is read from string resources on every access rather than cached, so reading one
     * needs an attached fragment.
     */
    override val acceptedHeader: String
        get() = getString(R.string.replacement_instructions_accepted_header)
    override val rejectedHeader: String
        get() = getString(R.string.replacement_instructions_rejected_header)
    override val alternateHeader: String
        get() = getString(R.string.replacement_instructions_alternative_header)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        activity?.setTitle(R.string.replacement_instructions)
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_recyclerview_and_bottombutton,
                container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lazy view lookups depend on the inflated view, so setup waits until onViewCreated
        // rather than running in onCreateView.
        configureRecyclerView()
        configureContinueButton()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen, such as the procurement list
        // activity opened below, loads the data again.
        presenter.onStart()
    }

    private fun configureContinueButton() {
        continueButton.setLoggableOnClickListener("ContinueButton") { presenter.onContinueButtonClicked() }
    }

    override fun updateData(data: List<ReplacementInstructionsRow>) {
        adapter.updateData(data)
    }

    override fun displayFetchDataError() {
        presentConfirmationAlert(messageId = R.string.error_fetching_replacement_instructions,
                positiveActionId = R.string.try_again) { confirm ->
            if (confirm) {
                // Retries only on confirm. Dismissing the alert leaves the screen as it is, with
                // no reload.
                presenter.onStart()
            }
        }
    }

    override fun toggleContinueButton(enable: Boolean) {
        continueButton.toggleEnable(enable)
    }

    override fun displayRemoveItemAlert(
        requestedAsin: String,
        aggregateProcurementListId: ProcurementListIdentity,
        orderProcurementListId: ProcurementListIdentity,
        orderId: String,
        fulfillmentItem: FulfillmentItem,
        preselectedReplacement: PreselectedReplacement
    ) {
        // When the fragment has no context, no alert is built and the call does nothing.
        context?.let { context ->
            var message = "${fulfillmentItem.title}"

            // The quantity line appears only when the item has a fulfillment entity, and toInt
            // drops any fractional part of the fulfilled quantity.
            fulfillmentItem.fulfillmentEntity?.let { fulfillmentEntity ->
                val quantity = fulfillmentEntity.fulfilledQuantity.toInt()
                val quantityTag = getString(R.string.quantity_tag)
                message += "\n$quantityTag $quantity"
            }
            // The order banner line is added only for multi-order aggregates, where it tells the
            // user which order the item belongs to.
            if (presenter.aggregate.isMultiOrder) {
                message += "\n" + OrderBadgeProvider.getOrderBannerText(
                        OrderBadgeProvider.getOrderBadgeConfig(
                                presenter.aggregate,
                                orderProcurementListId
                        ), orderId, true, context
                )
            }

            // The bag line appears only when the item has a container, and it shows the shortened
            // container id.
            fulfillmentItem.containerId?.let { containerId ->
                val bags = getString(R.string.bag_number, SnowTextUtils.shortContainerId(containerId))
                message += "\n$bags"
            }
            presentConfirmationAlert(titleId = R.string.remove_item_title, message = message,
                    positiveActionId = R.string.done) { confirm ->
                if (confirm) {
                    // On confirm, opens the procurement list activity with the replacement
                    // preselected. Declining leaves everything unchanged.
                    ProcurementListActivity.startPreselectedReplacementInstance(
                        context = context,
                        taskAggregate = presenter.aggregate,
                        requestedAsin = requestedAsin,
                        orderProcurementListId = orderProcurementListId,
                        fulfillmentItem = fulfillmentItem,
                        preselectedReplacement = preselectedReplacement
                    )
                }
            }
        }
    }

    override fun displayEmptyContainersDialog(
        containers: List<Container>,
        onSuccess: () -> Unit
    ) {
        // Two containers, for example, give their two short ids joined as "X, Y" in the message.
        val containerIds = containers.map { container -> SnowTextUtils.shortContainerId(container.identity.id) }
        val message = getString(R.string.auto_empty_bags, containerIds.joinToString(", "))
        presentConfirmationAlert(
            titleId = R.string.action_required,
            message = message,
            positiveActionId = R.string.remove_action
        ) { confirm ->
            if (confirm) {
                // onSuccess is handed on to the presenter, so the caller's follow-up is left to
                // the presenter. Declining skips both the deletion and onSuccess.
                presenter.deleteEmptyContainers(containers, onSuccess)
            }
        }
    }

    /**
     * If the activity does not implement ProcurementListContract, the safe cast yields null and no
     * error is shown. Otherwise the activity's handler receives the trailing block that shows the
     * bag-delete alert.
     */
    override fun displayDeleteContainerError(errorResponse: ErrorResponse) {
        (activity as? ProcurementListContract)?.handleUpdateProcurementListError(
            errorResponse,
            pageId
        ) {
            presentAcknowledgeAlert(messageId = R.string.delete_bag_error)
        }
    }
}
