/*
 * Supplies the PushNotificationCenter bound by PushNotificationCenterModule. get delegates to the
 * static provider method, which calls the module's own provide method on each request and rejects
 * a null result.
 */
package com.amazon.primenow.seller.android.pushnotifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationCenterModule_ProvidePushNotificationCenter$app_releaseFactory implements Factory<PushNotificationCenter> {
  private final PushNotificationCenterModule module;

  public PushNotificationCenterModule_ProvidePushNotificationCenter$app_releaseFactory(
      PushNotificationCenterModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationCenter get() {
    return providePushNotificationCenter$app_release(module);
  }

  public static PushNotificationCenterModule_ProvidePushNotificationCenter$app_releaseFactory create(
      PushNotificationCenterModule module) {
    return new PushNotificationCenterModule_ProvidePushNotificationCenter$app_releaseFactory(module);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so callers of get never receive null.
   */
  public static PushNotificationCenter providePushNotificationCenter$app_release(
      PushNotificationCenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationCenter$app_release());
  }
}
