/*
 * One navigation call, toScanIds, whose PreselectedReplacement may be null.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

interface MoreDetailsNavigator {
    fun toScanIds(preselectedReplacement: PreselectedReplacement?)
}
