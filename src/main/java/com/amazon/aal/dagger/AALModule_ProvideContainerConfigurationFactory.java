/*
 * Supplies a ContainerConfiguration on every get() call. It fetches the current AALFragment from
 * its provider and passes it to the module's provideContainerConfiguration.
 */
package com.amazon.aal.dagger;

import com.amazon.aal.AALFragment;
import com.amazon.aal.compatibility.ContainerConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AALModule_ProvideContainerConfigurationFactory implements Factory<ContainerConfiguration> {
  private final AALModule module;

  private final Provider<AALFragment> fragmentProvider;

  public AALModule_ProvideContainerConfigurationFactory(AALModule module,
      Provider<AALFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ContainerConfiguration get() {
    return provideContainerConfiguration(module, fragmentProvider.get());
  }

  public static AALModule_ProvideContainerConfigurationFactory create(AALModule module,
      Provider<AALFragment> fragmentProvider) {
    return new AALModule_ProvideContainerConfigurationFactory(module, fragmentProvider);
  }

  /**
   * Unlike most factories in this package, this one returns the result without checkNotNull, so a
   * null from the module passes straight through to the injection site.
   */
  public static ContainerConfiguration provideContainerConfiguration(AALModule instance,
      AALFragment fragment) {
    return instance.provideContainerConfiguration(fragment);
  }
}
