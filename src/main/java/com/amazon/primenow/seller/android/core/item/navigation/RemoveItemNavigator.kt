/*
 * Back navigation contract for the remove-item flow, with no members of its own.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.BackNavigator

interface RemoveItemNavigator : BackNavigator
