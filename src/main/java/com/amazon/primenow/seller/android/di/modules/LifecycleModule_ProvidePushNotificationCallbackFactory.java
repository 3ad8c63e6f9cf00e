/*
 * Supplies the PushNotificationCallback from LifecycleModule with no inputs. That callback is in
 * turn the only dependency of the push notification LifecycleCallback factory in this package.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleModule_ProvidePushNotificationCallbackFactory implements Factory<PushNotificationCallback> {
  private final LifecycleModule module;

  public LifecycleModule_ProvidePushNotificationCallbackFactory(LifecycleModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationCallback get() {
    return providePushNotificationCallback(module);
  }

  public static LifecycleModule_ProvidePushNotificationCallbackFactory create(
      LifecycleModule module) {
    return new LifecycleModule_ProvidePushNotificationCallbackFactory(module);
  }

  public static PushNotificationCallback providePushNotificationCallback(LifecycleModule module) {
    // A null return from the module raises NullPointerException, and each call reaches the module
    // again.
    return Preconditions.checkNotNullFromProvides(module.providePushNotificationCallback());
  }
}
