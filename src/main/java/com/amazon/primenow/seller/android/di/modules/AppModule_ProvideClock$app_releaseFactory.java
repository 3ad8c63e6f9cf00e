/*
 * Supplies the Clock dependency straight from the module's provideClock$app_release, which takes
 * no inputs, so this factory holds only the module.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideClock$app_releaseFactory implements Factory<Clock> {
  private final AppModule module;

  public AppModule_ProvideClock$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provideClock$app_release(module);
  }

  public static AppModule_ProvideClock$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideClock$app_releaseFactory(module);
  }

  public static Clock provideClock$app_release(AppModule instance) {
    // Each call asks the module again; a null return is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideClock$app_release());
  }
}
