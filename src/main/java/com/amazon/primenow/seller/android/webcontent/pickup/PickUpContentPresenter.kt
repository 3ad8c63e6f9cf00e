/*
 * Exposes the pick-up entity's web content title, content URL and check-in id to the fragment.
 * Presenter calls are forwarded to the injected delegate, and session handling comes from
 * AuthenticatedWebPresenter.
 */
package com.amazon.primenow.seller.android.webcontent.pickup

import android.app.Activity
import com.amazon.primenow.seller.android.common.web.AuthenticatedWebPresenter
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.tasks.model.PickUpContentEntity
import com.amazon.primenow.seller.android.core.view.Presenter

class PickUpContentPresenter(
    private val presenter: Presenter<PickUpContentContract.View>,
    private val entity: PickUpContentEntity,
    override val sessionManager: SessionManager<Activity>
) : AuthenticatedWebPresenter,
    Presenter<PickUpContentContract.View> by presenter {

    val title: String
        get() = entity.webContent.title

    val contentUrl: String
        get() = entity.webContent.contentUrl

    /**
     * Null when the entity has no pick-up identity; the fragment turns that into an empty string.
     */
    val taskId: String?
        get() = entity.pickUpIdentity?.checkinId

    /**
     * Calling toString on a nullable value gives the text "null" when the identity or its type is
     * missing, never a Kotlin null.
     */
    val taskType: String
        get() = entity.pickUpIdentity?.taskType.toString()

    override val sharedCookies: List<String> get() = super.sharedCookies
}
