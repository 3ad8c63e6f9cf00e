/*
 * Builds a PickPlanUpdateHandler from four collaborators: the web socket push lifecycle callback,
 * a SessionConfigProvider, a TaskAggregateProvider and a TaskAggregateStore. get() asks each
 * provider for its value and hands the results to the session config module through the static
 * provide method. That method is the only place the module is invoked and a null handler is
 * rejected. Nothing is memoized here, so two get() calls reach the module twice.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.lifecycle.WebSocketPushLifecycleCallback;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.order.modification.PickPlanUpdateHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionConfigModule_ProvidePickPlanUpdateHandler$app_releaseFactory implements Factory<PickPlanUpdateHandler> {
  private final SessionConfigModule module;

  private final Provider<WebSocketPushLifecycleCallback> webSocketPushLifecycleCallbackProvider;

  /**
   * A Provider of the SessionConfigProvider; the handler receives the resolved
   * SessionConfigProvider, not this wrapper.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * Likewise a Provider of the TaskAggregateProvider, resolved once on each get().
   */
  private final Provider<TaskAggregateProvider> taskAggregateProvider;

  private final Provider<TaskAggregateStore> taskAggregateStoreProvider;

  public SessionConfigModule_ProvidePickPlanUpdateHandler$app_releaseFactory(
      SessionConfigModule module,
      Provider<WebSocketPushLifecycleCallback> webSocketPushLifecycleCallbackProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<TaskAggregateStore> taskAggregateStoreProvider) {
    this.module = module;
    this.webSocketPushLifecycleCallbackProvider = webSocketPushLifecycleCallbackProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.taskAggregateProvider = taskAggregateProvider;
    this.taskAggregateStoreProvider = taskAggregateStoreProvider;
  }

  @Override
  public PickPlanUpdateHandler get() {
    // Dependencies resolve in this order: push callback, session config, task aggregate provider,
    // store. A throw in any one of them stops the rest and the module call.
    return providePickPlanUpdateHandler$app_release(module, webSocketPushLifecycleCallbackProvider.get(), sessionConfigProvider.get(), taskAggregateProvider.get(), taskAggregateStoreProvider.get());
  }

  public static SessionConfigModule_ProvidePickPlanUpdateHandler$app_releaseFactory create(
      SessionConfigModule module,
      Provider<WebSocketPushLifecycleCallback> webSocketPushLifecycleCallbackProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<TaskAggregateStore> taskAggregateStoreProvider) {
    return new SessionConfigModule_ProvidePickPlanUpdateHandler$app_releaseFactory(module, webSocketPushLifecycleCallbackProvider, sessionConfigProvider, taskAggregateProvider, taskAggregateStoreProvider);
  }

  public static PickPlanUpdateHandler providePickPlanUpdateHandler$app_release(
      SessionConfigModule instance,
      WebSocketPushLifecycleCallback webSocketPushLifecycleCallback,
      SessionConfigProvider sessionConfigProvider,
      TaskAggregateProvider taskAggregateProvider, TaskAggregateStore taskAggregateStore) {
    // Throws a NullPointerException if the module returns null for the handler.
    return Preconditions.checkNotNullFromProvides(instance.providePickPlanUpdateHandler$app_release(webSocketPushLifecycleCallback, sessionConfigProvider, taskAggregateProvider, taskAggregateStore));
  }
}
