package com.amazon.primenow.seller.android.home

/**
 * An activity that can block taps on its whole screen, e.g. while coaching guidance is being
 * shown.
 */
interface UserInteractivityDisableable {
    fun setViewTappable(tappable: Boolean)
}
