/*
 * Assigns a ResultDialogArguments value to a ResultDialogFragment's args field. It does this
 * either from a stored provider through injectMembers, or directly through the static injectArgs,
 * which the dialog component calls with its own arguments.
 */
package com.amazon.primenow.seller.android.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultDialogFragment_MembersInjector implements MembersInjector<ResultDialogFragment> {
  private final Provider<ResultDialogArguments> argsProvider;

  public ResultDialogFragment_MembersInjector(Provider<ResultDialogArguments> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<ResultDialogFragment> create(
      Provider<ResultDialogArguments> argsProvider) {
    return new ResultDialogFragment_MembersInjector(argsProvider);
  }

  @Override
  public void injectMembers(ResultDialogFragment instance) {
    // Fetches one value from the provider per injection.
    injectArgs(instance, argsProvider.get());
  }

  public static void injectArgs(ResultDialogFragment instance, ResultDialogArguments args) {
    instance.args = args;
  }
}
