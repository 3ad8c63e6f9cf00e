package com.amazon.primenow.seller.android.common

import androidx.fragment.app.FragmentActivity

/**
 * Gives implementers a non-null FragmentActivity.
 */
interface FragmentActivityReference {
    val activity: FragmentActivity
}
