/*
 * Creates the WebContentTaskPresenter for Dagger from three inputs: the task's
 * WebContentTaskEntity, an AutomaticTaskAssignmentInteractable and a SessionManager typed on
 * Activity. get() draws one value from each provider and passes them in that order to
 * WebContentTaskModule's provide method through the static helper, which refuses a null result.
 * The module is held directly rather than through a provider, so every presenter built by one
 * factory comes from the same module object.
 */
package com.amazon.primenow.seller.android.webcontent;

import android.app.Activity;

import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebContentTaskModule_ProvideWebContentTaskPresenter$app_releaseFactory implements Factory<WebContentTaskPresenter> {
  private final WebContentTaskModule module;

  private final Provider<WebContentTaskEntity> entityProvider;

  private final Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractableProvider;

  /**
   * The Activity type argument is part of the Dagger key. The graph must bind
   * SessionManager<Activity> exactly, because a differently parameterised SessionManager will not
   * satisfy this provider.
   */
  private final Provider<SessionManager<Activity>> sessionManagerProvider;

  public WebContentTaskModule_ProvideWebContentTaskPresenter$app_releaseFactory(
      WebContentTaskModule module, Provider<WebContentTaskEntity> entityProvider,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractableProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider) {
    this.module = module;
    this.entityProvider = entityProvider;
    this.automaticTaskAssignmentInteractableProvider = automaticTaskAssignmentInteractableProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WebContentTaskPresenter get() {
    // The module method's signature fixes the argument order: entity, then interactable, then
    // session manager. The providers are asked in that order.
    return provideWebContentTaskPresenter$app_release(module, entityProvider.get(), automaticTaskAssignmentInteractableProvider.get(), sessionManagerProvider.get());
  }

  public static WebContentTaskModule_ProvideWebContentTaskPresenter$app_releaseFactory create(
      WebContentTaskModule module, Provider<WebContentTaskEntity> entityProvider,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractableProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider) {
    return new WebContentTaskModule_ProvideWebContentTaskPresenter$app_releaseFactory(module, entityProvider, automaticTaskAssignmentInteractableProvider, sessionManagerProvider);
  }

  public static WebContentTaskPresenter provideWebContentTaskPresenter$app_release(
      WebContentTaskModule instance, WebContentTaskEntity entity,
      AutomaticTaskAssignmentInteractable automaticTaskAssignmentInteractable,
      SessionManager<Activity> sessionManager) {
    // If the module returns null, a NullPointerException is raised here instead of a null
    // presenter being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideWebContentTaskPresenter$app_release(entity, automaticTaskAssignmentInteractable, sessionManager));
  }
}
