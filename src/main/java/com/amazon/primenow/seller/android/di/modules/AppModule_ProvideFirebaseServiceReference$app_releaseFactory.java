/*
 * Supplies the FirebaseServiceReference by delegating to the module's
 * provideFirebaseServiceReference$app_release, a method with no inputs, so only the module is
 * stored.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.pushnotifications.FirebaseServiceReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseServiceReference$app_releaseFactory
    implements Factory<FirebaseServiceReference> {
  private final AppModule module;

  public AppModule_ProvideFirebaseServiceReference$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseServiceReference get() {
    // This class caches nothing, so each get() runs the module method again.
    return provideFirebaseServiceReference$app_release(module);
  }

  public static AppModule_ProvideFirebaseServiceReference$app_releaseFactory create(
      AppModule module) {
    return new AppModule_ProvideFirebaseServiceReference$app_releaseFactory(module);
  }

  public static FirebaseServiceReference provideFirebaseServiceReference$app_release(
      AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing reference fails here rather than inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseServiceReference$app_release());
  }
}
