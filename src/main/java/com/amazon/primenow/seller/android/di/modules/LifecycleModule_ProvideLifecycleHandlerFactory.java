/*
 * Builds the LifecycleHandler from the MainApplication instance by calling LifecycleModule. The
 * application comes from an injected Provider and is resolved on each get().
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.MainApplication;
import com.amazon.primenow.seller.android.application.lifecycle.LifecycleHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleModule_ProvideLifecycleHandlerFactory implements Factory<LifecycleHandler> {
  private final LifecycleModule module;

  private final Provider<MainApplication> applicationProvider;

  public LifecycleModule_ProvideLifecycleHandlerFactory(LifecycleModule module,
      Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LifecycleHandler get() {
    // No caching: each call fetches the application again and asks the module again, so any
    // sharing of one handler has to come from outside this class.
    return provideLifecycleHandler(module, applicationProvider.get());
  }

  public static LifecycleModule_ProvideLifecycleHandlerFactory create(LifecycleModule module,
      Provider<MainApplication> applicationProvider) {
    return new LifecycleModule_ProvideLifecycleHandlerFactory(module, applicationProvider);
  }

  public static LifecycleHandler provideLifecycleHandler(LifecycleModule module,
      MainApplication application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLifecycleHandler(application));
  }
}
