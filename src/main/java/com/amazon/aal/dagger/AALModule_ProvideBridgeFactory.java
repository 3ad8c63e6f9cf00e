/*
 * Supplies a Bridge by calling the module's provideBridge each time get() is invoked, with no
 * caching at this level.
 */
package com.amazon.aal.dagger;

import com.amazon.aal.compatibility.Bridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AALModule_ProvideBridgeFactory implements Factory<Bridge> {
  private final AALModule module;

  public AALModule_ProvideBridgeFactory(AALModule module) {
    this.module = module;
  }

  @Override
  public Bridge get() {
    return provideBridge(module);
  }

  public static AALModule_ProvideBridgeFactory create(AALModule module) {
    return new AALModule_ProvideBridgeFactory(module);
  }

  /**
   * checkNotNull turns a null Bridge from the module into an exception carrying the message below.
   */
  public static Bridge provideBridge(AALModule instance) {
    return Preconditions.checkNotNull(instance.provideBridge(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
