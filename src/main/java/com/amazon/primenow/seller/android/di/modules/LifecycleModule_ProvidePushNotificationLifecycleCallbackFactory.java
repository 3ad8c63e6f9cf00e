/*
 * Builds a LifecycleCallback from a PushNotificationCallback through LifecycleModule. get()
 * obtains the push callback from its provider, then the static method passes it to the module and
 * rejects a null result.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleModule_ProvidePushNotificationLifecycleCallbackFactory implements Factory<LifecycleCallback> {
  private final LifecycleModule module;

  /**
   * Yields the PushNotificationCallback input, not the LifecycleCallback this factory returns.
   */
  private final Provider<PushNotificationCallback> pushNotificationLifecycleCallbackProvider;

  public LifecycleModule_ProvidePushNotificationLifecycleCallbackFactory(LifecycleModule module,
      Provider<PushNotificationCallback> pushNotificationLifecycleCallbackProvider) {
    this.module = module;
    this.pushNotificationLifecycleCallbackProvider = pushNotificationLifecycleCallbackProvider;
  }

  @Override
  public LifecycleCallback get() {
    // The push callback is requested anew on each call, so the module sees whatever instance that
    // provider returns each time.
    return providePushNotificationLifecycleCallback(module, pushNotificationLifecycleCallbackProvider.get());
  }

  public static LifecycleModule_ProvidePushNotificationLifecycleCallbackFactory create(
      LifecycleModule module,
      Provider<PushNotificationCallback> pushNotificationLifecycleCallbackProvider) {
    return new LifecycleModule_ProvidePushNotificationLifecycleCallbackFactory(module, pushNotificationLifecycleCallbackProvider);
  }

  public static LifecycleCallback providePushNotificationLifecycleCallback(LifecycleModule module,
      PushNotificationCallback pushNotificationLifecycleCallback) {
    return Preconditions.checkNotNullFromProvides(module.providePushNotificationLifecycleCallback(pushNotificationLifecycleCallback));
  }
}
