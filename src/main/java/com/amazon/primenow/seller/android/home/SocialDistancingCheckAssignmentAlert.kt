/*
 * A suspend function object that prompts the home view to display its social-distancing-check
 * assignment alert.
 */
package com.amazon.primenow.seller.android.home

internal class SocialDistancingCheckAssignmentAlert : suspend (HomeContract.View) -> Unit {

    override suspend operator fun invoke(view: HomeContract.View) {
        view.displaySocialDistancingCheckAssignmentAlert()
    }
}
