package androidx.cardview;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int cardBackgroundColor = 2130968701;

    public static final int cardCornerRadius = 2130968702;

    public static final int cardElevation = 2130968703;

    public static final int cardMaxElevation = 2130968705;

    public static final int cardPreventCornerOverlap = 2130968706;

    public static final int cardUseCompatPadding = 2130968707;

    public static final int cardViewStyle = 2130968708;

    public static final int contentPadding = 2130968813;

    public static final int contentPaddingBottom = 2130968814;

    public static final int contentPaddingLeft = 2130968816;

    public static final int contentPaddingRight = 2130968817;

    public static final int contentPaddingTop = 2130968819;
  }

  public static final class color {
    public static final int cardview_dark_background = 2131099723;

    public static final int cardview_light_background = 2131099724;

    public static final int cardview_shadow_end_color = 2131099725;

    public static final int cardview_shadow_start_color = 2131099726;
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131165274;

    public static final int cardview_default_elevation = 2131165275;

    public static final int cardview_default_radius = 2131165276;
  }

  public static final class style {
    public static final int Base_CardView = 2131886109;

    public static final int CardView = 2131886325;

    public static final int CardView_Dark = 2131886326;

    public static final int CardView_Light = 2131886327;
  }

  public static final class styleable {
    public static final int[] CardView = new int[] {
      16843071,
      16843072,
      2130968701,
      2130968702,
      2130968703,
      2130968705,
      2130968706,
      2130968707,
      2130968813,
      2130968814,
      2130968816,
      2130968817,
      2130968819
    };

    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;
  }
}
