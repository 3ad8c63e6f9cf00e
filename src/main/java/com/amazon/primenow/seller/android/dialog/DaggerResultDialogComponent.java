/*
 * Builds a ResultDialogComponent whose only job is to copy a required ResultDialogArguments value
 * into a ResultDialogFragment. Callers obtain a Builder, set args, then call build().
 * inject(fragment) then assigns the stored arguments to the fragment's args field.
 */
package com.amazon.primenow.seller.android.dialog;

import dagger.internal.Preconditions;

public final class DaggerResultDialogComponent {
  private DaggerResultDialogComponent() {
  }

  public static ResultDialogComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ResultDialogComponent.Builder {
    private ResultDialogArguments args;

    @Override
    public Builder args(ResultDialogArguments args) {
      // Rejects null immediately with a NullPointerException, so build() only has to catch the
      // case where args was never set.
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public ResultDialogComponent build() {
      // Throws IllegalStateException if args() was not called before build().
      Preconditions.checkBuilderRequirement(args, ResultDialogArguments.class);
      return new ResultDialogComponentImpl(args);
    }
  }

  private static final class ResultDialogComponentImpl implements ResultDialogComponent {
    private final ResultDialogComponentImpl resultDialogComponentImpl = this;

    private final ResultDialogArguments args;

    private ResultDialogComponentImpl(ResultDialogArguments args) {

      this.args = args;
    }

    @Override
    public void inject(ResultDialogFragment fragment) {
      injectResultDialogFragment(fragment);
    }

    private ResultDialogFragment injectResultDialogFragment(
        ResultDialogFragment instance) {
      ResultDialogFragment_MembersInjector.injectArgs(instance, args);
      return instance;
    }
  }
}
