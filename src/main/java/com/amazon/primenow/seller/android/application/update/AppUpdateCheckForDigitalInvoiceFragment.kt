/*
 * Runs the app version check each time the fragment resumes, but only while the Rabbit app is
 * installed, and shows the presenter's result as alerts. The presenter is injected from the user
 * component in onCreate and decides which alert to request; the fragment reports the user's choice
 * back to it and opens the version URL in an external viewer.
 */
package com.amazon.primenow.seller.android.application.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.Taggable
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.core.config.version.VersionNameUrl
import com.amazon.primenow.seller.android.utils.PackageChecker
import javax.inject.Inject

/**
 * A fragment that can be added to any place in the app, so that it can check for app upgrade upon
 * onResume event when the Rabbit app is installed.
 */
class AppUpdateCheckForDigitalInvoiceFragment : Fragment(), Taggable, AppUpdateCheckForDigitalInvoiceContract.View {

    /**
     * Uses the simple class name as the tag, so every instance shares one tag value.
     */
    override val tagValue: String = AppUpdateCheckForDigitalInvoiceFragment::class.java.simpleName

    @Inject
    override lateinit var presenter: AppUpdateCheckForDigitalInvoicePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is only injected when the application holds a user component.
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).userComponent?.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the browser or another app checks the version
        // again.
        if (PackageChecker.checkIsRabbitAppInstalled(context?.packageManager)) {
            presenter.checkAppVersionIfRequired()
        }
    }

    override fun displaySuggestedUpdateAlert(versionNameUrl: VersionNameUrl) {
        presentConfirmationAlert(
            titleId = R.string.update_recommended,
            message = getString(R.string.update_recommended_message, versionNameUrl.name),
            positiveActionId = R.string.install_now,
            negativeActionId = R.string.reminded_me_later
        ) { shouldUpdate ->
            if(shouldUpdate) {
                // The presenter is told before the URL is opened with ACTION_VIEW.
                presenter.installNowPressed()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(versionNameUrl.url)))
            } else {
                // Declining only records the flag on the presenter; nothing is opened.
                presenter.remindLater = true
            }
        }
    }

    override fun displayForceUpdateAlert(versionNameUrl: VersionNameUrl) {
        // The forced alert offers a single install action, so there is no remind-later path here.
        presentAcknowledgeAlert(
            titleId = R.string.update_required,
            message = getString(R.string.update_required_message, versionNameUrl.name),
            acknowledgeAction = R.string.install_now,
            onAcknowledge = {
                presenter.installNowPressed()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(versionNameUrl.url)))
            })
    }
}
