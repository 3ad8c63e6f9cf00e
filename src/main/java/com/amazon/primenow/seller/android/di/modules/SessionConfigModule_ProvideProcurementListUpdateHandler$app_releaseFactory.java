/*
 * Builds a ProcurementListUpdateHandler for Dagger from a SessionConfigModule instance plus four
 * dependencies: the WebSocket push callback, the session config provider, the task aggregate
 * provider and the task aggregate store. The constructor and create only store the module and
 * providers and do no work. get resolves each provider when it is called and passes the values to
 * the static helper, which calls the module method and rejects a null result. Nothing is cached
 * here, so whether repeated get calls share one handler depends on how this factory is bound.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.lifecycle.WebSocketPushLifecycleCallback;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.order.modification.ProcurementListUpdateHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionConfigModule_ProvideProcurementListUpdateHandler$app_releaseFactory implements Factory<ProcurementListUpdateHandler> {
  /**
   * Instance whose provideProcurementListUpdateHandler$app_release method does the actual
   * construction; the static helper needs it because that method is not static.
   */
  private final SessionConfigModule module;

  /**
   * Same binding type that the WebSocket push callback factory in this package produces, so the
   * handler is wired to that callback through the graph rather than building its own.
   */
  private final Provider<WebSocketPushLifecycleCallback> webSocketPushLifecycleCallbackProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<TaskAggregateProvider> taskAggregateProvider;

  private final Provider<TaskAggregateStore> taskAggregateStoreProvider;

  public SessionConfigModule_ProvideProcurementListUpdateHandler$app_releaseFactory(
      SessionConfigModule module, Provider<WebSocketPushLifecycleCallback> webSocketPushLifecycleCallbackProvider,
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
  public ProcurementListUpdateHandler get() {
    // All four providers are queried on every call, in parameter order, and never earlier, so a
    // failing dependency only shows up the first time the handler is requested.
    return provideProcurementListUpdateHandler$app_release(module, webSocketPushLifecycleCallbackProvider.get(), sessionConfigProvider.get(), taskAggregateProvider.get(), taskAggregateStoreProvider.get());
  }

  public static SessionConfigModule_ProvideProcurementListUpdateHandler$app_releaseFactory create(
      SessionConfigModule module,
      Provider<WebSocketPushLifecycleCallback> webSocketPushLifecycleCallbackProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<TaskAggregateStore> taskAggregateStoreProvider) {
    return new SessionConfigModule_ProvideProcurementListUpdateHandler$app_releaseFactory(module, webSocketPushLifecycleCallbackProvider, sessionConfigProvider, taskAggregateProvider, taskAggregateStoreProvider);
  }

  public static ProcurementListUpdateHandler provideProcurementListUpdateHandler$app_release(
      SessionConfigModule instance, WebSocketPushLifecycleCallback webSocketPushLifecycleCallback,
      SessionConfigProvider sessionConfigProvider, TaskAggregateProvider taskAggregateProvider,
      TaskAggregateStore taskAggregateStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideProcurementListUpdateHandler$app_release(webSocketPushLifecycleCallback, sessionConfigProvider, taskAggregateProvider, taskAggregateStore));
  }
}
