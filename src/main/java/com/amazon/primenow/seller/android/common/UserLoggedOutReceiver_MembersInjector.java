/*
 * Gives a UserLoggedOutReceiver a persisted cookie jar and a push notification center under
 * Dagger's MembersInjector contract. The two providers are stored at construction. injectMembers
 * reads the cookie jar first, then the notification center, and hands each to a static setter that
 * writes the receiver's field directly.
 */
package com.amazon.primenow.seller.android.common;

import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar;
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoggedOutReceiver_MembersInjector implements MembersInjector<UserLoggedOutReceiver> {
  /**
   * Read once per injectMembers call, with nothing cached here, so reuse of the cookie jar depends
   * on the provider.
   */
  private final Provider<PersistedCookieJar> persistedCookieJarProvider;

  private final Provider<PushNotificationCenter> pushNotificationCenterProvider;

  public UserLoggedOutReceiver_MembersInjector(
      Provider<PersistedCookieJar> persistedCookieJarProvider,
      Provider<PushNotificationCenter> pushNotificationCenterProvider) {
    this.persistedCookieJarProvider = persistedCookieJarProvider;
    this.pushNotificationCenterProvider = pushNotificationCenterProvider;
  }

  public static MembersInjector<UserLoggedOutReceiver> create(
      Provider<PersistedCookieJar> persistedCookieJarProvider,
      Provider<PushNotificationCenter> pushNotificationCenterProvider) {
    return new UserLoggedOutReceiver_MembersInjector(persistedCookieJarProvider, pushNotificationCenterProvider);
  }

  @Override
  public void injectMembers(UserLoggedOutReceiver instance) {
    // If the cookie jar's get() throws, the notification center is never read and its field stays
    // unset.
    injectPersistedCookieJar(instance, persistedCookieJarProvider.get());
    injectPushNotificationCenter(instance, pushNotificationCenterProvider.get());
  }

  /**
   * Direct field write, so the field must be accessible from this package; it can be called alone
   * with a jar already in hand.
   */
  public static void injectPersistedCookieJar(UserLoggedOutReceiver instance,
      PersistedCookieJar persistedCookieJar) {
    instance.persistedCookieJar = persistedCookieJar;
  }

  /**
   * Like the cookie jar setter, this needs no provider and overwrites any value the field already
   * holds.
   */
  public static void injectPushNotificationCenter(UserLoggedOutReceiver instance,
      PushNotificationCenter pushNotificationCenter) {
    instance.pushNotificationCenter = pushNotificationCenter;
  }
}
