/*
 * Specializes the shared interrupt-alert presenter for the push-receiver view, adding no logic of
 * its own. It only forwards the task-assignment interactor and the observable shopper availability
 * to InterruptAlertPresenterImpl.
 */
package com.amazon.primenow.seller.android.interrupt

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable

class InterruptPushReceiverPresenter(
    automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
    shopperAvailability: ObservableSharedMutable<ShopperAvailability>
) : InterruptAlertPresenterImpl<InterruptAlertContract.PresentableView>(automaticTaskAssignmentInteractor, shopperAvailability)
