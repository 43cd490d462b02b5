package com.calratec.detection.idcard.model;

/**
 * The fields read from a card by OCR.
 */
public enum OcrField {
    TCID,
    NAME,
    SURNAME,
    BIRTHYEAR,
    BIRTHDATE,
    GENDER,
    NATIONALITY,
    DOCUMENT_NO,
    VALID_UNTIL,
    MOTHER_NAME,
    FATHER_NAME,
    ISSUING_AUTHORITY,
    PASSPORT_NO,
    SERIAL_NO_LEFT,
    SERIAL_NO_RIGHT,
    ISSUE_DATE
}
