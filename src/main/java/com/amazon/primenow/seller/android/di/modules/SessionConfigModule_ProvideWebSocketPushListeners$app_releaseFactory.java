/*
 * Supplies the set of WebSocket push listeners to the dependency graph by delegating to
 * SessionConfigModule. The constructor or create stores the module plus six providers. Each get()
 * call pulls one instance from every provider, in the order the module method lists its
 * parameters, and hands them to the static provide method. That method calls the module and
 * rejects a null result, so the graph never receives a null set. Nothing is cached here, so each
 * get() call runs the module method again and returns whatever it builds.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.alerts.AdminAlertHandler;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.core.websocket.listener.WebSocketPushListener;
import com.amazon.primenow.seller.android.order.modification.PickPlanUpdateHandler;
import com.amazon.primenow.seller.android.order.modification.ProcurementListUpdateHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SessionConfigModule_ProvideWebSocketPushListeners$app_releaseFactory implements Factory<Set<WebSocketPushListener>> {
  /**
   * Module instance whose provider method builds the set; it is kept for the factory's lifetime
   * and passed on every call.
   */
  private final SessionConfigModule module;

  private final Provider<TaskAggregateProvider> taskAggregateProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<AdminAlertHandler> adminAlertHandlerProvider;

  private final Provider<ProcurementListUpdateHandler> procurementListUpdateHandlerProvider;

  private final Provider<PickPlanUpdateHandler> pickPlanUpdateHandlerProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  public SessionConfigModule_ProvideWebSocketPushListeners$app_releaseFactory(
      SessionConfigModule module, Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<AdminAlertHandler> adminAlertHandlerProvider,
      Provider<ProcurementListUpdateHandler> procurementListUpdateHandlerProvider,
      Provider<PickPlanUpdateHandler> pickPlanUpdateHandlerProvider,
      Provider<LogRecorder> logRecorderProvider) {
    this.module = module;
    this.taskAggregateProvider = taskAggregateProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.adminAlertHandlerProvider = adminAlertHandlerProvider;
    this.procurementListUpdateHandlerProvider = procurementListUpdateHandlerProvider;
    this.pickPlanUpdateHandlerProvider = pickPlanUpdateHandlerProvider;
    this.logRecorderProvider = logRecorderProvider;
  }

  /**
   * Java evaluates arguments left to right, so the task aggregate provider is resolved first and
   * the log recorder last; if one provider throws, the later ones are never asked.
   */
  @Override
  public Set<WebSocketPushListener> get() {
    return provideWebSocketPushListeners$app_release(module, taskAggregateProvider.get(), sessionConfigProvider.get(), adminAlertHandlerProvider.get(), procurementListUpdateHandlerProvider.get(), pickPlanUpdateHandlerProvider.get(), logRecorderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes providers, so nothing is resolved
   * until get().
   */
  public static SessionConfigModule_ProvideWebSocketPushListeners$app_releaseFactory create(
      SessionConfigModule module, Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<AdminAlertHandler> adminAlertHandlerProvider,
      Provider<ProcurementListUpdateHandler> procurementListUpdateHandlerProvider,
      Provider<PickPlanUpdateHandler> pickPlanUpdateHandlerProvider,
      Provider<LogRecorder> logRecorderProvider) {
    return new SessionConfigModule_ProvideWebSocketPushListeners$app_releaseFactory(module, taskAggregateProvider, sessionConfigProvider, adminAlertHandlerProvider, procurementListUpdateHandlerProvider, pickPlanUpdateHandlerProvider, logRecorderProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already in hand;
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static Set<WebSocketPushListener> provideWebSocketPushListeners$app_release(
      SessionConfigModule instance, TaskAggregateProvider taskAggregateProvider,
      SessionConfigProvider sessionConfigProvider, AdminAlertHandler adminAlertHandler,
      ProcurementListUpdateHandler procurementListUpdateHandler,
      PickPlanUpdateHandler pickPlanUpdateHandler, LogRecorder logRecorder) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketPushListeners$app_release(taskAggregateProvider, sessionConfigProvider, adminAlertHandler, procurementListUpdateHandler, pickPlanUpdateHandler, logRecorder));
  }
}
