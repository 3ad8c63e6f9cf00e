/*
 * Fills the sessionConfigProvider and presenter fields of a PushNotificationHandlerActivity. This
 * happens either through injectMembers with stored providers or through the two static setters,
 * which DaggerPushReceiverIntentComponent calls directly.
 */
package com.amazon.primenow.seller.android.dependencies.fcm;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationHandlerActivity_MembersInjector implements MembersInjector<PushNotificationHandlerActivity> {
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<PushNotificationHandlerPresenter> presenterProvider;

  public PushNotificationHandlerActivity_MembersInjector(
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<PushNotificationHandlerPresenter> presenterProvider) {
    this.sessionConfigProvider = sessionConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PushNotificationHandlerActivity> create(
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<PushNotificationHandlerPresenter> presenterProvider) {
    return new PushNotificationHandlerActivity_MembersInjector(sessionConfigProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PushNotificationHandlerActivity instance) {
    // Session config is set before the presenter, and each provider is asked again on every
    // injection.
    injectSessionConfigProvider(instance, sessionConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectSessionConfigProvider(PushNotificationHandlerActivity instance,
      SessionConfigProvider sessionConfigProvider) {
    // This is a direct assignment, so both fields must stay visible from this package, and the
    // value is not checked for null here.
    instance.sessionConfigProvider = sessionConfigProvider;
  }

  public static void injectPresenter(PushNotificationHandlerActivity instance,
      PushNotificationHandlerPresenter presenter) {
    instance.presenter = presenter;
  }
}
