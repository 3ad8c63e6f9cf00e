/*
 * Builds the replacement-suggestion screen for the interactor's task item and handles the "no
 * replacement" shorting flow. getAdapterData turns the product list into header, subheader,
 * suggestion and option rows whose click actions call the navigator. Choosing "no replacement"
 * first shows a warning dialog. On confirmation, the whole requested quantity is shorted through
 * the interactor, then navigation goes back and the item is recorded as SHORTED in the shared
 * lastItemWithAction property.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.SuggestionsNavigator
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortOutcome
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortReasonCode
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import kotlin.properties.ReadWriteProperty

class SuggestionsPresenter(
    private val presenter: Presenter<SuggestionsContract.View>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val products: List<Product>,
    private val requestedItemCondition: RequestedItemCondition,
    private val interactor: ItemInteractable,
    private val navigator: SuggestionsNavigator,
    lastItemWithAction: ReadWriteProperty<Any, Pair<TaskItem, TaskItemAction>>
) : OrderHolderPresenter(interactor.procurementItem.procurementListId), Presenter<SuggestionsContract.View> by presenter {

    /**
     * Reads and writes go to the injected delegate, so whoever supplied it sees the SHORTED result
     * set after a successful short.
     */
    private var lastItemWithAction: Pair<TaskItem, TaskItemAction> by lastItemWithAction

    fun getProcurementItem(): TaskItem = interactor.procurementItem

    /**
     * Example: with 3 products and an unshorted item, the rows are header, top subheader, product
     * 1, more-choices subheader, products 2 and 3, options header, manual entry and no
     * replacement, which makes 9 rows.
     */
    fun getAdapterData(): List<SuggestionsRow> {
        val data = mutableListOf<SuggestionsRow>()

        // suggestions
        data.add(SuggestionsRow(SuggestionsRow.Type.HEADER, R.string.suggestions))
        // When products is empty, the suggestions header is still added but no subheader or
        // product rows follow it.
        products.firstOrNull()?.let {
            data.add(SuggestionsRow(SuggestionsRow.Type.SUBHEADER, R.string.top_suggestion))
            data.add(
                SuggestionsRow(
                    SuggestionsRow.Type.SUGGESTION,
                    it,
                    { navigator.toAddReplacement(requestedItemCondition, it, products) })
            )
        }
        if (products.size > 1) {
            data.add(SuggestionsRow(SuggestionsRow.Type.SUBHEADER, R.string.more_choices))
            // The index starts at 1 because the first product is already shown as the top
            // suggestion. Every suggestion still passes the full list to the navigator.
            data.addAll(products.subList(1, products.size).map {
                SuggestionsRow(
                    SuggestionsRow.Type.SUGGESTION,
                    it,
                    { navigator.toAddReplacement(requestedItemCondition, it, products) })
            })
        }

        // options
        data.add(SuggestionsRow(SuggestionsRow.Type.HEADER, R.string.options))
        // Manual entry passes a null product, unlike the suggestion rows.
        data.add(
            SuggestionsRow(SuggestionsRow.Type.OPTION,
                R.string.enter_item_manually,
                { navigator.toAddReplacement(requestedItemCondition, null, products) })
        )

        // The no-replacement option is offered only when the item is not already shorted.
        if (!interactor.isShortedItem) {
            data.add(
                SuggestionsRow(SuggestionsRow.Type.OPTION,
                    R.string.no_replacement_available,
                    { onNoReplacementAvailableButtonClicked() })
            )
        }
        return data
    }

    /**
     * Only asks for confirmation. The actual shorting runs in
     * onNoReplacementAvailableWarningConfirmation.
     */
    fun onNoReplacementAvailableButtonClicked() {
        view { displayNoReplacementWarningAlertDialog() }
    }

    /**
     * Shorts the item's full requestedQuantity, with a reason code derived from the requested item
     * condition.
     */
    fun onNoReplacementAvailableWarningConfirmation() {
        view { showProgressDialog() }
        with(interactor){
            addShortedItem(
                getProcurementItem(),
                getProcurementItem().requestedQuantity,
                ShortOutcome.NO_SUITABLE_REPLACEMENT,
                ShortReasonCode.from(requestedItemCondition),
                onSuccess = {
                    view { dismissProgressDialog() }
                    navigator.back { lastItemWithAction = Pair(getProcurementItem(),TaskItemAction.SHORTED) }
                },
                onError = { view {
                    // On failure the screen stays open. The progress dialog is dismissed after the
                    // error is shown.
                    showAddShortError()
                    dismissProgressDialog() }
                }

            )
        }
    }
}
