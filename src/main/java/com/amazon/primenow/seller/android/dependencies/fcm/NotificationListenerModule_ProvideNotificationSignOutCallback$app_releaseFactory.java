/*
 * Produces the SignOutCallback by passing the PushNotificationRegistrationHandler to
 * NotificationListenerModule.provideNotificationSignOutCallback$app_release.
 */
package com.amazon.primenow.seller.android.dependencies.fcm;

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListenerModule_ProvideNotificationSignOutCallback$app_releaseFactory implements Factory<SignOutCallback> {
  private final NotificationListenerModule module;

  /**
   * Supplies the handler that is handed to the module. Its scoping decides whether the callback
   * receives the same handler used elsewhere.
   */
  private final Provider<PushNotificationRegistrationHandler> pushNotificationRegistrationHandlerProvider;

  public NotificationListenerModule_ProvideNotificationSignOutCallback$app_releaseFactory(
      NotificationListenerModule module,
      Provider<PushNotificationRegistrationHandler> pushNotificationRegistrationHandlerProvider) {
    this.module = module;
    this.pushNotificationRegistrationHandlerProvider = pushNotificationRegistrationHandlerProvider;
  }

  @Override
  public SignOutCallback get() {
    // The handler provider is resolved only inside get(), not at construction, so building this
    // factory creates no registration handler. Each call asks for one again.
    return provideNotificationSignOutCallback$app_release(module, pushNotificationRegistrationHandlerProvider.get());
  }

  public static NotificationListenerModule_ProvideNotificationSignOutCallback$app_releaseFactory create(
      NotificationListenerModule module,
      Provider<PushNotificationRegistrationHandler> pushNotificationRegistrationHandlerProvider) {
    return new NotificationListenerModule_ProvideNotificationSignOutCallback$app_releaseFactory(module, pushNotificationRegistrationHandlerProvider);
  }

  public static SignOutCallback provideNotificationSignOutCallback$app_release(
      NotificationListenerModule instance,
      PushNotificationRegistrationHandler pushNotificationRegistrationHandler) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSignOutCallback$app_release(pushNotificationRegistrationHandler));
  }
}
