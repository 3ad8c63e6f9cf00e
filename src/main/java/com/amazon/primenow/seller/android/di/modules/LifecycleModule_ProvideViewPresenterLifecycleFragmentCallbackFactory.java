/*
 * Supplies the view presenter lifecycle fragment LifecycleCallback from LifecycleModule, taking no
 * dependencies beyond the module.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleModule_ProvideViewPresenterLifecycleFragmentCallbackFactory implements Factory<LifecycleCallback> {
  private final LifecycleModule module;

  public LifecycleModule_ProvideViewPresenterLifecycleFragmentCallbackFactory(
      LifecycleModule module) {
    this.module = module;
  }

  @Override
  public LifecycleCallback get() {
    // Every call delegates to the static method, so the module is invoked each time and no
    // callback is kept here.
    return provideViewPresenterLifecycleFragmentCallback(module);
  }

  public static LifecycleModule_ProvideViewPresenterLifecycleFragmentCallbackFactory create(
      LifecycleModule module) {
    return new LifecycleModule_ProvideViewPresenterLifecycleFragmentCallbackFactory(module);
  }

  public static LifecycleCallback provideViewPresenterLifecycleFragmentCallback(
      LifecycleModule module) {
    // A NullPointerException results if the module returns null, whether this is reached through
    // get() or called directly.
    return Preconditions.checkNotNullFromProvides(module.provideViewPresenterLifecycleFragmentCallback());
  }
}
