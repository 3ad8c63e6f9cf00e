/*
 * Builds a HomePresenter for Dagger from a HomeModule and nineteen dependency providers. The
 * constructor only stores them. Each get() call resolves every provider in a fixed order and
 * passes the results to the module's provideHomePresenter$app_release method. The static create
 * method is an alternative way to build the factory, and the static
 * provideHomePresenter$app_release helper serves callers that already hold resolved dependencies.
 * Dependencies are fetched only when get() runs, so a failing binding shows up when the presenter
 * is created, not when the factory is wired, and a null result from the module is rejected.
 */
package com.amazon.primenow.seller.android.home;

import android.app.Activity;

import com.amazon.primenow.seller.android.coaching.navigation.CoachingCoordinator;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider;
import com.amazon.primenow.seller.android.core.config.version.AppVersion;
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager;
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.interactors.ShopperInteractable;
import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractable;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory<HomePresenter> is a Dagger Provider<HomePresenter>, so this class can be passed anywhere
 * such a provider is expected, and its get() is the only path that creates a presenter through it.
 */
public final class HomeModule_ProvideHomePresenter$app_releaseFactory implements Factory<HomePresenter> {
    /**
     * The module that actually constructs the presenter; it is held for the factory's whole
     * lifetime and its method is called once per get().
     */
    private final HomeModule module;

    /**
     * Each Provider field below stays unresolved until get() runs, so creating this factory never
     * constructs any of the presenter's dependencies.
     */
    private final Provider<SessionConfigProvider> sessionConfigProvider;

    private final Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider;

    private final Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider;

    private final Provider<ManualTaskAssignmentInteractable> manualTaskAssignmentInteractorProvider;

    private final Provider<TaskAggregateProvider> taskAggregateProvider;

    private final Provider<PushNotificationCenter> pushNotificationCenterProvider;

    private final Provider<CoreTimer> coreTimerProvider;

    private final Provider<ShopperInteractable> shopperInteractableProvider;

    private final Provider<CoachingDataProvider> coachingDataProvider;

    private final Provider<TasksSearchInteractable> tasksSearchInteractorProvider;

    /**
     * Supplies the ScannerMethod holder object; the holder itself is handed to the presenter, not
     * a value read from it here.
     */
    private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

    /**
     * Like the field above, this yields a Shopper holder that is passed through as an object, with
     * nothing read from it in this class.
     */
    private final Provider<ReadOnlySharedMutable<Shopper>> currentShopperProvider;

    /**
     * Supplies the ShopperAvailability holder; the same holder type also feeds the settings
     * presenter factory in this package.
     */
    private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

    private final Provider<AppVersionManager> appVersionManagerProvider;

    private final Provider<Marketplace> marketplaceProvider;

    private final Provider<AppVersion> currentAppVersionProvider;

    private final Provider<LogRecorder> logRecorderProvider;

    private final Provider<SessionManager<Activity>> sessionManagerProvider;

    /**
     * The two type arguments, FragmentNavigationPage<Object> and HomeActivity, must match the
     * module method's parameter exactly, or the call in the static helper will not compile.
     */
    private final Provider<CoachingCoordinator<FragmentNavigationPage<Object>, HomeActivity>> coachingNavigatorProvider;

    /**
     * Stores the module and providers without calling any of them. All nineteen provider types
     * differ, so passing them in the wrong order fails to compile rather than wiring the wrong
     * dependency.
     */
    public HomeModule_ProvideHomePresenter$app_releaseFactory(HomeModule module,
                                                              Provider<SessionConfigProvider> sessionConfigProvider,
                                                              Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider,
                                                              Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
                                                              Provider<ManualTaskAssignmentInteractable> manualTaskAssignmentInteractorProvider,
                                                              Provider<TaskAggregateProvider> taskAggregateProvider,
                                                              Provider<PushNotificationCenter> pushNotificationCenterProvider,
                                                              Provider<CoreTimer> coreTimerProvider,
                                                              Provider<ShopperInteractable> shopperInteractableProvider,
                                                              Provider<CoachingDataProvider> coachingDataProvider,
                                                              Provider<TasksSearchInteractable> tasksSearchInteractorProvider,
                                                              Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
                                                              Provider<ReadOnlySharedMutable<Shopper>> currentShopperProvider,
                                                              Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
                                                              Provider<AppVersionManager> appVersionManagerProvider,
                                                              Provider<Marketplace> marketplaceProvider,
                                                              Provider<AppVersion> currentAppVersionProvider,
                                                              Provider<LogRecorder> logRecorderProvider,
                                                              Provider<SessionManager<Activity>> sessionManagerProvider,
                                                              Provider<CoachingCoordinator<FragmentNavigationPage<Object>, HomeActivity>> coachingNavigatorProvider) {
        // Nothing is null-checked here; a null module or provider only surfaces later as a
        // NullPointerException inside get().
        this.module = module;
        this.sessionConfigProvider = sessionConfigProvider;
        this.shopperAvailabilityInteractorProvider = shopperAvailabilityInteractorProvider;
        this.automaticTaskAssignmentInteractorProvider = automaticTaskAssignmentInteractorProvider;
        this.manualTaskAssignmentInteractorProvider = manualTaskAssignmentInteractorProvider;
        this.taskAggregateProvider = taskAggregateProvider;
        this.pushNotificationCenterProvider = pushNotificationCenterProvider;
        this.coreTimerProvider = coreTimerProvider;
        this.shopperInteractableProvider = shopperInteractableProvider;
        this.coachingDataProvider = coachingDataProvider;
        this.tasksSearchInteractorProvider = tasksSearchInteractorProvider;
        this.overrideScannerMethodProvider = overrideScannerMethodProvider;
        this.currentShopperProvider = currentShopperProvider;
        this.shopperAvailabilityProvider = shopperAvailabilityProvider;
        this.appVersionManagerProvider = appVersionManagerProvider;
        this.marketplaceProvider = marketplaceProvider;
        this.currentAppVersionProvider = currentAppVersionProvider;
        this.logRecorderProvider = logRecorderProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.coachingNavigatorProvider = coachingNavigatorProvider;
    }

    /**
     * Java evaluates the arguments left to right, so sessionConfigProvider.get() runs first and
     * coachingNavigatorProvider.get() runs last. If any provider throws, the later ones are never
     * asked and no presenter is built. The factory keeps no cached instance, so two calls to get()
     * invoke the module method twice.
     */
    @Override
    public HomePresenter get() {
        // Routes through the static helper so the null check on the module's result applies on
        // this path as well as for direct callers.
        return provideHomePresenter$app_release(module,
                sessionConfigProvider.get(),
                shopperAvailabilityInteractorProvider.get(),
                automaticTaskAssignmentInteractorProvider.get(),
                manualTaskAssignmentInteractorProvider.get(),
                taskAggregateProvider.get(),
                pushNotificationCenterProvider.get(),
                coreTimerProvider.get(),
                shopperInteractableProvider.get(),
                coachingDataProvider.get(),
                tasksSearchInteractorProvider.get(),
                overrideScannerMethodProvider.get(),
                currentShopperProvider.get(),
                shopperAvailabilityProvider.get(),
                appVersionManagerProvider.get(),
                marketplaceProvider.get(),
                currentAppVersionProvider.get(),
                logRecorderProvider.get(),
                sessionManagerProvider.get(),
                coachingNavigatorProvider.get());
    }

    /**
     * Static way to build the factory, equivalent to the constructor with the same twenty
     * arguments in the same order.
     */
    public static HomeModule_ProvideHomePresenter$app_releaseFactory create(HomeModule module,
            Provider<SessionConfigProvider> sessionConfigProvider,
            Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider,
            Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
            Provider<ManualTaskAssignmentInteractable> manualTaskAssignmentInteractorProvider,
            Provider<TaskAggregateProvider> taskAggregateProvider,
            Provider<PushNotificationCenter> pushNotificationCenterProvider,
            Provider<CoreTimer> coreTimerProvider,
            Provider<ShopperInteractable> shopperInteractableProvider,
            Provider<CoachingDataProvider> coachingDataProvider,
            Provider<TasksSearchInteractable> tasksSearchInteractorProvider,
            Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
            Provider<ReadOnlySharedMutable<Shopper>> currentShopperProvider,
            Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
            Provider<AppVersionManager> appVersionManagerProvider,
            Provider<Marketplace> marketplaceProvider,
            Provider<AppVersion> currentAppVersionProvider,
            Provider<LogRecorder> logRecorderProvider,
            Provider<SessionManager<Activity>> sessionManagerProvider,
            Provider<CoachingCoordinator<FragmentNavigationPage<Object>, HomeActivity>> coachingNavigatorProvider) {
        // Returns a new factory on every call; no factory instance is shared between callers.
        return new HomeModule_ProvideHomePresenter$app_releaseFactory(module,
                sessionConfigProvider,
                shopperAvailabilityInteractorProvider,
                automaticTaskAssignmentInteractorProvider,
                manualTaskAssignmentInteractorProvider,
                taskAggregateProvider,
                pushNotificationCenterProvider,
                coreTimerProvider,
                shopperInteractableProvider,
                coachingDataProvider,
                tasksSearchInteractorProvider,
                overrideScannerMethodProvider,
                currentShopperProvider,
                shopperAvailabilityProvider,
                appVersionManagerProvider,
                marketplaceProvider,
                currentAppVersionProvider,
                logRecorderProvider,
                sessionManagerProvider,
                coachingNavigatorProvider);
    }

    /**
     * Takes dependencies that are already resolved, so it needs no Provider at all. Its parameters
     * mirror the module method one for one, after the module instance that is called.
     */
    public static HomePresenter provideHomePresenter$app_release(HomeModule instance,
                                                                 SessionConfigProvider sessionConfigProvider,
                                                                 ShopperAvailabilityInteractable shopperAvailabilityInteractor,
                                                                 AutomaticTaskAssignmentInteractable automaticTaskAssignmentInteractor,
                                                                 ManualTaskAssignmentInteractable manualTaskAssignmentInteractor,
                                                                 TaskAggregateProvider taskAggregateProvider,
                                                                 PushNotificationCenter pushNotificationCenter,
                                                                 CoreTimer coreTimer,
                                                                 ShopperInteractable shopperInteractable,
                                                                 CoachingDataProvider coachingDataProvider,
                                                                 TasksSearchInteractable tasksSearchInteractor,
                                                                 SharedMutable<ScannerMethod> overrideScannerMethod,
                                                                 ReadOnlySharedMutable<Shopper> currentShopper,
                                                                 ObservableSharedMutable<ShopperAvailability> shopperAvailability,
                                                                 AppVersionManager appVersionManager,
                                                                 Marketplace marketplace,
                                                                 AppVersion currentAppVersion,
                                                                 LogRecorder logRecorder,
                                                                 SessionManager<Activity> sessionManager,
                                                                 CoachingCoordinator<FragmentNavigationPage<Object>, HomeActivity> coachingNavigator) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, and otherwise returns the presenter unchanged, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideHomePresenter$app_release(sessionConfigProvider,
                shopperAvailabilityInteractor,
                automaticTaskAssignmentInteractor,
                manualTaskAssignmentInteractor,
                taskAggregateProvider,
                pushNotificationCenter,
                coreTimer,
                shopperInteractable,
                coachingDataProvider,
                tasksSearchInteractor,
                overrideScannerMethod,
                currentShopper,
                shopperAvailability,
                appVersionManager,
                marketplace,
                currentAppVersion,
                logRecorder,
                sessionManager,
                coachingNavigator));
    }
}
