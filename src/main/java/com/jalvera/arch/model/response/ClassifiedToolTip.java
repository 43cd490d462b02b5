/*
 * Contract for tooltip data: intro text, a popup flag, a way to change it, and a type.
 */
package com.jalvera.arch.model.response;

public interface ClassifiedToolTip {

    String getIntroductionMessage();

    String getIntroductionTitle();

    boolean isPopupEnabled();

    /**
     * ClassifiedDetailVehicleExperience implements this so it can only turn the flag off.
     */
    void setEnabled(boolean enabled);

    TooltipType getTooltipType();
}
