package com.calratec.detection.idcard.cnn.model;

/**
 * The classes of the card detection model, each with its index in the model's classifier output.
 * Any card the model recognises but that has no class of its own is UNKNOWN.
 */
public enum DetectedCardType {
    NO_CARD(0),
    UNKNOWN(1),
    NEW_ID(2),
    NEW_ID_BACK(3),
    OLD_ID(4),
    OLD_ID_BACK(5),
    NEW_DRIVER(6),
    DRIVER_BACK(7),
    PASSPORT(8);

    private final int value;

    DetectedCardType(int value) {
        this.value = value;
    }

    /**
     * Maps a classifier index to its class; an index with no class of its own gives UNKNOWN.
     */
    public static DetectedCardType fromValue(int value) {
        for (DetectedCardType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
