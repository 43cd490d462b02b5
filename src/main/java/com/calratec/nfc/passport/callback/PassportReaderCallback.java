package com.calratec.nfc.passport.callback;

import com.calratec.nfc.passport.model.NFCOperationType;

/**
 * Told how far each step of a passport read has got, as a fraction from 0 to 1.
 */
public interface PassportReaderCallback {
    void progress(NFCOperationType operationType, double progress);
}
