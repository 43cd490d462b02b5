/*
 * Lists the service menu entries, each carrying a string value given at construction and read back
 * through getValue.
 */
package com.jalvera.arch.data.db.entity;

public enum ServicesMenuEnum {

    VEHICLE_DAMAGE_INQUIRY("VEHICLE_DAMAGE_INQUIRY"),

    INSURANCE("INSURANCE"),

    DEPOSIT("DEPOSIT"),

    EXPERTISE("EXPERTISE"),

    VEHICLE_PRICE_EVALUATION("VEHICLE_PRICE_EVALUATION"),

    REAL_ESTATE_INDEX("REAL_ESTATE_INDEX"),

    LAND_REGISTRY_AND_EXPERTISE_SERVICE("LAND_REGISTRY_AND_EXPERTISE_SERVICE"),

    PHOTO_360("PHOTO_360"),

    TOUR_3D("TOUR_3D"),

    VEHICLE_IMAGE_RECOGNITION_FOR_SEARCH("VEHICLE_IMAGE_RECOGNITION_FOR_SEARCH"),

    QR_LOGIN("QR_LOGIN"),

    QR_MOBILE_UPLOAD("QR_MOBILE_UPLOAD");


    /**
     * For every constant here the stored value equals the constant's name, e.g. PHOTO_360 yields
     * "PHOTO_360", so getValue and name() agree.
     */
    public final String getValue() {
        return value;
    }

    private final String value;

    ServicesMenuEnum(String value) {
        this.value = value;
    }

}
