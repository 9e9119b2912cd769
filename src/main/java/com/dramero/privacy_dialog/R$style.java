package com.dramero.privacy_dialog;

/**
 * Style resource IDs for this module.
 */
public final class R$style {
    public static final int NewADDialogStyle = 2131951961;

    /**
     * Private so the holder is never instantiated.
     */
    private R$style() {
    }
}
