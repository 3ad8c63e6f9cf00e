/*
 * Obtains a LifecycleCallback from the module by handing it the WebSocketPushLifecycleCallback.
 * get asks the single provider for the push callback and passes it through the static helper,
 * which rejects a null result. It depends on the WebSocket push callback factory in this package,
 * so that binding must be resolvable before this callback can be produced.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;
import com.amazon.primenow.seller.android.application.lifecycle.WebSocketPushLifecycleCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionConfigModule_ProvideWebSocketPushLifecycleCallbackAsLifecycle$app_releaseFactory implements Factory<LifecycleCallback> {
  private final SessionConfigModule module;

  /**
   * Source of the push callback; it is resolved only when get is called, not at construction.
   */
  private final Provider<WebSocketPushLifecycleCallback> webSocketPushLifecycleCallbackProvider;

  public SessionConfigModule_ProvideWebSocketPushLifecycleCallbackAsLifecycle$app_releaseFactory(
      SessionConfigModule module,
      Provider<WebSocketPushLifecycleCallback> webSocketPushLifecycleCallbackProvider) {
    this.module = module;
    this.webSocketPushLifecycleCallbackProvider = webSocketPushLifecycleCallbackProvider;
  }

  @Override
  public LifecycleCallback get() {
    // Fetches the push callback on every call; whether this is the same object the
    // procurement-list handler received depends on the scope of that binding.
    return provideWebSocketPushLifecycleCallbackAsLifecycle$app_release(module, webSocketPushLifecycleCallbackProvider.get());
  }

  public static SessionConfigModule_ProvideWebSocketPushLifecycleCallbackAsLifecycle$app_releaseFactory create(
      SessionConfigModule module,
      Provider<WebSocketPushLifecycleCallback> webSocketPushLifecycleCallbackProvider) {
    return new SessionConfigModule_ProvideWebSocketPushLifecycleCallbackAsLifecycle$app_releaseFactory(module, webSocketPushLifecycleCallbackProvider);
  }

  public static LifecycleCallback provideWebSocketPushLifecycleCallbackAsLifecycle$app_release(
      SessionConfigModule instance,
      WebSocketPushLifecycleCallback webSocketPushLifecycleCallback) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketPushLifecycleCallbackAsLifecycle$app_release(webSocketPushLifecycleCallback));
  }
}
