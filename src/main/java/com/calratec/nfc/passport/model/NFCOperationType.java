package com.calratec.nfc.passport.model;

/**
 * The steps of a passport read, in the order they run.
 */
public enum NFCOperationType {
    START,
    AUTHENTICATION,
    DG1,
    DG2,
    DG11,
    DG12,
    DG14,
    DG15,
    SOD
}
