/*
 * Three navigation actions that RealEstateIndexFragment implements.
 */
package com.jalvera.arch.ui.services.realestateindex;

public interface RealEstateIndexView {
    void openLocationPicker();
    void openReportPage();
    void openHeatMap();
}
