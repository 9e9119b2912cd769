package com.dramero.privacy_dialog;

/**
 * Drawable resource IDs for this module. The values are fixed int constants, so code that reads
 * them holds the number itself rather than a field reference.
 */
public final class R$drawable {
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
    private R$drawable() {
    }
}
