/*
 * Builds SSLManager objects from a PersistentStorage. get pulls the storage from the provider and
 * hands it to newInstance, which calls the SSLManager constructor.
 */
package com.amazon.primenow.seller.android.authorization;

import com.amazon.primenow.seller.android.core.storage.PersistentStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSLManager_Factory implements Factory<SSLManager> {
  private final Provider<PersistentStorage> persistentStorageProvider;

  public SSLManager_Factory(Provider<PersistentStorage> persistentStorageProvider) {
    this.persistentStorageProvider = persistentStorageProvider;
  }

  @Override
  public SSLManager get() {
    // Each get call constructs a new SSLManager, because this factory keeps no instance between
    // calls.
    return newInstance(persistentStorageProvider.get());
  }

  public static SSLManager_Factory create(Provider<PersistentStorage> persistentStorageProvider) {
    return new SSLManager_Factory(persistentStorageProvider);
  }

  public static SSLManager newInstance(PersistentStorage persistentStorage) {
    return new SSLManager(persistentStorage);
  }
}
