/*
 * Lists the two capture modes, DEFAULT and DASHED, with no behaviour attached.
 */
package com.calratec.detection.idcard.model;

public enum CaptureType {
    DEFAULT,
    DASHED
}
