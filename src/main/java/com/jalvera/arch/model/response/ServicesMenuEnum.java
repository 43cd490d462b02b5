/*
 * Lists the service menu entries as enum constants, each paired with a string code.
 */
package com.jalvera.arch.model.response;

public enum ServicesMenuEnum {
    VEHICLE_DAMAGE_INQUIRY("VEHICLE_DAMAGE_INQUIRY"),
    INSURANCE("INSURANCE"),
    DEPOSIT("DEPOSIT"),
    EXPERTISE("EXPERTISE"),
    VEHICLE_PRICE_EVALUATION("VEHICLE_PRICE_EVALUATION"),
    REAL_ESTATE_INDEX("REAL_ESTATE_INDEX"),
    PHOTO_360("PHOTO_360"),
    TOUR_3D("TOUR_3D"),
    VEHICLE_IMAGE_RECOGNITION_FOR_SEARCH("VEHICLE_IMAGE_RECOGNITION_FOR_SEARCH"),
    QR_LOGIN("QR_LOGIN"),
    QR_MOBILE_UPLOAD("QR_MOBILE_UPLOAD");

    /**
     * Every constant's code is spelled exactly like its constant name, so getValue and name()
     * return the same text.
     */
    private final String value;

    ServicesMenuEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
