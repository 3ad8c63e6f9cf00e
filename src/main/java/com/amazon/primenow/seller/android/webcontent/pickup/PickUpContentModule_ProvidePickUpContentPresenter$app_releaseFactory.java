/*
 * Produces PickUpContentPresenter instances for Dagger. It resolves the pick-up entity and a
 * SessionManager<Activity> and passes both to PickUpContentModule. get() and the static helper
 * follow the same path, and the helper turns a null module result into a NullPointerException.
 */
package com.amazon.primenow.seller.android.webcontent.pickup;

import android.app.Activity;

import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.tasks.model.PickUpContentEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickUpContentModule_ProvidePickUpContentPresenter$app_releaseFactory implements Factory<PickUpContentPresenter> {
  private final PickUpContentModule module;

  private final Provider<PickUpContentEntity> entityProvider;

  /**
   * This is keyed on SessionManager<Activity>, the same binding that the web content task
   * presenter factory consumes.
   */
  private final Provider<SessionManager<Activity>> sessionManagerProvider;

  public PickUpContentModule_ProvidePickUpContentPresenter$app_releaseFactory(
      PickUpContentModule module, Provider<PickUpContentEntity> entityProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider) {
    this.module = module;
    this.entityProvider = entityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PickUpContentPresenter get() {
    // The entity is obtained before the session manager. Each get() asks both providers again and
    // makes a new call to the module.
    return providePickUpContentPresenter$app_release(module, entityProvider.get(), sessionManagerProvider.get());
  }

  public static PickUpContentModule_ProvidePickUpContentPresenter$app_releaseFactory create(
      PickUpContentModule module, Provider<PickUpContentEntity> entityProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider) {
    return new PickUpContentModule_ProvidePickUpContentPresenter$app_releaseFactory(module, entityProvider, sessionManagerProvider);
  }

  public static PickUpContentPresenter providePickUpContentPresenter$app_release(
      PickUpContentModule instance, PickUpContentEntity entity,
      SessionManager<Activity> sessionManager) {
    // checkNotNullFromProvides guards the return value, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePickUpContentPresenter$app_release(entity, sessionManager));
  }
}
