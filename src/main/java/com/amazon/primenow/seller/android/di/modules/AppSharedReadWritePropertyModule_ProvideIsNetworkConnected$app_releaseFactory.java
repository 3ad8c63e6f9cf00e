/*
 * Supplies a read-only shared Boolean for network connectivity, built by
 * AppSharedReadWritePropertyModule from the Application. get() takes the Application from the held
 * provider and passes it, with the module, to the static provide method. That method calls the
 * module and turns a null result into a NullPointerException.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Application;

import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedReadWritePropertyModule_ProvideIsNetworkConnected$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final AppSharedReadWritePropertyModule module;

  /**
   * Despite the name, this yields the Application, not an arbitrary Context; the Application is
   * what the module's provide method takes.
   */
  private final Provider<Application> contextProvider;

  public AppSharedReadWritePropertyModule_ProvideIsNetworkConnected$app_releaseFactory(
      AppSharedReadWritePropertyModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    return provideIsNetworkConnected$app_release(module, contextProvider.get());
  }

  public static AppSharedReadWritePropertyModule_ProvideIsNetworkConnected$app_releaseFactory create(
      AppSharedReadWritePropertyModule module, Provider<Application> contextProvider) {
    return new AppSharedReadWritePropertyModule_ProvideIsNetworkConnected$app_releaseFactory(module, contextProvider);
  }

  /**
   * The return type is ReadOnlySharedMutable, so consumers of this binding get no setter from this
   * factory; updates, if any, are managed inside the module.
   */
  public static ReadOnlySharedMutable<Boolean> provideIsNetworkConnected$app_release(
      AppSharedReadWritePropertyModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsNetworkConnected$app_release(context));
  }
}
