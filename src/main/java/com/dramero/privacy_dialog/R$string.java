package com.dramero.privacy_dialog;

/**
 * String resource IDs for this module.
 */
public final class R$string {
    public static final int app_name = 2131886153;

    /**
     * Private so the holder is never instantiated.
     */
    private R$string() {
    }
}
