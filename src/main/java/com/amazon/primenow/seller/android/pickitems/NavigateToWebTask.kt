/*
 * Sends the host view to a task aggregate's web page. It builds the address from the aggregate's
 * task URL and the presenter's store region, and attaches a full-screen web navigation action only
 * when a next action is given.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.common.web.FullScreenWebAppNextNavigationAction
import com.amazon.primenow.seller.android.common.web.NextAction
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate

import java.net.URL

internal class NavigateToWebTask(
    private val aggregate: TaskAggregate,
    private val presenter: PickItemsHostPresenter,
    private val nextActionType: NextAction?
) : suspend (PickItemsContract.PickItemsHostView) -> Unit {
    override suspend fun invoke(view: PickItemsContract.PickItemsHostView) {
        // The store region id is appended after '&' as a storeId parameter; for example, a task
        // URL ending in "?a=1" with region 5 becomes "...?a=1&storeId=5".
        val taskUrl =
            "${aggregate.taskUrl?.toExternalForm()}&storeId=${presenter.sessionConfig.merchant.store.storeRegionId}"

        // With no next action the navigation action stays null; otherwise it is built from the
        // aggregate id's id and type plus that action.
        val nextNavigation = nextActionType?.let {
            FullScreenWebAppNextNavigationAction(
                aggregate.aggregateId.id,
                aggregate.aggregateId.type,
                it
            )
        }

        view.navigateToWeb(URL(taskUrl), nextNavigation)
    }
}
