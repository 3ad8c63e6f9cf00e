/*
 * Supplies the MarkdownToHtmlParser by calling the module's
 * provideMarkdownToHtmlParser$app_release, which takes no inputs, so the module is the only state
 * kept.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMarkdownToHtmlParser$app_releaseFactory
    implements Factory<MarkdownToHtmlParser> {
  private final AppModule module;

  public AppModule_ProvideMarkdownToHtmlParser$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MarkdownToHtmlParser get() {
    return provideMarkdownToHtmlParser$app_release(module);
  }

  /**
   * Static counterpart of the constructor; it does not call the module.
   */
  public static AppModule_ProvideMarkdownToHtmlParser$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideMarkdownToHtmlParser$app_releaseFactory(module);
  }

  public static MarkdownToHtmlParser provideMarkdownToHtmlParser$app_release(AppModule instance) {
    // A null parser from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkdownToHtmlParser$app_release());
  }
}
