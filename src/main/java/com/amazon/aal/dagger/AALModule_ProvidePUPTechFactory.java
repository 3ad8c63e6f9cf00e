/*
 * Supplies a PUPTech by fetching a Bridge from its provider and passing it to the module's
 * providePUPTech. Both steps run on every get() call, so each call may use a fresh Bridge,
 * depending on the Bridge provider.
 */
package com.amazon.aal.dagger;

import com.amazon.aal.compatibility.Bridge;
import com.amazon.aal.compatibility.puptech.PUPTech;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AALModule_ProvidePUPTechFactory implements Factory<PUPTech> {
  private final AALModule module;

  private final Provider<Bridge> bridgeProvider;

  public AALModule_ProvidePUPTechFactory(AALModule module, Provider<Bridge> bridgeProvider) {
    this.module = module;
    this.bridgeProvider = bridgeProvider;
  }

  @Override
  public PUPTech get() {
    return providePUPTech(module, bridgeProvider.get());
  }

  public static AALModule_ProvidePUPTechFactory create(AALModule module,
      Provider<Bridge> bridgeProvider) {
    return new AALModule_ProvidePUPTechFactory(module, bridgeProvider);
  }

  /**
   * checkNotNull rejects a null PUPTech from the module.
   */
  public static PUPTech providePUPTech(AALModule instance, Bridge bridge) {
    return Preconditions.checkNotNull(instance.providePUPTech(bridge), "Cannot return null from a non-@Nullable @Provides method");
  }
}
