/*
 * Supplies the progress dialog LifecycleCallback from LifecycleModule. It has no dependencies, so
 * the module reference is its only state.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleModule_ProvideProgressDialogLifecycleCallbackFactory implements Factory<LifecycleCallback> {
  private final LifecycleModule module;

  public LifecycleModule_ProvideProgressDialogLifecycleCallbackFactory(LifecycleModule module) {
    this.module = module;
  }

  @Override
  public LifecycleCallback get() {
    // Delegates to the static method, so both entry points share the same null check.
    return provideProgressDialogLifecycleCallback(module);
  }

  public static LifecycleModule_ProvideProgressDialogLifecycleCallbackFactory create(
      LifecycleModule module) {
    return new LifecycleModule_ProvideProgressDialogLifecycleCallbackFactory(module);
  }

  public static LifecycleCallback provideProgressDialogLifecycleCallback(LifecycleModule module) {
    // Calls the module on every request and throws NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(module.provideProgressDialogLifecycleCallback());
  }
}
