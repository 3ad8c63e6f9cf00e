/*
 * Gives TaskInterruptActivity a concrete, injectable interrupt-alert presenter; it passes the
 * auto-assignment interactor and availability straight to InterruptAlertPresenterImpl and adds no
 * behaviour.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.interrupt.InterruptAlertContract
import com.amazon.primenow.seller.android.interrupt.InterruptAlertPresenterImpl
import kotlin.properties.ReadOnlyProperty

/**
 * Availability arrives as a read-only delegate, so it can be read here but not replaced.
 */
class TaskInterruptPresenter(
        automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
        shopperAvailability: ReadOnlyProperty<Any, ShopperAvailability>
) : InterruptAlertPresenterImpl<InterruptAlertContract.PresentableView>(automaticTaskAssignmentInteractor, shopperAvailability)
