/*
 * Enumerates analytics event action or label strings, where some constants build their text by
 * joining earlier constants' values with " - ". Each derived constant reads a constant declared
 * above it, so the declaration order has to be kept.
 */
package com.jalvera.arch.util.analytics;

/**
 * Event action or label values.
 */
public enum Shb360EventActionOrLabel {
    DAMAGE_INQUIRY("Hasar Sorgulama"),
    AUTO_EXPERTISE("Oto Ekspertiz"),

    CREDIT_OFFERS("Kredi Teklifleri"),
    ZERO_VEHICLES("Sıfır Araçlar"),

    /**
     * Yields "Kredi Teklifleri - Taşıt Kredisi"; FAB_VEHICLE_CREDIT below then yields "FAB - Kredi
     * Teklifleri - Taşıt Kredisi".
     */
    VEHICLE_CREDIT(CREDIT_OFFERS.appendText("Taşıt Kredisi")),
    PERSONAL_FINANCE_CREDIT(CREDIT_OFFERS.appendText("İhtiyaç Kredisi")),

    FAB("FAB"),

    FAB_CREDIT_OFFERS(FAB.appendActionLabel(CREDIT_OFFERS)),
    FAB_ZERO_VEHICLES(FAB.appendActionLabel(ZERO_VEHICLES)),
    FAB_DAMAGE_INQUIRY(FAB.appendActionLabel(DAMAGE_INQUIRY)),
    FAB_AUTO_EXPERTISE(FAB.appendActionLabel(AUTO_EXPERTISE)),
    FAB_VEHICLE_CREDIT(FAB.appendActionLabel(VEHICLE_CREDIT)),
    FAB_PERSONAL_FINANCE_CREDIT(FAB.appendActionLabel(PERSONAL_FINANCE_CREDIT)),

    CLASSIFIED_DETAIL("Click - İlan Detay - v2"),
    AUTO_360("Oto 360 > İlan Detay - v2");

    private final String value;

    Shb360EventActionOrLabel(final String value) {
        this.value = value;
    }

    /**
     * Puts the given constant's value after this constant's value, with the same separator as
     * appendText.
     */
    public final String appendActionLabel(final Shb360EventActionOrLabel parent) {
        return appendText(parent.value);
    }

    public final String appendText(final String text) {
        return value + " - " + text;
    }

    public final String getValue() {
        return value;
    }
}
