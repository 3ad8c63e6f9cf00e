/*
 * Builds the scan-ids page of type T for the navigation stack, given an optional preselected
 * replacement.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

interface MoreDetailsPageProvider<T: NavigationPage> {
    fun provideScanIds(preselectedReplacement: PreselectedReplacement?): T
}
