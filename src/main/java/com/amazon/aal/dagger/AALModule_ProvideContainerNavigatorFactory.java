/*
 * Supplies a ContainerNavigator built by the module from the AALFragment its provider returns.
 * get() fetches the fragment and delegates on every call.
 */
package com.amazon.aal.dagger;

import com.amazon.aal.AALFragment;
import com.amazon.aal.compatibility.ContainerNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AALModule_ProvideContainerNavigatorFactory implements Factory<ContainerNavigator> {
  private final AALModule module;

  private final Provider<AALFragment> fragmentProvider;

  public AALModule_ProvideContainerNavigatorFactory(AALModule module,
      Provider<AALFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ContainerNavigator get() {
    return provideContainerNavigator(module, fragmentProvider.get());
  }

  public static AALModule_ProvideContainerNavigatorFactory create(AALModule module,
      Provider<AALFragment> fragmentProvider) {
    return new AALModule_ProvideContainerNavigatorFactory(module, fragmentProvider);
  }

  /**
   * No null check is applied, so a null navigator from the module passes unchanged to the code
   * that requested it.
   */
  public static ContainerNavigator provideContainerNavigator(AALModule instance,
      AALFragment fragment) {
    return instance.provideContainerNavigator(fragment);
  }
}
