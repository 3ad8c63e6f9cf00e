/*
 * Supplies the Gson instance by calling the module's provideGson on every get(). Whether one
 * instance is shared is up to the module or the caller.
 */
package com.amazon.aal.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AALModule_ProvideGsonFactory implements Factory<Gson> {
  private final AALModule module;

  public AALModule_ProvideGsonFactory(AALModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static AALModule_ProvideGsonFactory create(AALModule module) {
    return new AALModule_ProvideGsonFactory(module);
  }

  /**
   * A null Gson fails checkNotNull here.
   */
  public static Gson provideGson(AALModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
