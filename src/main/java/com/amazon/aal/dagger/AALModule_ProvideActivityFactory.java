/*
 * Supplies the Activity by asking a provider for the current AALFragment and handing it to the
 * module's provideActivity method. get() does this on every call, with no caching at this level.
 */
package com.amazon.aal.dagger;

import android.app.Activity;

import com.amazon.aal.AALFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AALModule_ProvideActivityFactory implements Factory<Activity> {
  private final AALModule module;

  private final Provider<AALFragment> fragmentProvider;

  public AALModule_ProvideActivityFactory(AALModule module,
      Provider<AALFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, fragmentProvider.get());
  }

  public static AALModule_ProvideActivityFactory create(AALModule module,
      Provider<AALFragment> fragmentProvider) {
    return new AALModule_ProvideActivityFactory(module, fragmentProvider);
  }

  /**
   * If the module returns null, checkNotNull fails with the given message instead of passing null
   * to the caller.
   */
  public static Activity provideActivity(AALModule instance, AALFragment fragment) {
    return Preconditions.checkNotNull(instance.provideActivity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
