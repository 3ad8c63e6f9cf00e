/*
 * Derives a SignOutCallback from a ManualTaskAssignmentInteractable via TaskAssignmentModule.
 * get() first obtains the interactor from its provider and then passes it to the static helper.
 * The helper asks the module for the callback and throws on null, so building the callback always
 * requires obtaining an interactor first.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback;
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskAssignmentModule_ProvideManualTaskAssignmentInteractorSignOutCallback$app_releaseFactory implements Factory<SignOutCallback> {
  private final TaskAssignmentModule module;

  /**
   * The callback is built around whatever interactor this provider yields when get() runs.
   */
  private final Provider<ManualTaskAssignmentInteractable> interactorProvider;

  public TaskAssignmentModule_ProvideManualTaskAssignmentInteractorSignOutCallback$app_releaseFactory(
      TaskAssignmentModule module, Provider<ManualTaskAssignmentInteractable> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignOutCallback get() {
    // The interactor is requested on each call and then handed straight to the module.
    return provideManualTaskAssignmentInteractorSignOutCallback$app_release(module, interactorProvider.get());
  }

  public static TaskAssignmentModule_ProvideManualTaskAssignmentInteractorSignOutCallback$app_releaseFactory create(
      TaskAssignmentModule module, Provider<ManualTaskAssignmentInteractable> interactorProvider) {
    return new TaskAssignmentModule_ProvideManualTaskAssignmentInteractorSignOutCallback$app_releaseFactory(module, interactorProvider);
  }

  public static SignOutCallback provideManualTaskAssignmentInteractorSignOutCallback$app_release(
      TaskAssignmentModule instance, ManualTaskAssignmentInteractable interactor) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideManualTaskAssignmentInteractorSignOutCallback$app_release(interactor));
  }
}
