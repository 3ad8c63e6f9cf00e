/*
 * Presenter for the celebration screen that delegates its view-handling Presenter contract to the
 * given instance and adds acknowledgment and navigation.
 */
package com.amazon.primenow.seller.android.celebration

import com.amazon.primenow.seller.android.core.celebration.CelebrationNavigator
import com.amazon.primenow.seller.android.core.celebration.model.Reward
import com.amazon.primenow.seller.android.core.interactors.CelebrationInteractable
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.view.Presenter

class CelebrationPresenter(
    presenter: Presenter<CelebrationContract.View>,
    private val navigator: CelebrationNavigator,
    private val celebrationInteractor: CelebrationInteractable,
) : Presenter<CelebrationContract.View> by presenter {

    fun acknowledgeRewards(rewards: List<Reward>) {
        // Flattens every reward's ids and removes duplicates, so rewards with ids [1, 2] and [2,
        // 3] send [1, 2, 3].
        celebrationInteractor.acknowledgeRewards(rewards.flatMap { it.ids }.distinct())
    }

    // CelebrationNavigator functions
    fun toHome() = navigator.toHome()
    /**
     * Opens home with the MY_METRICS destination.
     */
    fun toMyMetrics() = navigator.toHome(HomeNavigationAction.Destination.MY_METRICS)
}
