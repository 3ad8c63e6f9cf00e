/*
 * Supplies PersistentStorage by delegating to the module's providePersistentStorage each time
 * get() runs. The factory holds no state other than the module.
 */
package com.amazon.aal.dagger;

import com.amazon.aal.util.PersistentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AALModule_ProvidePersistentStorageFactory implements Factory<PersistentStorage> {
  private final AALModule module;

  public AALModule_ProvidePersistentStorageFactory(AALModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorage get() {
    return providePersistentStorage(module);
  }

  public static AALModule_ProvidePersistentStorageFactory create(AALModule module) {
    return new AALModule_ProvidePersistentStorageFactory(module);
  }

  /**
   * checkNotNull turns a null storage object into an exception with the message below before any
   * injector can store it.
   */
  public static PersistentStorage providePersistentStorage(AALModule instance) {
    return Preconditions.checkNotNull(instance.providePersistentStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
