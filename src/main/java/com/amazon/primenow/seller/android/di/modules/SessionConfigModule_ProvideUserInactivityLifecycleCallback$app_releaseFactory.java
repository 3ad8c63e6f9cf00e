/*
 * Produces the LifecycleCallback that the module builds for user inactivity from ten dependencies:
 * the Application, a sign-out handler, a CoreTimer, a last-activity Long holder, the task
 * aggregate provider, the session config provider, the stored current shopper, the observable
 * shopper availability with its interactor, and the shopper status holder. The constructor and
 * create only keep the module and the ten providers. get resolves every provider at call time and
 * passes the values, in the module method's parameter order, through the static helper, which
 * rejects a null result. The session config provider it needs is the same type that the
 * SessionConfigProvider factory here supplies, so that binding must exist in the graph before this
 * callback can be built.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Application;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;
import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionConfigModule_ProvideUserInactivityLifecycleCallback$app_releaseFactory implements Factory<LifecycleCallback> {
  private final SessionConfigModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SignOutHandler> signOutHandlerProvider;

  private final Provider<CoreTimer> coreTimerProvider;

  /**
   * Holder for the last activity time as a Long; the factory never reads or writes the timestamp,
   * it just hands the holder over.
   */
  private final Provider<SharedMutable<Long>> lastUserActivityProvider;

  /**
   * TaskAggregateProvider also feeds the procurement-list handler factory, so both objects get
   * their task aggregates from the same binding type.
   */
  private final Provider<TaskAggregateProvider> taskAggregateProvider;

  /**
   * Requires the SessionConfigProvider binding; if that provider fails, building this callback
   * fails too.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * Stored current Shopper holder, forwarded without being read; a null shopper inside it is not
   * checked here.
   */
  private final Provider<SharedMutable<Shopper>> storedCurrentShopperProvider;

  /**
   * Observable availability holder, the same type the shopper-state polling factory receives, so
   * both callbacks are wired to one binding type for availability.
   */
  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  private final Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider;

  /**
   * SharedMutable of ShopperStatus; its type argument differs from the Long and Shopper holders,
   * so mixing up these three in a call does not compile.
   */
  private final Provider<SharedMutable<ShopperStatus>> shopperStatusProvider;

  public SessionConfigModule_ProvideUserInactivityLifecycleCallback$app_releaseFactory(
      SessionConfigModule module, Provider<Application> applicationProvider,
      Provider<SignOutHandler> signOutHandlerProvider, Provider<CoreTimer> coreTimerProvider,
      Provider<SharedMutable<Long>> lastUserActivityProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<SharedMutable<Shopper>> storedCurrentShopperProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider,
      Provider<SharedMutable<ShopperStatus>> shopperStatusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.signOutHandlerProvider = signOutHandlerProvider;
    this.coreTimerProvider = coreTimerProvider;
    this.lastUserActivityProvider = lastUserActivityProvider;
    this.taskAggregateProvider = taskAggregateProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.storedCurrentShopperProvider = storedCurrentShopperProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
    this.shopperAvailabilityInteractorProvider = shopperAvailabilityInteractorProvider;
    this.shopperStatusProvider = shopperStatusProvider;
  }

  @Override
  public LifecycleCallback get() {
    // Eleven arguments in a fixed order; swapping two of the same type would still compile, but
    // each SharedMutable has a distinct type argument (Long, Shopper, ShopperStatus), so a mix-up
    // among those holders is a type error.
    return provideUserInactivityLifecycleCallback$app_release(module, applicationProvider.get(), signOutHandlerProvider.get(), coreTimerProvider.get(), lastUserActivityProvider.get(), taskAggregateProvider.get(), sessionConfigProvider.get(), storedCurrentShopperProvider.get(), shopperAvailabilityProvider.get(), shopperAvailabilityInteractorProvider.get(), shopperStatusProvider.get());
  }

  public static SessionConfigModule_ProvideUserInactivityLifecycleCallback$app_releaseFactory create(
      SessionConfigModule module, Provider<Application> applicationProvider,
      Provider<SignOutHandler> signOutHandlerProvider, Provider<CoreTimer> coreTimerProvider,
      Provider<SharedMutable<Long>> lastUserActivityProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<SharedMutable<Shopper>> storedCurrentShopperProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider,
      Provider<SharedMutable<ShopperStatus>> shopperStatusProvider) {
    // Builds a factory around the given providers without resolving any of them.
    return new SessionConfigModule_ProvideUserInactivityLifecycleCallback$app_releaseFactory(module, applicationProvider, signOutHandlerProvider, coreTimerProvider, lastUserActivityProvider, taskAggregateProvider, sessionConfigProvider, storedCurrentShopperProvider, shopperAvailabilityProvider, shopperAvailabilityInteractorProvider, shopperStatusProvider);
  }

  public static LifecycleCallback provideUserInactivityLifecycleCallback$app_release(
      SessionConfigModule instance, Application application, SignOutHandler signOutHandler,
      CoreTimer coreTimer, SharedMutable<Long> lastUserActivity,
      TaskAggregateProvider taskAggregateProvider, SessionConfigProvider sessionConfigProvider,
      SharedMutable<Shopper> storedCurrentShopper,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability,
      ShopperAvailabilityInteractable shopperAvailabilityInteractor,
      SharedMutable<ShopperStatus> shopperStatus) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException right
    // away.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInactivityLifecycleCallback$app_release(application, signOutHandler, coreTimer, lastUserActivity, taskAggregateProvider, sessionConfigProvider, storedCurrentShopper, shopperAvailability, shopperAvailabilityInteractor, shopperStatus));
  }
}
