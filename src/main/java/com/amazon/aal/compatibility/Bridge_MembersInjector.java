/*
 * Fills a Bridge's webView, navigator and gson fields from three providers held since
 * construction. On each call, injectMembers asks each provider once, in that order, and passes the
 * value to a static setter that assigns the field directly. create only wraps the constructor.
 */
package com.amazon.aal.compatibility;

import android.webkit.WebView;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Bridge_MembersInjector implements MembersInjector<Bridge> {
  private final Provider<WebView> webViewProvider;

  private final Provider<ContainerNavigator> navigatorProvider;

  private final Provider<Gson> gsonProvider;

  public Bridge_MembersInjector(
      Provider<WebView> webViewProvider,
      Provider<ContainerNavigator> navigatorProvider,
      Provider<Gson> gsonProvider) {
    this.webViewProvider = webViewProvider;
    this.navigatorProvider = navigatorProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<Bridge> create(
      Provider<WebView> webViewProvider,
      Provider<ContainerNavigator> navigatorProvider,
      Provider<Gson> gsonProvider) {
    return new Bridge_MembersInjector(webViewProvider, navigatorProvider, gsonProvider);
  }

  /**
   * A null from any provider is written as it is. No check is made here, unlike the module
   * factories that wrap their results in checkNotNull.
   */
  @Override
  public void injectMembers(Bridge instance) {
    injectWebView(instance, webViewProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectWebView(Bridge instance, WebView webView) {
    instance.webView = webView;
  }

  public static void injectNavigator(Bridge instance, ContainerNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectGson(Bridge instance, Gson gson) {
    instance.gson = gson;
  }
}
