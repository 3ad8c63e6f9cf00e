/*
 * Shows a web content task as a web page with a button that asks the presenter to complete the
 * task. The task entity travels in the fragment's arguments. onCreate reads it back and hands it
 * to the subcomponent builder, which injects the presenter. The page URL, title and button text
 * all come from that presenter, which calls back into this view to show the completion alert,
 * report errors or pop the back stack.
 */
package com.amazon.primenow.seller.android.webcontent

import android.os.Bundle
import android.widget.Button
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.bundleFromMap
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationOptionsAlertDialog
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.web.WebFragment
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.di.components.ComponentProvider
import com.amazon.primenow.seller.android.di.components.StoreComponent
import javax.inject.Inject

class WebContentTaskFragment : WebFragment(), WebContentTaskContract.View {

    companion object {

        const val webContentTaskEntityKey = "WEB_CONTENT_TASK_ENTITY"

        /**
         * The entity is stored under the argument key, and onCreate reads it back with
         * getSerializable under that same key.
         */
        fun newInstance(webContentTask: WebContentTaskEntity): WebContentTaskFragment {
            val fragment = WebContentTaskFragment()

            fragment.arguments = bundleFromMap(mapOf(webContentTaskEntityKey to webContentTask))

            return fragment
        }
    }

    private var isShowingAlert = false

    override val pageId = "WebContentTask"

    /**
     * These getters delegate to the lateinit presenter, so reading them before onCreate has
     * injected it throws.
     */
    override val url: String
        get() = presenter.contentUrl

    override val title: String
        get() = presenter.title

    @Inject
    override lateinit var presenter: WebContentTaskPresenter

    /**
     * Injection runs right after super.onCreate. If the activity is not a ComponentProvider, or
     * any builder step returns null, the safe-call chain stops and the presenter stays
     * uninitialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? ComponentProvider<StoreComponent>)?.component
            ?.webContentTaskComponent()
            ?.webContentEntity(arguments?.getSerializable(webContentTaskEntityKey) as WebContentTaskEntity)
            ?.build()
            ?.inject(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.toggleBackButton(true)
        configureCompleteTaskButton()
    }

    /**
     * Relies on onCreate having injected the presenter, since the button's label and its tap
     * handler both come from it.
     */
    private fun configureCompleteTaskButton() {
        button.text = presenter.completeButtonText
        button.setLoggableOnClickListener("CompleteWebTask") {
            presenter.completeTask()
        }
        button.show()
    }

    private val button by lazyView<Button>(R.id.web_button)

    /**
     * Both callbacks come from the presenter and are passed on unchanged, together with the title,
     * message, come-back-later and cancel string resources.
     */
    override fun displayCompleteWebContentTaskAlert(completeButtonText: String, finalizeTask: suspend () -> Unit, comeBackLater: () -> Unit) {
        presentConfirmationOptionsAlertDialog(
            R.string.finished_task_dialog_title,
            R.string.finished_task_dialog_message,
            completeButtonText,
            R.string.come_back_later_dialog_option,
            R.string.cancel,
            finalizeTask,
            comeBackLater
        )
    }

    override fun handleCompleteWebTaskError(errorResponse: ErrorResponse) {
        presentAcknowledgeAlert(message = errorResponse.message)
    }

    override fun back() {
        activity?.supportFragmentManager?.popBackStack()
    }
}
