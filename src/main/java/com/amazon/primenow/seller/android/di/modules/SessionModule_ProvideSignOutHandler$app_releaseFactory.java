/*
 * Supplies the SignOutHandler from SessionModule, which takes the MainApplication, a
 * MainThreadExecutor and PersistentStorage. The constructor and create store the module and three
 * providers. get() resolves them left to right, application first and storage last, and passes
 * them to the static method. That method calls the module and throws NullPointerException when it
 * returns null. No instance is kept, so each get() call builds through the module again.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.MainApplication;
import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.core.common.MainThreadExecutor;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideSignOutHandler$app_releaseFactory implements Factory<SignOutHandler> {
  private final SessionModule module;

  /**
   * Typed as MainApplication rather than the platform Application, so the graph must bind the
   * app's own application class for this to resolve.
   */
  private final Provider<MainApplication> applicationProvider;

  private final Provider<MainThreadExecutor> mainThreadExecutorProvider;

  private final Provider<PersistentStorage> persistentStorageProvider;

  public SessionModule_ProvideSignOutHandler$app_releaseFactory(SessionModule module,
      Provider<MainApplication> applicationProvider,
      Provider<MainThreadExecutor> mainThreadExecutorProvider,
      Provider<PersistentStorage> persistentStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.persistentStorageProvider = persistentStorageProvider;
  }

  @Override
  public SignOutHandler get() {
    return provideSignOutHandler$app_release(module, applicationProvider.get(), mainThreadExecutorProvider.get(), persistentStorageProvider.get());
  }

  /**
   * Same as the constructor; it takes providers rather than instances, so nothing is resolved
   * until get().
   */
  public static SessionModule_ProvideSignOutHandler$app_releaseFactory create(SessionModule module,
      Provider<MainApplication> applicationProvider,
      Provider<MainThreadExecutor> mainThreadExecutorProvider,
      Provider<PersistentStorage> persistentStorageProvider) {
    return new SessionModule_ProvideSignOutHandler$app_releaseFactory(module, applicationProvider, mainThreadExecutorProvider, persistentStorageProvider);
  }

  public static SignOutHandler provideSignOutHandler$app_release(SessionModule instance,
      MainApplication application, MainThreadExecutor mainThreadExecutor,
      PersistentStorage persistentStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignOutHandler$app_release(application, mainThreadExecutor, persistentStorage));
  }
}
