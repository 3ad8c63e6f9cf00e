/*
 * Tells the given home view to show its assist-cleaner assignment alert when invoked.
 */
package com.amazon.primenow.seller.android.home

internal class AssistCleanerAssignmentAlert : suspend (HomeContract.View) -> Unit {

    override suspend operator fun invoke(view: HomeContract.View) {
        view.displayAssistCleanerAssignmentAlert()
    }
}
