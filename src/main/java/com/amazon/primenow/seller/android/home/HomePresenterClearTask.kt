/*
 * Suspending HomePresenter extension that only asks the view to clear its task.
 */
package com.amazon.primenow.seller.android.home

internal suspend fun HomePresenter.clearTask(view: HomeContract.View) {
    view.clearTask()
}
