/*
 * Picker and apply actions that the add-location sheet implements and binds to its layout.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.addlocation;

public interface AddLocationView
{
	void showCityPicker();

	void showTownPicker();

	void showQuarterPicker();

	void applySelection();
}
