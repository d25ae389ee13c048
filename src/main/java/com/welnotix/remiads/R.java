package com.welnotix.remiads;

public final class R {
  private R() {}

  public static final class drawable {
    public static int bg_dialog_exit=0x7f070090;
    public static int bg_tv_ad=0x7f070098;
    public static int bg_tv_pro=0x7f070099;
    public static int bg_tv_watch=0x7f07009a;
    public static int ic_notification=0x7f07010a;
    public static int ic_video_ads=0x7f07012a;
    public static int sel_tv_action_ads=0x7f070190;

    private drawable() {}
  }

  public static final class id {
    public static int ad_advertiser=0x7f080046;
    public static int ad_app_icon=0x7f080047;
    public static int ad_body=0x7f080048;
    public static int ad_call_to_action=0x7f080049;
    public static int ad_headline=0x7f08004a;
    public static int ad_media=0x7f08004b;
    public static int ad_stars=0x7f08004c;
    public static int ll=0x7f08017e;
    public static int ll_ads=0x7f08017f;
    public static int ll_dialog=0x7f080187;
    public static int tv_cancel=0x7f0802ab;
    public static int tv_exit=0x7f0802be;
    public static int v_dialog=0x7f08030c;

    private id() {}
  }

  public static final class layout {
    public static int activity_show_ads=0x7f0b0021;
    public static int ad_unified=0x7f0b0024;
    public static int ad_unified_small=0x7f0b0025;
    public static int dialog_exit_app=0x7f0b003b;
    public static int layout_ads_other=0x7f0b0059;

    private layout() {}
  }

  public static final class string {
    public static int action_ads=0x7f10001c;
    public static int ad=0x7f10001d;
    public static int ads_load=0x7f10001e;
    public static int cancel_dialog=0x7f10003c;
    public static int content_ads_video=0x7f100057;
    public static int content_exit=0x7f100058;
    public static int exit_dialog=0x7f10006d;
    public static int id_pay=0x7f10008d;
    public static int id_sub_month=0x7f10008e;
    public static int id_sub_week=0x7f10008f;
    public static int id_sub_year=0x7f100090;
    public static int install=0x7f100094;
    public static int no_email=0x7f10010f;
    public static int premium=0x7f10012d;
    public static int title_ads_video=0x7f10015e;
    public static int watch_video=0x7f100162;

    private string() {}
  }

  public static final class style {
    public static int RatingBar=0x7f110153;
    public static int ThemeDialogLight=0x7f110283;

    private style() {}
  }

  public static final class xml {
    public static int network_security_config=0x7f130008;

    private xml() {}
  }

  public static final class anim {
    public static int hide_dialog=0x7f010022;
    public static int show_dialog=0x7f010032;

    private anim() {}
  }
}
