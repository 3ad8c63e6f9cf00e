/*
 * Produces an AppVersionManager by gathering six dependencies from their providers and handing
 * them, with the stored module, to the module's provideAppVersionManager$app_release. get()
 * resolves every provider on each call and forwards to the static method. That method does the
 * module call and the null check. The static method lets a caller that already holds the six
 * values build the manager without any providers.
 */
package com.amazon.primenow.seller.android.dependencies.arcus;

import android.app.Application;

import com.amazon.primenow.seller.android.core.common.MainThreadExecutor;
import com.amazon.primenow.seller.android.core.config.RemoteConfigManager;
import com.amazon.primenow.seller.android.core.config.version.AppVersion;
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvideAppVersionManager$app_releaseFactory implements Factory<AppVersionManager> {
  private final RemoteConfigModule module;

  private final Provider<MainThreadExecutor> mainThreadExecutorProvider;

  /**
   * Supplies a shared mutable Boolean handed to the manager; only the SharedMutable holder is
   * resolved here, so later changes to its value are seen through that holder rather than fixed at
   * creation.
   */
  private final Provider<SharedMutable<Boolean>> betaUserEnabledProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  private final Provider<RemoteConfigManager> managerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The current AppVersion is resolved at each get() call and passed as a plain value, so a
   * manager sees the version as it was when built.
   */
  private final Provider<AppVersion> currentAppVersionProvider;

  public RemoteConfigModule_ProvideAppVersionManager$app_releaseFactory(RemoteConfigModule module,
      Provider<MainThreadExecutor> mainThreadExecutorProvider,
      Provider<SharedMutable<Boolean>> betaUserEnabledProvider,
      Provider<JsonHandler> jsonHandlerProvider, Provider<RemoteConfigManager> managerProvider,
      Provider<Application> applicationProvider,
      Provider<AppVersion> currentAppVersionProvider) {
    this.module = module;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.betaUserEnabledProvider = betaUserEnabledProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.managerProvider = managerProvider;
    this.applicationProvider = applicationProvider;
    this.currentAppVersionProvider = currentAppVersionProvider;
  }

  /**
   * Resolves the six providers left to right in argument order: executor, beta flag, JSON handler,
   * config manager, application, current version. A provider that throws stops the build before
   * the module is called.
   */
  @Override
  public AppVersionManager get() {
    return provideAppVersionManager$app_release(module, mainThreadExecutorProvider.get(), betaUserEnabledProvider.get(), jsonHandlerProvider.get(), managerProvider.get(), applicationProvider.get(), currentAppVersionProvider.get());
  }

  public static RemoteConfigModule_ProvideAppVersionManager$app_releaseFactory create(
      RemoteConfigModule module, Provider<MainThreadExecutor> mainThreadExecutorProvider,
      Provider<SharedMutable<Boolean>> betaUserEnabledProvider,
      Provider<JsonHandler> jsonHandlerProvider, Provider<RemoteConfigManager> managerProvider,
      Provider<Application> applicationProvider,
      Provider<AppVersion> currentAppVersionProvider) {
    return new RemoteConfigModule_ProvideAppVersionManager$app_releaseFactory(module, mainThreadExecutorProvider, betaUserEnabledProvider, jsonHandlerProvider, managerProvider, applicationProvider, currentAppVersionProvider);
  }

  /**
   * Argument order must match the module method exactly, since several parameters differ only by
   * type; a null return from the module causes checkNotNullFromProvides to throw a
   * NullPointerException.
   */
  public static AppVersionManager provideAppVersionManager$app_release(RemoteConfigModule instance,
      MainThreadExecutor mainThreadExecutor, SharedMutable<Boolean> betaUserEnabled,
      JsonHandler jsonHandler, RemoteConfigManager manager, Application application,
      AppVersion currentAppVersion) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionManager$app_release(mainThreadExecutor, betaUserEnabled, jsonHandler, manager, application, currentAppVersion));
  }
}
