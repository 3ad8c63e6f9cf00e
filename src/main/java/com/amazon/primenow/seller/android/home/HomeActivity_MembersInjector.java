/*
 * Sets the pushNotificationCenter field of a HomeActivity. injectMembers uses the provider given
 * at creation, while the static injectPushNotificationCenter takes an instance supplied by the
 * caller.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<PushNotificationCenter> pushNotificationCenterProvider;

  public HomeActivity_MembersInjector(
      Provider<PushNotificationCenter> pushNotificationCenterProvider) {
    this.pushNotificationCenterProvider = pushNotificationCenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<PushNotificationCenter> pushNotificationCenterProvider) {
    return new HomeActivity_MembersInjector(pushNotificationCenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // There is one provider lookup per injection. Because the field is written directly from
    // another class, it must be visible within this package rather than private.
    injectPushNotificationCenter(instance, pushNotificationCenterProvider.get());
  }

  public static void injectPushNotificationCenter(HomeActivity instance,
      PushNotificationCenter pushNotificationCenter) {
    instance.pushNotificationCenter = pushNotificationCenter;
  }
}
