/*
 * Creates a TasksSearchService from a NetworkClient via TasksSearchModule. get() resolves the
 * client on each call, and the static helper delegates to the module, failing with a
 * NullPointerException if the module returns null.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.tasks.TasksSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TasksSearchModule_ProvideTasksSearchService$app_releaseFactory implements Factory<TasksSearchService> {
  private final TasksSearchModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public TasksSearchModule_ProvideTasksSearchService$app_releaseFactory(
      TasksSearchModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public TasksSearchService get() {
    // Nothing is cached: each call asks the client provider and the module again.
    return provideTasksSearchService$app_release(module, networkClientProvider.get());
  }

  public static TasksSearchModule_ProvideTasksSearchService$app_releaseFactory create(
      TasksSearchModule module, Provider<NetworkClient> networkClientProvider) {
    // Only stores the providers; building waits for get().
    return new TasksSearchModule_ProvideTasksSearchService$app_releaseFactory(module, networkClientProvider);
  }

  public static TasksSearchService provideTasksSearchService$app_release(
      TasksSearchModule instance, NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideTasksSearchService$app_release(networkClient));
  }
}
