/*
 * Bundles a VehicleValuationVehicle, a list of VehicleValuationListItem entries and two item-name
 * strings. The fields are public and are also reachable through getters and setters.
 */
package com.jalvera.arch.model;

import java.util.ArrayList;

public class VehicleValuationStack {

    public VehicleValuationVehicle vehicle;
    public ArrayList<VehicleValuationListItem> currentItems;
    public String currentItem;
    public String nextItem;

    /**
     * Stores the references as given, without copying, so later changes to the passed list or
     * vehicle show through this object.
     */
    public VehicleValuationStack(VehicleValuationVehicle vehicle, ArrayList<VehicleValuationListItem> currentItems, String currentItem, String nextItem) {
        this.vehicle = vehicle;
        this.currentItems = currentItems;
        this.currentItem = currentItem;
        this.nextItem = nextItem;
    }

    public String getCurrentItem() {
        return currentItem;
    }

    public ArrayList<VehicleValuationListItem> getCurrentItems() {
        return currentItems;
    }

    public String getNextItem() {
        return nextItem;
    }

    public VehicleValuationVehicle getVehicle() {
        return vehicle;
    }

    public void setCurrentItem(String currentItem) {
        this.currentItem = currentItem;
    }

    public void setCurrentItems(ArrayList<VehicleValuationListItem> currentItems) {
        this.currentItems = currentItems;
    }

    public void setNextItem(String nextItem) {
        this.nextItem = nextItem;
    }

    public void setVehicle(VehicleValuationVehicle vehicle) {
        this.vehicle = vehicle;
    }

}
