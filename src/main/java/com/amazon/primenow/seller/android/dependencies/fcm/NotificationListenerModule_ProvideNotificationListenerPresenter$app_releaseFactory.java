/*
 * Builds a FirebaseListenerPresenter from a PushNotificationCallback and a JsonHandler through
 * NotificationListenerModule.provideNotificationListenerPresenter$app_release.
 */
package com.amazon.primenow.seller.android.dependencies.fcm;

import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListenerModule_ProvideNotificationListenerPresenter$app_releaseFactory implements Factory<FirebaseListenerPresenter> {
  private final NotificationListenerModule module;

  private final Provider<PushNotificationCallback> pushNotificationCallbackProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  public NotificationListenerModule_ProvideNotificationListenerPresenter$app_releaseFactory(
      NotificationListenerModule module, Provider<PushNotificationCallback> pushNotificationCallbackProvider,
      Provider<JsonHandler> jsonHandlerProvider) {
    this.module = module;
    this.pushNotificationCallbackProvider = pushNotificationCallbackProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  @Override
  public FirebaseListenerPresenter get() {
    // Each get() pulls a fresh value from both providers, callback first, and asks the module for
    // a new presenter. Nothing is remembered between calls.
    return provideNotificationListenerPresenter$app_release(module, pushNotificationCallbackProvider.get(), jsonHandlerProvider.get());
  }

  public static NotificationListenerModule_ProvideNotificationListenerPresenter$app_releaseFactory create(
      NotificationListenerModule module, Provider<PushNotificationCallback> pushNotificationCallbackProvider,
      Provider<JsonHandler> jsonHandlerProvider) {
    // No validation happens here, so a null provider only fails when get() dereferences it.
    return new NotificationListenerModule_ProvideNotificationListenerPresenter$app_releaseFactory(module, pushNotificationCallbackProvider, jsonHandlerProvider);
  }

  public static FirebaseListenerPresenter provideNotificationListenerPresenter$app_release(
      NotificationListenerModule instance, PushNotificationCallback pushNotificationCallback,
      JsonHandler jsonHandler) {
    // A null from the module method becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationListenerPresenter$app_release(pushNotificationCallback, jsonHandler));
  }
}
