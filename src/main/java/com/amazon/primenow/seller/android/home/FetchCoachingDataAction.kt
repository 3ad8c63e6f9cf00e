/*
 * Pairs a presenter with a task aggregate, so that running it in a coroutine scope makes the
 * presenter fetch coaching data for that aggregate.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate

import kotlinx.coroutines.CoroutineScope

internal class FetchCoachingDataAction(
    private val presenter: HomePresenter,
    private val aggregate: TaskAggregate
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        presenter.fetchCoachingData(aggregate)
    }
}
