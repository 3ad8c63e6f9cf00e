/*
 * Supplies the PhoneNumberStore from SessionModule, which receives the PersistentStorage
 * dependency. get() fetches the storage from its provider and passes it, with the module, to the
 * static method. That method calls the module and throws NullPointerException if it yields null.
 * Each get() call asks the module again, so whether callers share one store depends on the module
 * or on scoping outside this factory.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberStore;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvidePhoneNumberStore$app_releaseFactory implements Factory<PhoneNumberStore> {
  private final SessionModule module;

  private final Provider<PersistentStorage> persistentStorageProvider;

  public SessionModule_ProvidePhoneNumberStore$app_releaseFactory(SessionModule module,
      Provider<PersistentStorage> persistentStorageProvider) {
    this.module = module;
    this.persistentStorageProvider = persistentStorageProvider;
  }

  @Override
  public PhoneNumberStore get() {
    return providePhoneNumberStore$app_release(module, persistentStorageProvider.get());
  }

  public static SessionModule_ProvidePhoneNumberStore$app_releaseFactory create(
      SessionModule module, Provider<PersistentStorage> persistentStorageProvider) {
    return new SessionModule_ProvidePhoneNumberStore$app_releaseFactory(module, persistentStorageProvider);
  }

  public static PhoneNumberStore providePhoneNumberStore$app_release(SessionModule instance,
      PersistentStorage persistentStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberStore$app_release(persistentStorage));
  }
}
