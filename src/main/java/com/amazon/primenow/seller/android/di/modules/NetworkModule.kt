/*
 * Provides the user-scoped network stack. Listing SnowCentralComponent as a subcomponent lets
 * Dagger inject its Builder. The component is built once per user scope and the NetworkClient is
 * taken from it, so all user-scope consumers share one client. Authentication failures go to an
 * implementation that wraps SignOutHandler, typed for BaseAuthenticatedActivity.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.authorization.AuthenticationExceptionHandlerImpl
import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.core.authorization.AuthenticationExceptionHandler
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.dependencies.okhttp.SnowCentralComponent
import com.amazon.primenow.seller.android.di.scopes.UserScope
import dagger.Module
import dagger.Provides

@Module(subcomponents = [SnowCentralComponent::class])
class NetworkModule {
    @Provides
    @UserScope
    internal fun provideNetworkClient(
        snowCentralComponent: SnowCentralComponent
    ): NetworkClient = snowCentralComponent.snowCentralClient()

    @UserScope
    @Provides
    internal fun provideSnowCentralComponent(builder: SnowCentralComponent.Builder): SnowCentralComponent {
        return builder.build()
    }

    @Provides
    @UserScope
    internal fun provideAuthenticationExceptionHandler(
        signOutHandler: SignOutHandler
    ): AuthenticationExceptionHandler<BaseAuthenticatedActivity> =
        AuthenticationExceptionHandlerImpl(signOutHandler)
}
