/*
 * Web presenter for the shopper performance page that provides the session manager
 * AuthenticatedWebPresenter requires and keeps its default shared cookies.
 */
package com.amazon.primenow.seller.android.shopperperformance

import android.app.Activity

import com.amazon.primenow.seller.android.common.web.AuthenticatedWebPresenter
import com.amazon.primenow.seller.android.core.authorization.SessionManager

class ShopperPerformancePresenter (
    override val sessionManager: SessionManager<Activity>
) : AuthenticatedWebPresenter {
    override val sharedCookies get() = super.sharedCookies
}
