/*
 * Describes a failed passport read by an error kind and, optionally, the card service exception
 * behind it. Both are set after construction through the setters.
 */
package com.calratec.nfc.passport.service;

import net.sf.scuba.smartcards.CardServiceException;

/**
 * A failed passport read, with what went wrong and the card service error behind it.
 */
public class NFCException extends Exception {

    public enum NFCError {
        ActiveAuthNotSupportedForPassport,
        InvalidMrzKey,
        AuthenticationFailed,
        ConnectionError,
        UnknownError
    }

    private CardServiceException cardServiceException;
    private NFCError nfcError;

    /**
     * Also registers the exception as the cause, which Throwable allows only once, so a second
     * call throws IllegalStateException.
     */
    public void setCardServiceException(CardServiceException cardServiceException) {
        this.cardServiceException = cardServiceException;
        initCause(cardServiceException);
    }

    public void setNfcError(NFCError nfcError) {
        this.nfcError = nfcError;
    }

    @Override
    public String getMessage() {
        // Gives, for example, "AuthenticationFailed: x" when the cause message is x, and starts
        // with "null" if no error kind was set.
        return nfcError + (cardServiceException == null ? "" : ": " + cardServiceException.getMessage());
    }
}
