/*
 * Supplies the WebSocketPushLifecycleCallback that the module builds from the Application, a
 * TokenVendor, an OkHttpClient and a JsonHandler. The constructor and create only store the module
 * and providers. get resolves all four when called and passes them through the static helper,
 * which forwards them to the module and rejects a null result. The value it yields is consumed by
 * the procurement-list handler factory and the as-lifecycle factory in this package.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Application;

import com.amazon.primenow.seller.android.application.lifecycle.WebSocketPushLifecycleCallback;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.websocketpush.TokenVendor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SessionConfigModule_ProvideWebSocketPushLifecycleCallback$app_releaseFactory implements Factory<WebSocketPushLifecycleCallback> {
  private final SessionConfigModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<TokenVendor> tokenVendorProvider;

  /**
   * The OkHttpClient instance is passed on as given; its settings come from whatever binding
   * supplies it.
   */
  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  public SessionConfigModule_ProvideWebSocketPushLifecycleCallback$app_releaseFactory(
      SessionConfigModule module, Provider<Application> applicationProvider,
      Provider<TokenVendor> tokenVendorProvider, Provider<OkHttpClient> okHttpProvider,
      Provider<JsonHandler> jsonHandlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.tokenVendorProvider = tokenVendorProvider;
    this.okHttpProvider = okHttpProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  @Override
  public WebSocketPushLifecycleCallback get() {
    // Resolves all four providers on every call; this factory caches nothing, so sharing one
    // callback across the procurement-list handler and the lifecycle view depends on the binding's
    // scope.
    return provideWebSocketPushLifecycleCallback$app_release(module, applicationProvider.get(), tokenVendorProvider.get(), okHttpProvider.get(), jsonHandlerProvider.get());
  }

  public static SessionConfigModule_ProvideWebSocketPushLifecycleCallback$app_releaseFactory create(
      SessionConfigModule module, Provider<Application> applicationProvider,
      Provider<TokenVendor> tokenVendorProvider, Provider<OkHttpClient> okHttpProvider,
      Provider<JsonHandler> jsonHandlerProvider) {
    return new SessionConfigModule_ProvideWebSocketPushLifecycleCallback$app_releaseFactory(module, applicationProvider, tokenVendorProvider, okHttpProvider, jsonHandlerProvider);
  }

  public static WebSocketPushLifecycleCallback provideWebSocketPushLifecycleCallback$app_release(
      SessionConfigModule instance, Application application, TokenVendor tokenVendor,
      OkHttpClient okHttp, JsonHandler jsonHandler) {
    // Throws a NullPointerException when the module returns null, so dependents never see a null
    // push callback.
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketPushLifecycleCallback$app_release(application, tokenVendor, okHttp, jsonHandler));
  }
}
