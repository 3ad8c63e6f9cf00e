/*
 * Carries a task ID, its ID type, and the action to take once the web container is dismissed.
 */
package com.amazon.primenow.seller.android.common.web

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType

data class FullScreenWebAppNextNavigationAction(val taskId: String, val taskIdType: AggregationIdType, val nextAction: NextAction)
