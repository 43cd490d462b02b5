/*
 * A single action a screen offers for showing all its important places on a map.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.importantplaces;

public interface ImportantPlacesView {
    void showAllOnMap();
}
