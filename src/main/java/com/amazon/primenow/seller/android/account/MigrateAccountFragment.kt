/*
 * Lets the user enter a user ID to finish an account migration. onCreate injects the presenter
 * from the user-scoped component, or navigates back when that component is null. Typing enables
 * the submit button, and both the button and the keyboard action pass the field's text to the
 * presenter. The handle methods of the view contract show alerts that let the user retry,
 * acknowledge or leave the screen.
 */
package com.amazon.primenow.seller.android.account

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableEditActionListener
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.SimpleTextWatcher
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.user.MigrateAccountPresenter
import com.amazon.primenow.seller.android.core.user.UserSetupContract
import com.amazon.primenow.seller.android.user.UserSetupContractDelegate
import javax.inject.Inject

class MigrateAccountFragment : LoggableFragment(), UserSetupContract.MigrateAccountView<Activity>, UserSetupContractDelegate {

    @Inject
    override lateinit var presenter: MigrateAccountPresenter<Activity>

    // view

    override val pageId = "AccountFinishMigration"

    private val userId: EditText by lazyView(R.id.user_id)
    private val submit: Button by lazyView(R.id.submit)

    // fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection needs the user-scoped component; when it is null the fragment navigates back
        // instead of injecting.
        when (val component = (activity?.application as MainApplication).userComponent) {
            null -> activity?.onBackPressed()
            else -> component.inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.finish_migration)
        return inflater.inflate(R.layout.fragment_migrate_account, container, false) ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submit is enabled only while the field holds at least one character, so clearing the
        // field disables it again.
        userId.addTextChangedListener(SimpleTextWatcher { _, _, _, _ ->
            submit.toggleEnable(userId.length() > 0)
        })

        submit.setLoggableOnClickListener("Submit") {
            // The raw text is forwarded untrimmed, exactly as the keyboard path below does.
            presenter.onSubmit(userId.text.toString())
        }

        userId.setLoggableEditActionListener("Submit") {
            presenter.onSubmit(userId.text.toString())
            // Returning true marks the editor action as consumed.
            return@setLoggableEditActionListener true
        }

    }

    override fun handleInvalidMigration() {
        // A mismatched user ID only shows an alert, which leaves the user on this screen to
        // correct the ID.
        presentAcknowledgeAlert(R.string.mismatched_user_id, R.string.mismatched_user_id_message)
    }

    override fun handleExpiredToken() {
        // An expired token cannot be retried here, so acknowledging the alert closes the hosting
        // activity.
        presentAcknowledgeAlert(R.string.migration_error, R.string.migration_token_expired, onAcknowledge = { activity?.finish() })
    }

    override fun handleMigrationError() {
        presentConfirmationAlert(R.string.migration_error) {
            // A confirming answer retries through the button's own listener, so the retry is
            // logged and submitted like a normal tap. Declining clears the migration state through
            // the presenter before closing the activity.
            if (it) {
                submit.performClick()
            } else {
                presenter.clearMigration()
                activity?.finish()
            }
        }
    }
}
