/*
 * Supplies a BaseAuthenticatedActivityInjections object with a session manager typed to Android
 * activities, persistent storage and a sign-out handler. The three providers are kept from
 * construction. injectMembers then reads one value from each in declaration order and passes it to
 * a static setter that assigns the matching field.
 */
package com.amazon.primenow.seller.android.common;

import android.app.Activity;

import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAuthenticatedActivityInjections_MembersInjector implements MembersInjector<BaseAuthenticatedActivityInjections> {
  /**
   * Its type argument must match the target field's SessionManager<Activity> type, or the
   * assignment in injectSessionManager will not compile.
   */
  private final Provider<SessionManager<Activity>> sessionManagerProvider;

  private final Provider<PersistentStorage> persistentStorageProvider;

  private final Provider<SignOutHandler> signOutHandlerProvider;

  public BaseAuthenticatedActivityInjections_MembersInjector(
      Provider<SessionManager<Activity>> sessionManagerProvider,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<SignOutHandler> signOutHandlerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.persistentStorageProvider = persistentStorageProvider;
    this.signOutHandlerProvider = signOutHandlerProvider;
  }

  public static MembersInjector<BaseAuthenticatedActivityInjections> create(
      Provider<SessionManager<Activity>> sessionManagerProvider,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<SignOutHandler> signOutHandlerProvider) {
    return new BaseAuthenticatedActivityInjections_MembersInjector(sessionManagerProvider, persistentStorageProvider, signOutHandlerProvider);
  }

  @Override
  public void injectMembers(BaseAuthenticatedActivityInjections instance) {
    // The order is session manager, storage, then sign-out handler; if a get() throws, the fields
    // before it are already set and the later ones stay unset.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPersistentStorage(instance, persistentStorageProvider.get());
    injectSignOutHandler(instance, signOutHandlerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; like the other two
   * setters, it can be called alone with a value already in hand.
   */
  public static void injectSessionManager(BaseAuthenticatedActivityInjections instance,
      SessionManager<Activity> sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPersistentStorage(BaseAuthenticatedActivityInjections instance,
      PersistentStorage persistentStorage) {
    instance.persistentStorage = persistentStorage;
  }

  public static void injectSignOutHandler(BaseAuthenticatedActivityInjections instance,
      SignOutHandler signOutHandler) {
    instance.signOutHandler = signOutHandler;
  }
}
