/*
 * After merged label printing, next moves straight to container sealing through the shared staging
 * action.
 */
package com.amazon.primenow.seller.android.core.container

internal class MergedPrintLabelsNavigatorImpl(
    private val stagingNavigationAction: StagingNavigationAction,
) : MergedPrintLabelsNavigator {

    override fun next() = stagingNavigationAction.toSealContainers()
}
