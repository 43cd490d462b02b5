/*
 * Actions the bottom sheet exposes: applying the selection and opening each of the four pickers.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.newindex;

public interface NewIndexView {
    void applyIndex();

    void showCategoryPicker();

    void showCityPicker();

    void showQuarterPicker();

    void showTownPicker();
}
