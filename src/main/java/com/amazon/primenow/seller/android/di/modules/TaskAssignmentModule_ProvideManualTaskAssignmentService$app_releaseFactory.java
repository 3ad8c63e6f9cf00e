/*
 * Produces a ManualTaskAssignmentService from a NetworkClient through TaskAssignmentModule. It has
 * the same shape as the automatic-service factory but a different return type. get() resolves the
 * client on each call, and the static helper delegates to the module and throws if the module
 * returns null.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.assignment.ManualTaskAssignmentService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskAssignmentModule_ProvideManualTaskAssignmentService$app_releaseFactory implements Factory<ManualTaskAssignmentService> {
  private final TaskAssignmentModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public TaskAssignmentModule_ProvideManualTaskAssignmentService$app_releaseFactory(
      TaskAssignmentModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ManualTaskAssignmentService get() {
    // A fresh client lookup and module call happen on every get().
    return provideManualTaskAssignmentService$app_release(module, networkClientProvider.get());
  }

  public static TaskAssignmentModule_ProvideManualTaskAssignmentService$app_releaseFactory create(
      TaskAssignmentModule module, Provider<NetworkClient> networkClientProvider) {
    // Wraps the providers only; no client is requested until get().
    return new TaskAssignmentModule_ProvideManualTaskAssignmentService$app_releaseFactory(module, networkClientProvider);
  }

  public static ManualTaskAssignmentService provideManualTaskAssignmentService$app_release(
      TaskAssignmentModule instance, NetworkClient networkClient) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideManualTaskAssignmentService$app_release(networkClient));
  }
}
