/*
 * Success callback for joining a task that ignores the returned shopper state and passes only the
 * captured task to the presenter.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.tasks.model.Task

internal class JoinTaskSuccessHandler(
    private val presenter: HomePresenter,
    private val task: Task
) : (ShopperState) -> Unit {
    override fun invoke(it: ShopperState) {
        presenter.onJoinTaskSuccess(task)
    }
}
