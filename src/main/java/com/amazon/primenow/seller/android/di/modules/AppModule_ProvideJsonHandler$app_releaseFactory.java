/*
 * Supplies the JsonHandler dependency by calling the module's provideJsonHandler$app_release,
 * which takes no arguments.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.json.JsonHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideJsonHandler$app_releaseFactory implements Factory<JsonHandler> {
  private final AppModule module;

  public AppModule_ProvideJsonHandler$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public JsonHandler get() {
    // No handler is stored here; each call runs the module method again through the static helper.
    return provideJsonHandler$app_release(module);
  }

  public static AppModule_ProvideJsonHandler$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideJsonHandler$app_releaseFactory(module);
  }

  public static JsonHandler provideJsonHandler$app_release(AppModule instance) {
    // A null handler from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonHandler$app_release());
  }
}
