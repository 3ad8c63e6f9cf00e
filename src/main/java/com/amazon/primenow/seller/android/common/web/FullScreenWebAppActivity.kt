/*
 * Hosts a full-screen web container from AAL, configures it from the presenter's session and
 * marketplace, and routes the container's navigation callbacks. startInstance packs a URL and an
 * optional next-navigation action, as JSON, into the intent, and onCreate injects dependencies,
 * reads both back and builds the fragment. When the container is dismissed, a stored action goes
 * to the presenter; otherwise the activity just finishes. next and startRepickWorkFlow open the
 * procurement list for a task aggregate. Without a store component the activity closes and opens
 * user setup.
 */
package com.amazon.primenow.seller.android.common.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amazon.aal.AAL
import com.amazon.aal.compatibility.ContainerConfiguration
import com.amazon.aal.compatibility.ContainerNavigator
import com.amazon.aal.compatibility.puptech.Marketplace
import com.amazon.aal.compatibility.puptech.SalvageRepickRequestData
import com.amazon.aal.compatibility.puptech.StoreConfiguration
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.switchFragment
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.dependencies.gson.GsonHandler
import com.amazon.primenow.seller.android.di.components.DaggerWebAppComponent
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.user.UserSetupActivity
import javax.inject.Inject

class FullScreenWebAppActivity : BaseAuthenticatedActivity(), FullScreenWebAppContract.View {

    companion object {
        private const val urlKey = "url"
        private const val nextActionKey = "nextAction"
        /**
         * Shared by startInstance and onCreate, so the action is serialized and parsed with the
         * same handler.
         */
        private val jsonHandler: JsonHandler = GsonHandler()

        fun startInstance(
            context: Context,
            url: String? = null,
            nextNavigationAction: FullScreenWebAppNextNavigationAction? = null
        ) {
            val launchIntent = Intent(context, FullScreenWebAppActivity::class.java).apply {
                putExtra(urlKey, url)

                // The extra is written only when an action is given; onCreate treats a missing
                // extra as no action.
                nextNavigationAction?.let {
                    putExtra(nextActionKey, jsonHandler.toJsonBlob(nextNavigationAction))
                }
            }
            context.startActivity(launchIntent)
        }

    }

    @Inject
    override lateinit var presenter: FullScreenWebAppPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val applicationComponent = (application as MainApplication).storeComponent
        // A null store component means nothing can be injected, so the activity finishes before it
        // touches the presenter.
        if (applicationComponent != null) {
            DaggerWebAppComponent
                .builder()
                .storeComponent(applicationComponent)
                .build()
                .inject(this)
            toggleBackButton(false)
        } else {
            finish()
            UserSetupActivity.startInstance(this)
            // Returning skips the rest of onCreate, which reads the lateinit presenter and would
            // fail because it was never injected.
            return
        }
        setContentView(R.layout.activity_full_screen)
        val url =
            intent.getStringExtra(urlKey) ?: presenter.marketplace.networkResourceDomain
        val nextNavigationAction = intent.getStringExtra(nextActionKey)?.let {
            jsonHandler.fromJson(it, FullScreenWebAppNextNavigationAction::class.java)
        }
        val navigator = object : ContainerNavigator {
            override fun toHome() {
                // Navigation and finish are posted through runOnUiThread, so they run on the UI
                // thread whichever thread calls the navigator.
                runOnUiThread {
                    HomeActivity.startInstance(this@FullScreenWebAppActivity)
                    finish()
                }
            }

            override fun dismiss() {
                runOnUiThread {
                    nextNavigationAction?.let {
                        presenter.next(nextNavigationAction)
                    } ?: run {
                        finish()
                    }
                }
            }

            // Only the action's nextAction is forwarded, or null when the activity was started
            // without an action.
            override fun toRepick(data: SalvageRepickRequestData) =
                presenter.salvageThenStartRepick(data, nextNavigationAction?.nextAction)
        }
        val storeId = presenter.sessionConfig.storeId
        val marketPlaceId = presenter.marketplace
        // Built from the session's store ID, the marketplace's country code and stage as strings,
        // and two session feature flags.
        val storeConfiguration =
            StoreConfiguration(
                storeId,
                Marketplace(
                    marketPlaceId.countryCode.string,
                    marketPlaceId.stage.toString()
                ),
                presenter.sessionConfig.repickForDropoffEnabled,
                presenter.sessionConfig.challenge25Enabled
            )
        val fragment =
            AAL.createFragment(
                url,
                navigator,
                ContainerConfiguration(storeConfiguration)
            )
        switchFragment(R.id.fragment_container, fragment)
    }

    /**
     * attachView and detachView tie the view to the window's lifetime, running before the
     * superclass callbacks.
     */
    override fun onAttachedToWindow() {
        attachView()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        detachView()
        super.onDetachedFromWindow()
    }

    override fun startRepickWorkFlow(
        taskAggregate: TaskAggregate,
        nextAction: NextAction?
    ) {
        ProcurementListActivity.startItemsInstance(
            this,
            taskAggregate,
            currentAction = nextAction
        )
    }

    override fun next(
        taskAggregate: TaskAggregate,
        nextAction: NextAction
    ) {
        when (nextAction) {
            NextAction.REPICK_PROCUREMENT_LIST_ACTIVITY_START_ITEMS -> {
                // A salvaging aggregate starts nothing here, but the activity still finishes
                // below.
                if (!taskAggregate.isSalvaging) {
                    ProcurementListActivity.startItemsInstance(
                        this,
                        taskAggregate,
                        currentAction = nextAction
                    )
                }
            }

            else -> {
                // no-op
            }
        }
        // Every action ends this activity, including actions that start nothing.
        finish()
    }
}
