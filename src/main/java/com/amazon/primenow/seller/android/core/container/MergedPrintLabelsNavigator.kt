/*
 * Contract whose single next step follows the merged print-labels page.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.NextNavigator

interface MergedPrintLabelsNavigator : NextNavigator
