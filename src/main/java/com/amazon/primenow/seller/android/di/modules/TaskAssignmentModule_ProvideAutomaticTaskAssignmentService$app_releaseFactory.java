/*
 * Makes an AutomaticTaskAssignmentService from a NetworkClient through TaskAssignmentModule. get()
 * resolves the client and hands it to the static helper, which calls the module and throws if the
 * result is null. The resulting service is the type the automatic assignment interactor factory
 * takes as its first input.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.assignment.AutomaticTaskAssignmentService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskAssignmentModule_ProvideAutomaticTaskAssignmentService$app_releaseFactory implements Factory<AutomaticTaskAssignmentService> {
  private final TaskAssignmentModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public TaskAssignmentModule_ProvideAutomaticTaskAssignmentService$app_releaseFactory(
      TaskAssignmentModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public AutomaticTaskAssignmentService get() {
    // The client is resolved anew on each call; nothing is held between calls.
    return provideAutomaticTaskAssignmentService$app_release(module, networkClientProvider.get());
  }

  public static TaskAssignmentModule_ProvideAutomaticTaskAssignmentService$app_releaseFactory create(
      TaskAssignmentModule module, Provider<NetworkClient> networkClientProvider) {
    return new TaskAssignmentModule_ProvideAutomaticTaskAssignmentService$app_releaseFactory(module, networkClientProvider);
  }

  public static AutomaticTaskAssignmentService provideAutomaticTaskAssignmentService$app_release(
      TaskAssignmentModule instance, NetworkClient networkClient) {
    // Throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAutomaticTaskAssignmentService$app_release(networkClient));
  }
}
