package com.calratec.detection.idcard.model;

/**
 * The side of the card a strip of the frame is searched for.
 */
public enum LineRegionType {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
