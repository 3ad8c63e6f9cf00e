package com.amazon.websocketpush;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 2131886158;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 2131951624;

    private style() {}
  }
}
