/*
 * Hands out the Executor that SessionModule designates for camera barcode work; get() and the
 * static method both call the module and throw NullPointerException if it returns null. Each get()
 * call asks the module again, so whether callers share one executor depends on the module method.
 */
package com.amazon.primenow.seller.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class SessionModule_ProvideCameraBarcodeExecutor$app_releaseFactory implements Factory<Executor> {
  private final SessionModule module;

  public SessionModule_ProvideCameraBarcodeExecutor$app_releaseFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideCameraBarcodeExecutor$app_release(module);
  }

  public static SessionModule_ProvideCameraBarcodeExecutor$app_releaseFactory create(
      SessionModule module) {
    return new SessionModule_ProvideCameraBarcodeExecutor$app_releaseFactory(module);
  }

  public static Executor provideCameraBarcodeExecutor$app_release(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraBarcodeExecutor$app_release());
  }
}
