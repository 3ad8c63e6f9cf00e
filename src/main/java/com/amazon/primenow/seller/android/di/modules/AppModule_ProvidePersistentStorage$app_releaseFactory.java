/*
 * Supplies PersistentStorage built by the module's providePersistentStorage$app_release from the
 * Application and a JsonHandler, each taken from its own provider. The providers are only stored
 * at construction and are both called on every get(), so each request makes the module build
 * storage again from freshly resolved inputs.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Application;

import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePersistentStorage$app_releaseFactory
    implements Factory<PersistentStorage> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * JsonHandler passed alongside the Application, resolved lazily in get().
   */
  private final Provider<JsonHandler> jsonHandlerProvider;

  public AppModule_ProvidePersistentStorage$app_releaseFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<JsonHandler> jsonHandlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  @Override
  public PersistentStorage get() {
    // The application is resolved before the JSON handler, following Java's left-to-right argument
    // order.
    return providePersistentStorage$app_release(module, applicationProvider.get(), jsonHandlerProvider.get());
  }

  public static AppModule_ProvidePersistentStorage$app_releaseFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<JsonHandler> jsonHandlerProvider) {
    return new AppModule_ProvidePersistentStorage$app_releaseFactory(module, applicationProvider, jsonHandlerProvider);
  }

  public static PersistentStorage providePersistentStorage$app_release(AppModule instance,
      Application application, JsonHandler jsonHandler) {
    // A null storage object from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersistentStorage$app_release(application, jsonHandler));
  }
}
