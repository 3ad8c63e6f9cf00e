/*
 * Loads the task aggregate and turns its stored containers into rows for the resume-order screen,
 * then routes the bottom button. fetchProcurementList shows a progress dialog and forces a fetch.
 * On success it replaces the held aggregate and builds the rows; on failure it reports the error.
 * hasStoredContainers reads the held aggregate, so it changes only when a fetch succeeds, and it
 * drives the rows, the button label and the click.
 */
package com.amazon.primenow.seller.android.interrupt

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.recyclerview.DetailsRow
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.StartResumeOrderNavigator
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.view.Presenter

class StartResumeOrderPresenter(
    private val presenter: Presenter<InterruptContract.StartResumeOrderView>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val navigator: StartResumeOrderNavigator
) :
    Presenter<InterruptContract.StartResumeOrderView> by presenter,
    AggregateHolderPresenter() {

    fun fetchProcurementList() {
        view { showProgressDialog() }

        // The fetch is forced so the stored containers are current, because the header, rows and
        // button text all depend on them.
        provider.fetchTaskAggregate(
            taskAggregate = aggregate,
            forceFetch = true,
            onSuccess = { aggregateResponse ->
                aggregate = aggregateResponse

                view {
                    // The aggregate was replaced just above, so hasStoredContainers reads the new
                    // response. The list always starts with one header: two stored containers give
                    // three rows, and none gives two rows.
                    val rows = mutableListOf<DetailsRow>()

                    rows.add(
                        DetailsRow(
                            DetailsRow.Type.HEADER,
                            null,
                            R.string.bags_on_shelf
                        )
                    )

                    if (hasStoredContainers) {
                        rows.addAll(
                            aggregate.storedContainers.map { containerIdentity ->
                                DetailsRow(
                                    type = DetailsRow.Type.DETAIL,
                                    text = getContainerLabel(containerIdentity.identity)
                                )
                            }
                        )
                    } else {
                        rows.add(
                            DetailsRow(
                                DetailsRow.Type.DETAIL,
                                null,
                                R.string.no_stored_bags
                            )
                        )
                    }

                    updateData(rows)

                    // On both paths the dialog is dismissed only after the rows or the error alert
                    // have been handed to the view.
                    dismissProgressDialog()
                }
            },
            onError = {
                view {
                    handleFetchDataError()
                    dismissProgressDialog()
                }
            }
        )
    }

    fun onBottomButtonClicked() {
        // This matches the label chosen in the fragment's updateData: with stored containers the
        // navigator opens scan-to-resume, otherwise items.
        if (hasStoredContainers) {
            view { navigator.toScanToResumeOrder() }
        } else {
            navigator.toItems()
        }
    }

    /**
     * Before any successful fetch, this reflects whatever aggregate the holder already had.
     */
    val hasStoredContainers: Boolean
        get() = aggregate.storedContainers.isNotEmpty()
}
