/*
 * Join-task flow view action telling the view the assignment expired.
 */
package com.amazon.primenow.seller.android.home

internal class JoinTaskHandleExpired : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.handleExpiredAssignment()
    }
}
