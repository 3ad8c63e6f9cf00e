/*
 * Gives web presenters a session manager and exposes its shared cookies through a default property
 * that is re-read on each access.
 */
package com.amazon.primenow.seller.android.common.web

import android.app.Activity
import com.amazon.primenow.seller.android.core.authorization.SessionManager

interface AuthenticatedWebPresenter {
    val sessionManager: SessionManager<Activity>
    val sharedCookies: List<String> get() = sessionManager.getSharedCookies()
}
