package com.dramero.privacy_dialog;

/**
 * View ID constants for the privacy dialog layouts. The names follow the view IDs as declared,
 * with both camelCase and snake_case forms in use.
 */
public final class R$id {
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
    private R$id() {
    }
}
