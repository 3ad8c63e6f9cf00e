/*
 * Banner row bound from a TaskAggregate together with the procurement list identity of the order
 * it shows.
 */
package com.amazon.primenow.seller.android.core.common.list

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate

interface OrderBannerView : ListItemView {
    fun bindData(taskAggregate: TaskAggregate, orderProcurementListId: ProcurementListIdentity)
}
