package com.calratec.nfc.passport.exceptions;

/**
 * No chip became available over NFC in time.
 */
public class NFCNotSupportedError extends Exception {
    public NFCNotSupportedError(String message) {
        super(message);
    }
}
