/*
 * Supplies a ScanCodeMatcher by resolving the task aggregate holder, the session config and the
 * JSON handler, then passing them to the PickItemsModule method that does the construction. The
 * result is null-checked before it is returned. Its output type matches the
 * scanCodeMatcherProvider field of the host presenter factory.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.barcode.ScanCodeMatcher;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickItemsModule_ProvideScanCodeMatcher$app_releaseFactory implements Factory<ScanCodeMatcher> {
  private final PickItemsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * The JsonHandler is resolved with the other two providers on every get() and handed to the
   * module as its third argument.
   */
  private final Provider<JsonHandler> jsonHandlerProvider;

  public PickItemsModule_ProvideScanCodeMatcher$app_releaseFactory(PickItemsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<JsonHandler> jsonHandlerProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  @Override
  public ScanCodeMatcher get() {
    // The three providers are invoked left to right on each call, and nothing is cached here.
    return provideScanCodeMatcher$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), jsonHandlerProvider.get());
  }

  public static PickItemsModule_ProvideScanCodeMatcher$app_releaseFactory create(
      PickItemsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<JsonHandler> jsonHandlerProvider) {
    return new PickItemsModule_ProvideScanCodeMatcher$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, jsonHandlerProvider);
  }

  public static ScanCodeMatcher provideScanCodeMatcher$app_release(PickItemsModule instance,
      TaskAggregateHolder aggregateHolder, SessionConfigProvider sessionConfigProvider,
      JsonHandler jsonHandler) {
    // Throws NullPointerException if the module returns null, so get() never yields a null
    // matcher.
    return Preconditions.checkNotNullFromProvides(instance.provideScanCodeMatcher$app_release(aggregateHolder, sessionConfigProvider, jsonHandler));
  }
}
