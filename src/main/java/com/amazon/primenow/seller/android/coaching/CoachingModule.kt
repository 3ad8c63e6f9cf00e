/*
 * Dagger module that supplies the coaching dependencies in store scope, so each store-scoped
 * component keeps one instance of each. The coaching service is built from the network client and
 * markdown parser. That single service then feeds both the data provider and the activity
 * interactor, which also share the session config provider. Pages come from a provider backed by
 * the image fetcher. Cooliner texts are read from the application's resources.
 */
package com.amazon.primenow.seller.android.coaching

import android.app.Application

import com.amazon.primenow.seller.android.coaching.navigation.CoachingFragmentPageProvider
import com.amazon.primenow.seller.android.core.coaching.CoachingService
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager
import com.amazon.primenow.seller.android.core.coaching.interactor.ActivityCoachingInteractor
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProviderImpl
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider
import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.data.coaching.SnowCoachingService
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.di.scopes.StoreScope
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage

import dagger.Provides

@dagger.Module
class CoachingModule {

    @StoreScope
    @Provides
    internal fun provideCoachingService(
        networkClient: NetworkClient,
        markdownToHtmlParser: MarkdownToHtmlParser
    ): CoachingService {
        // The markdown parser is passed through so the service can turn markdown content into
        // HTML.
        return SnowCoachingService(networkClient, markdownToHtmlParser)
    }

    @StoreScope
    @Provides
    internal fun provideCoachingPageProvider(
        imageFetcher: ImageFetcher
    ): CoachingPageProvider<FragmentNavigationPage<Any>> {
        // Typed to produce fragment navigation pages, which is what callers of this binding
        // receive.
        return CoachingFragmentPageProvider(imageFetcher)
    }

    @StoreScope
    @Provides
    internal fun provideCoolinerResourceManager(application: Application): CoolinerResourceManager {
        // Uses application resources, so the strings do not depend on any single activity.
        return CoolinerResourceManagerFactory(application.resources)
    }

    @StoreScope
    @Provides
    internal fun provideCoachingDataProvider(
        service: CoachingService,
        sessionConfigProvider: SessionConfigProvider,
    ): CoachingDataProvider {
        // Receives the same scoped service instance that the interactor gets below.
        return CoachingDataProviderImpl(service, sessionConfigProvider)
    }

    @StoreScope
    @Provides
    internal fun provideActivityCoachingInteractor(
        service: CoachingService,
        coachingDataProvider: CoachingDataProvider,
        clock: Clock,
        sessionConfigProvider: SessionConfigProvider,
    ): CoachingInteractable.ActivityCoachingInteractable {
        // The clock is passed in rather than read directly, so time comes from the injected
        // source.
        return ActivityCoachingInteractor(service, coachingDataProvider, clock, sessionConfigProvider)
    }
}
