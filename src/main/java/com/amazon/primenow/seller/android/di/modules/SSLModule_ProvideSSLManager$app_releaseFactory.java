/*
 * Produces an SSLManager by fetching persistent storage from its provider and passing it to the
 * SSL module's provider method, which must not return null. get() resolves storage again on each
 * call and keeps no manager of its own.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.authorization.SSLManager;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSLModule_ProvideSSLManager$app_releaseFactory implements Factory<SSLManager> {
  private final SSLModule module;

  private final Provider<PersistentStorage> persistentStorageProvider;

  public SSLModule_ProvideSSLManager$app_releaseFactory(SSLModule module,
      Provider<PersistentStorage> persistentStorageProvider) {
    this.module = module;
    this.persistentStorageProvider = persistentStorageProvider;
  }

  @Override
  public SSLManager get() {
    return provideSSLManager$app_release(module, persistentStorageProvider.get());
  }

  public static SSLModule_ProvideSSLManager$app_releaseFactory create(SSLModule module,
      Provider<PersistentStorage> persistentStorageProvider) {
    return new SSLModule_ProvideSSLManager$app_releaseFactory(module, persistentStorageProvider);
  }

  public static SSLManager provideSSLManager$app_release(SSLModule instance,
      PersistentStorage persistentStorage) {
    // A null SSLManager from the module raises a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSSLManager$app_release(persistentStorage));
  }
}
