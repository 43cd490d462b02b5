/*
 * Callbacks the filter bottom sheet sends to its host: one per changed row or radio choice,
 * carrying the new value, plus onFilterConfirmed.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.filter;

public interface RealEstateFilterOperationsListener {

    void onNumberOfRoomsChanged(int newValue);

    void onFloorStatusChanged(int newValue);

    void onResidenceAgeChanged(int newValue);

    void onHeatingTypeChanged(int newValue);

    void onResidenceTypeChanged(int newValue);

    void onWorkplaceTypeChanged(int newValue);

    void onSaleChoiceChanged(String newValue);

    void onQueryTypeChanged(String newValue);

    void onFilterConfirmed();

}
