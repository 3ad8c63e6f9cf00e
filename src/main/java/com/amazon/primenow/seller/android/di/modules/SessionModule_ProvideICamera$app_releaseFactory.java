/*
 * Supplies the ICamera implementation from SessionModule, which needs no further dependencies.
 * get() calls the static method, which calls the module and throws NullPointerException if the
 * module yields null; every get() call asks the module anew.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.dependencies.camera.ICamera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideICamera$app_releaseFactory implements Factory<ICamera> {
  private final SessionModule module;

  public SessionModule_ProvideICamera$app_releaseFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public ICamera get() {
    return provideICamera$app_release(module);
  }

  public static SessionModule_ProvideICamera$app_releaseFactory create(SessionModule module) {
    return new SessionModule_ProvideICamera$app_releaseFactory(module);
  }

  public static ICamera provideICamera$app_release(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideICamera$app_release());
  }
}
