package com.dramero.privacy_dialog;

public final class R {
    private R() {
    }

    /**
     * Drawable resource IDs for this module. The values are fixed int constants, so code that reads
     * them holds the number itself rather than a field reference.
     */
    public static final class drawable {
        public static final int icon_privacy_check = 2131231443;
        public static final int icon_privacy_check_strict = 2131231444;
        public static final int icon_privacy_dialog_imei = 2131231445;
        public static final int icon_privacy_dialog_sdk = 2131231446;
        public static final int icon_privacy_no_check = 2131231447;
        public static final int icon_privacy_no_check_strict = 2131231448;
        public static final int privacy_test = 2131231933;

        /**
         * Private so the holder is never instantiated.
         */
        private drawable() {
        }
    }

    /**
     * View ID constants for the privacy dialog layouts. The names follow the view IDs as declared,
     * with both camelCase and snake_case forms in use.
     */
    public static final class id {
        /**
         * These values are plain ints. A view lookup with an ID absent from the inflated layout finds
         * nothing and does not fail here.
         */
        public static final int ad_content = 2131361883;
        public static final int icPermission1 = 2131362281;
        public static final int icPermission2 = 2131362282;
        public static final int icPermission3 = 2131362283;
        public static final int icPermission4 = 2131362284;
        public static final int iv = 2131362322;
        public static final int ivCheckBox = 2131362331;
        public static final int ivIcon = 2131362337;
        public static final int ivTop = 2131362348;
        public static final int llCheckBox = 2131363190;
        public static final int llPermission = 2131363202;
        public static final int ll_agreement = 2131363214;
        public static final int ll_allow = 2131363217;
        public static final int ll_dear = 2131363233;
        public static final int rl_content = 2131364198;
        public static final int scrollView = 2131364240;
        public static final int sllContent = 2131364282;
        public static final int sllContentTop = 2131364283;
        public static final int tvButtonSubText = 2131364489;
        public static final int tvButtonText = 2131364490;
        public static final int tvContent = 2131364494;
        public static final int tvDear = 2131364496;
        public static final int tvTip0 = 2131364511;
        public static final int tvTip1 = 2131364512;
        public static final int tvTip2 = 2131364513;
        public static final int tvTip3 = 2131364514;
        public static final int tvTip4 = 2131364515;
        public static final int tvTitle = 2131364517;
        public static final int tvTitle1 = 2131364518;
        public static final int tv_agreement = 2131364536;
        public static final int tv_allow = 2131364541;
        public static final int tv_not_allow = 2131364665;
        /**
         * tv_title and tvTitle are separate IDs with different values, so they are not
         * interchangeable.
         */
        public static final int tv_title = 2131373735;
        public static final int vSplitH = 2131373790;
        public static final int vSplitV = 2131373791;
        public static final int vsPrivacy = 2131373825;
        public static final int vsPrivacyStrict = 2131373826;

        /**
         * Private so the holder is never instantiated.
         */
        private id() {
        }
    }

    /**
     * Layout resource IDs. The 21 layouts from dialog_privacy_1 through h_privacy_ok_strict, plus
     * privacy_ok and privacy_ok_strict, are bound through DataBinderMapperImpl. The item_* layouts are
     * not.
     */
    public static final class layout {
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
        private layout() {
        }
    }

    /**
     * String resource IDs for this module.
     */
    public static final class string {
        public static final int app_name = 2131886153;

        /**
         * Private so the holder is never instantiated.
         */
        private string() {
        }
    }

    /**
     * Style resource IDs for this module.
     */
    public static final class style {
        public static final int NewADDialogStyle = 2131951961;

        /**
         * Private so the holder is never instantiated.
         */
        private style() {
        }
    }
}
