/*
 * View action that compares the running app version with the prod and beta version names, then
 * reports the result and the formatted version string to the view.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.config.version.VersionNameUrl

internal class VersionsRetrievedAction(
    private val presenter: HomePresenter,
    private val prod: VersionNameUrl?,
    private val beta: VersionNameUrl?
) : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        val currentAppVersionName = String.format(
            "%s (%s)",
            presenter.currentAppVersion.versionXyz,
            presenter.currentAppVersion.versionCode
        )
        // True only when the prod and beta names differ, ignoring case, and the current version
        // string equals the beta name. For example, prod "2.0 (19)", beta "2.1 (20)" and current
        // "2.1 (20)" give true, while a null beta gives false.
        val isNotProdBuild = !prod?.name
            .equals(beta?.name, true)
                && currentAppVersionName
            .equals(beta?.name, true)
        view.handleVersionsRetrieved(
            isNotProdBuild,
            currentAppVersionName
        )
    }
}
