package com.amazon.primenow.seller.android.common

import androidx.fragment.app.FragmentActivity

/**
 * Gives access to the implementer's FragmentActivity; a Fragment's own getActivity() implements it.
 */
interface FragmentActivityReference {
    fun getActivity(): FragmentActivity?
}
