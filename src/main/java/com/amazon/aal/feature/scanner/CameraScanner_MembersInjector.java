/*
 * Sets a CameraScanner's fragment field. The value comes from the held provider in injectMembers,
 * or from a caller-supplied fragment through the static method.
 */
package com.amazon.aal.feature.scanner;

import com.amazon.aal.AALFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraScanner_MembersInjector implements MembersInjector<CameraScanner> {
  private final Provider<AALFragment> fragmentProvider;

  public CameraScanner_MembersInjector(Provider<AALFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<CameraScanner> create(Provider<AALFragment> fragmentProvider) {
    return new CameraScanner_MembersInjector(fragmentProvider);
  }

  @Override
  public void injectMembers(CameraScanner instance) {
    injectFragment(instance, fragmentProvider.get());
  }

  /**
   * Assigns without a null check, so a null fragment is stored as is.
   */
  public static void injectFragment(CameraScanner instance, AALFragment fragment) {
    instance.fragment = fragment;
  }
}
