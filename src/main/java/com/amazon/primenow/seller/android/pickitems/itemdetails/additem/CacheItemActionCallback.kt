/*
 * Builds a lambda that caches the last item with the given action when it is later invoked.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.pickitems.TaskItemAction

private fun EnterQuantityPresenter.cacheItemActionCallback(action: TaskItemAction): () -> Unit =
    { cacheLastItemWithAction(action) }
