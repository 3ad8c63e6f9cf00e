/*
 * Shows a pick-up task's web content inside the shared web fragment. newInstance stores the entity
 * in the fragment arguments, and onCreate reads it back to build the subcomponent from the host
 * activity's StoreComponent. That injection fills the marketplace, session provider and presenter.
 * title, url and pickUpTaskId all read those fields, so they may only be used after onCreate. The
 * url is the presenter's content URL with the job, store and stage query parameters added.
 */
package com.amazon.primenow.seller.android.webcontent.pickup

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.amazon.primenow.seller.android.common.extensions.bundleFromMap
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.web.WebFragment
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.marketplace.Stage
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.store.StoreIdType
import com.amazon.primenow.seller.android.core.tasks.model.PickUpContentEntity
import com.amazon.primenow.seller.android.di.components.ComponentProvider
import com.amazon.primenow.seller.android.di.components.StoreComponent
import javax.inject.Inject

class PickUpContentFragment : WebFragment(), PickUpContentContract.View {

    @Inject
    lateinit var marketplace: Marketplace

    val sessionConfig: SessionConfig
        get() = sessionConfigProvider.sessionConfig

    override val pageId: String = "PickUpContent"

    @Inject
    lateinit var sessionConfigProvider: SessionConfigProvider

    @Inject
    override lateinit var presenter: PickUpContentPresenter

    /**
     * Falls back to an empty string when the entity has no pick-up identity, so jobId is still
     * appended, only with an empty value.
     */
    val pickUpTaskId: String
        get() = presenter.taskId.orEmpty()

    /**
     * Both supertypes supply attachView, so the override has to name one; the contract's version
     * is called, not WebFragment's.
     */
    override fun attachView() {
        super<PickUpContentContract.View>.attachView()
    }

    override fun detachView() {
        super<PickUpContentContract.View>.detachView()
    }

    override val url: String
        get() = assembleURLParameters().toString()
    override val title: String
        get() = presenter.title

    companion object {
        const val pickUpContentEntityKey = "PICK_UP_CONTENT_ENTITY"
        /**
         * The entity is stored under pickUpContentEntityKey, the same key onCreate uses to read it
         * back.
         */
        fun newInstance(pickUpContent: PickUpContentEntity) = PickUpContentFragment().apply {
            arguments = bundleFromMap(
                mapOf(
                    pickUpContentEntityKey to pickUpContent
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host activity is not a ComponentProvider whose
        // component is a StoreComponent.
        val storeComponent = (activity as ComponentProvider<*>).component as StoreComponent
        storeComponent.pickUpContentTaskComponent().pickUpContentEntity(
            arguments?.getSerializable(pickUpContentEntityKey) as PickUpContentEntity
        ).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            it.toggleBackButton(true)
        }
    }

    override fun back() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Existing query parameters in contentUrl are kept and these five are appended in this order;
     * mockMode is "true" only when the marketplace stage is MOCK, otherwise "false".
     */
    private fun assembleURLParameters(): Uri {
        return Uri.parse(presenter.contentUrl).buildUpon()
            .appendQueryParameter("framework", "snow-native")
            .appendQueryParameter("jobId", pickUpTaskId)
            .appendQueryParameter("storeId", sessionConfig.storeId)
            .appendQueryParameter("storeIdType", StoreIdType.ACCESS_POINT_ID.toString())
            .appendQueryParameter("mockMode", (marketplace.stage == Stage.MOCK).toString())
            .build()
    }
}
