package com.calratec.nfc.passport.exceptions;

/**
 * The NFC link needed for a read is missing.
 */
public class ConnectionError extends Exception {
    public ConnectionError(String message) {
        super(message);
    }
}
