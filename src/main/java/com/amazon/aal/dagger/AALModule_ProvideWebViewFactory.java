/*
 * Supplies the WebView by fetching the current AALFragment from its provider and passing it to the
 * module's provideWebView. This happens on every get() call, with no caching here.
 */
package com.amazon.aal.dagger;

import android.webkit.WebView;

import com.amazon.aal.AALFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AALModule_ProvideWebViewFactory implements Factory<WebView> {
  private final AALModule module;

  private final Provider<AALFragment> fragmentProvider;

  public AALModule_ProvideWebViewFactory(AALModule module, Provider<AALFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WebView get() {
    return provideWebView(module, fragmentProvider.get());
  }

  public static AALModule_ProvideWebViewFactory create(AALModule module,
      Provider<AALFragment> fragmentProvider) {
    return new AALModule_ProvideWebViewFactory(module, fragmentProvider);
  }

  /**
   * If the module returns a null WebView, checkNotNull fails with the message below instead of
   * returning it.
   */
  public static WebView provideWebView(AALModule instance, AALFragment fragment) {
    return Preconditions.checkNotNull(instance.provideWebView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
