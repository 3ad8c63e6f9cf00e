/*
 * Supplies the CoreTimer from LifecycleModule and takes no dependencies. The same CoreTimer type
 * is an input to the merchant inactivity callback factory in this package.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleModule_ProvideCoreTimer$app_releaseFactory implements Factory<CoreTimer> {
  private final LifecycleModule module;

  public LifecycleModule_ProvideCoreTimer$app_releaseFactory(LifecycleModule module) {
    this.module = module;
  }

  @Override
  public CoreTimer get() {
    return provideCoreTimer$app_release(module);
  }

  public static LifecycleModule_ProvideCoreTimer$app_releaseFactory create(LifecycleModule module) {
    return new LifecycleModule_ProvideCoreTimer$app_releaseFactory(module);
  }

  public static CoreTimer provideCoreTimer$app_release(LifecycleModule module) {
    // Each call invokes the module anew and throws NullPointerException if the timer is null.
    return Preconditions.checkNotNullFromProvides(module.provideCoreTimer$app_release());
  }
}
