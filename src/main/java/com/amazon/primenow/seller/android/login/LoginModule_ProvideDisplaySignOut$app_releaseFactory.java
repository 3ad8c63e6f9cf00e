/*
 * Supplies a SharedMutable<Boolean> built by LoginModule from SharedPreferences. get() resolves
 * the preferences provider and passes the result to the static method, which calls the module and
 * rejects a null result.
 */
package com.amazon.primenow.seller.android.login;

import android.content.SharedPreferences;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideDisplaySignOut$app_releaseFactory implements Factory<SharedMutable<Boolean>> {
  private final LoginModule module;

  /**
   * How the preferences map onto the Boolean is left entirely to the module; this factory only
   * forwards them.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public LoginModule_ProvideDisplaySignOut$app_releaseFactory(LoginModule module,
                                                              Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedMutable<Boolean> get() {
    return provideDisplaySignOut$app_release(module ,sharedPrefsProvider.get());
  }

  public static LoginModule_ProvideDisplaySignOut$app_releaseFactory create(LoginModule module,
                                                                            Provider<SharedPreferences> sharedPrefsProvider) {
    return new LoginModule_ProvideDisplaySignOut$app_releaseFactory(module, sharedPrefsProvider);
  }

  public static SharedMutable<Boolean> provideDisplaySignOut$app_release(LoginModule instance,
                                                                         SharedPreferences sharedPrefs) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() always receive a non-null SharedMutable.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplaySignOut$app_release(sharedPrefs));
  }
}
