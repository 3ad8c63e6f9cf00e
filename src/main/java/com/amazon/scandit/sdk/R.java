package com.amazon.scandit.sdk;

public final class R {
  private R() {}

  public static final class raw {
    public static final int beep = 2131820544;

    public static final int camera_swap_icon = 2131820545;

    public static final int camera_swap_icon_pressed = 2131820546;

    public static final int error = 2131820548;

    public static final int flashlight_turn_off_icon = 2131820550;

    public static final int flashlight_turn_off_icon_pressed = 2131820551;

    public static final int flashlight_turn_on_icon = 2131820552;

    public static final int flashlight_turn_on_icon_pressed = 2131820553;

    public static final int ic_btn_search = 2131820554;

    public static final int ocr_turn_off_icon = 2131820556;

    public static final int ocr_turn_on_icon = 2131820557;

    public static final int scan_line_blue = 2131820559;

    public static final int scan_line_white = 2131820560;

    public static final int scandit_logo = 2131820561;

    public static final int scandit_logo2x = 2131820562;

    public static final int scandit_logo3x = 2131820563;

    public static final int scandit_tracking_logo = 2131820564;

    public static final int scandit_tracking_logo2x = 2131820565;

    public static final int scandit_tracking_logo3x = 2131820566;

    public static final int tracking_beep = 2131820567;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 2131886158;

    public static final int version = 2131887612;

    private string() {}
  }
}
