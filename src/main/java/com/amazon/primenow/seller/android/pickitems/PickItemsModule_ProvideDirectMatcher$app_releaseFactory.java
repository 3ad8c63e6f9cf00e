/*
 * Yields a DirectMatcher from PickItemsModule with no other inputs: get calls the static
 * provideDirectMatcher$app_release, which calls the module and throws if it returns null.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickItemsModule_ProvideDirectMatcher$app_releaseFactory implements Factory<DirectMatcher> {
  private final PickItemsModule module;

  public PickItemsModule_ProvideDirectMatcher$app_releaseFactory(PickItemsModule module) {
    this.module = module;
  }

  @Override
  public DirectMatcher get() {
    return provideDirectMatcher$app_release(module);
  }

  public static PickItemsModule_ProvideDirectMatcher$app_releaseFactory create(
      PickItemsModule module) {
    return new PickItemsModule_ProvideDirectMatcher$app_releaseFactory(module);
  }

  public static DirectMatcher provideDirectMatcher$app_release(PickItemsModule instance) {
    // Every call reaches the module again; whether a new matcher is made each time depends on the
    // module method.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectMatcher$app_release());
  }
}
