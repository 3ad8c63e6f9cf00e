/*
 * Assigns a FirebaseListenerPresenter and a PushNotificationRegistrationHandler into a
 * FirebaseServiceReference. The providers are stored once at construction. Each injectMembers call
 * fetches one instance from each provider and writes it straight into the target's fields through
 * the two static setters. Other injection code can also call those setters directly with
 * ready-made objects.
 */
package com.amazon.primenow.seller.android.pushnotifications;

import com.amazon.primenow.seller.android.dependencies.fcm.FirebaseListenerPresenter;
import com.amazon.primenow.seller.android.dependencies.fcm.PushNotificationRegistrationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state beyond the two providers, so a single injector can be reused on any number of
 * FirebaseServiceReference instances.
 */
public final class FirebaseServiceReference_MembersInjector implements MembersInjector<FirebaseServiceReference> {
  private final Provider<FirebaseListenerPresenter> firebaseListenerPresenterProvider;

  private final Provider<PushNotificationRegistrationHandler> pushNotificationRegistrationHandlerProvider;

  public FirebaseServiceReference_MembersInjector(
      Provider<FirebaseListenerPresenter> firebaseListenerPresenterProvider,
      Provider<PushNotificationRegistrationHandler> pushNotificationRegistrationHandlerProvider) {
    this.firebaseListenerPresenterProvider = firebaseListenerPresenterProvider;
    this.pushNotificationRegistrationHandlerProvider = pushNotificationRegistrationHandlerProvider;
  }

  public static MembersInjector<FirebaseServiceReference> create(
      Provider<FirebaseListenerPresenter> firebaseListenerPresenterProvider,
      Provider<PushNotificationRegistrationHandler> pushNotificationRegistrationHandlerProvider) {
    return new FirebaseServiceReference_MembersInjector(firebaseListenerPresenterProvider, pushNotificationRegistrationHandlerProvider);
  }

  @Override
  public void injectMembers(FirebaseServiceReference instance) {
    // The listener presenter is fetched and assigned before the registration handler, so a
    // provider that throws here leaves the second field unset.
    injectFirebaseListenerPresenter(instance, firebaseListenerPresenterProvider.get());
    injectPushNotificationRegistrationHandler(instance, pushNotificationRegistrationHandlerProvider.get());
  }

  public static void injectFirebaseListenerPresenter(FirebaseServiceReference instance,
      FirebaseListenerPresenter firebaseListenerPresenter) {
    instance.firebaseListenerPresenter = firebaseListenerPresenter;
  }

  /**
   * A plain field write with no null check, so passing null leaves the reference without a
   * handler.
   */
  public static void injectPushNotificationRegistrationHandler(FirebaseServiceReference instance,
      PushNotificationRegistrationHandler pushNotificationRegistrationHandler) {
    instance.pushNotificationRegistrationHandler = pushNotificationRegistrationHandler;
  }
}
