package com.dramero.privacy_dialog;

/**
 * Layout resource IDs. The 21 layouts from dialog_privacy_1 through h_privacy_ok_strict, plus
 * privacy_ok and privacy_ok_strict, are bound through DataBinderMapperImpl. The item_* layouts are
 * not.
 */
public final class R$layout {
    public static final int dialog_privacy_1 = 2131558616;
    public static final int dialog_privacy_10 = 2131558617;
    public static final int dialog_privacy_11 = 2131558618;
    public static final int dialog_privacy_12 = 2131558619;
    public static final int dialog_privacy_13 = 2131558620;
    public static final int dialog_privacy_14 = 2131558621;
    public static final int dialog_privacy_15 = 2131558622;
    public static final int dialog_privacy_2 = 2131558623;
    public static final int dialog_privacy_3 = 2131558624;
    public static final int dialog_privacy_4 = 2131558625;
    public static final int dialog_privacy_5 = 2131558626;
    public static final int dialog_privacy_6 = 2131558627;
    public static final int dialog_privacy_7 = 2131558628;
    public static final int dialog_privacy_8 = 2131558629;
    public static final int dialog_privacy_9 = 2131558630;
    public static final int h10_privacy_ok = 2131558692;
    public static final int h10_privacy_ok_strict = 2131558693;
    public static final int h_privacy_ok = 2131558694;
    public static final int h_privacy_ok_strict = 2131558695;
    /**
     * The item_* layouts have no entry in the binding mapper, so getDataBinder returns null for
     * them.
     */
    public static final int item_privacy15_permission = 2131558738;
    public static final int item_privacy1_permission = 2131558739;
    public static final int item_privacy1_permission_row = 2131558740;
    public static final int item_privacy6_permission = 2131558741;
    public static final int item_privacy8_permission = 2131558742;
    public static final int privacy_ok = 2131568061;
    public static final int privacy_ok_strict = 2131568062;

    /**
     * Private so the holder is never instantiated.
     */
    private R$layout() {
    }
}
