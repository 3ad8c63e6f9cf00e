/*
 * Shows the update alerts that AppUpdateCheckPresenter asks for. The presenter is injected in
 * onCreate, and the fragment asks it for a version check on every resume. Choosing install tells
 * the presenter first and then opens the update URL with an ACTION_VIEW intent. The suggested
 * alert can be declined, which sets the presenter's remindLater. The forced alert offers only the
 * install action.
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
import javax.inject.Inject

class AppUpdateCheckFragment : Fragment(), Taggable, AppUpdateCheckContract.View {

    /**
     * The tag is the class's simple name.
     */
    override val tagValue: String = AppUpdateCheckFragment::class.java.simpleName

    @Inject
    override lateinit var presenter: AppUpdateCheckPresenter

    /**
     * The qualified super call picks the contract View's own implementation.
     */
    override fun attachView() = super<AppUpdateCheckContract.View>.attachView()

    override fun detachView() = super<AppUpdateCheckContract.View>.detachView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((activity?.application as MainApplication).storeComponent)?.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // The check runs each time the fragment resumes, so the alert can appear again until
        // remindLater suppresses it.
        presenter.checkAppVersion()
    }

    override fun displaySuggestedUpdateAlert(versionNameUrl: VersionNameUrl) {
        presentConfirmationAlert(
            titleId = R.string.update_recommended,
            message = getString(R.string.update_recommended_message, versionNameUrl.name),
            positiveActionId = R.string.install_now,
            negativeActionId = R.string.reminded_me_later
        ) { isPositive ->
            if (isPositive) {
                // The press is logged before the intent leaves the app.
                presenter.installNowPressed()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(versionNameUrl.url)))
            } else {
                // Declining suppresses alerts on the presenter's later checks.
                presenter.remindLater = true
            }
        }
    }

    override fun displayForceUpdateAlert(versionNameUrl: VersionNameUrl) {
        // The acknowledge alert has a single install action, so a forced update cannot be
        // declined.
        presentAcknowledgeAlert(
            titleId = R.string.update_required,
            message = getString(R.string.update_required_message, versionNameUrl.name),
            acknowledgeAction = R.string.install_now,
        ) {
            presenter.installNowPressed()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(versionNameUrl.url)))
        }
    }
}
