/*
 * Creates a CoachingService from a NetworkClient and a MarkdownToHtmlParser, both drawn from
 * providers, by calling CoachingModule.provideCoachingService$app_release. The data provider and
 * activity interactor factories in this package each take a CoachingService through their own
 * providers, which is where a service built here would be supplied.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.CoachingService;
import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoachingModule_ProvideCoachingService$app_releaseFactory implements Factory<CoachingService> {
  private final CoachingModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<MarkdownToHtmlParser> markdownToHtmlParserProvider;

  public CoachingModule_ProvideCoachingService$app_releaseFactory(CoachingModule module,
      Provider<NetworkClient> networkClientProvider,
      Provider<MarkdownToHtmlParser> markdownToHtmlParserProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.markdownToHtmlParserProvider = markdownToHtmlParserProvider;
  }

  @Override
  public CoachingService get() {
    // The network client is resolved first, then the parser; every get repeats both lookups and
    // the module call.
    return provideCoachingService$app_release(module, networkClientProvider.get(), markdownToHtmlParserProvider.get());
  }

  public static CoachingModule_ProvideCoachingService$app_releaseFactory create(
      CoachingModule module, Provider<NetworkClient> networkClientProvider,
      Provider<MarkdownToHtmlParser> markdownToHtmlParserProvider) {
    return new CoachingModule_ProvideCoachingService$app_releaseFactory(module, networkClientProvider, markdownToHtmlParserProvider);
  }

  public static CoachingService provideCoachingService$app_release(CoachingModule instance,
      NetworkClient networkClient, MarkdownToHtmlParser markdownToHtmlParser) {
    // Guards against a null from the module method by throwing NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingService$app_release(networkClient, markdownToHtmlParser));
  }
}
