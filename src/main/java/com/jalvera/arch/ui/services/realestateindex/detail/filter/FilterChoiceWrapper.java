/*
 * Holds the user's current real-estate index filter selections and turns them into a flat string
 * map for a query. Each setter stores its value and then calls publishChange, which pushes this
 * same instance into the LiveData so observers re-read all fields from it. When the two-argument
 * constructor is used, the LiveData stays null and the setters only store values. Integer fields
 * use zero to mean "nothing selected", except that workplaceType starts at 1 and years at 1.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.filter;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class FilterChoiceWrapper {
    /**
     * Raw LiveData that receives this instance on every published change; it is null when the
     * two-argument constructor is used, which turns publishChange into a no-op.
     */
    public MutableLiveData liveData;
    /**
     * Boxed, so setYears(null) is allowed; toQueryMap would then put the text "null" for years,
     * because String.valueOf on a null object returns "null".
     */
    public Integer years = 1;
    public String workResidenceType;
    public String queryType = "PRICE_PER_MS";
    public String rentSaleChoice;
    public int numberOfRooms = 0;
    public int residenceAge = 0;
    public int residenceType = 0;
    public int floorStatus = 0;
    public int heatingType = 0;
    /**
     * Starts at 1 rather than 0, so bindFilterChoice paints the workplace row as selected even
     * before the user picks anything.
     */
    public int workplaceType = 1;

    /**
     * queryType keeps its default PRICE_PER_MS and years keeps 1; only the three given fields are
     * set.
     */
    public FilterChoiceWrapper(MutableLiveData liveData, String workResidenceType, String rentSaleChoice) {
        this.liveData = liveData;
        this.workResidenceType = workResidenceType;
        this.rentSaleChoice = rentSaleChoice;
    }

    /**
     * Leaves liveData null, so no setter on an instance built here ever notifies anyone.
     */
    public FilterChoiceWrapper(String rentSaleChoice, String queryType) {
        this.workResidenceType = "RESIDENTIAL";
        this.rentSaleChoice = rentSaleChoice;
        this.queryType = queryType;
    }

    public int getFloorStatus() {
        return floorStatus;
    }

    public int getHeatingType() {
        return heatingType;
    }

    /**
     * Every value is a String: ints and years go through String.valueOf (numberOfRooms 3 becomes
     * "3"), while the string fields are put as they are and may be null. The result always has the
     * same eleven keys, language is always "tr", and HashMap gives no key order.
     */
    public Map toQueryMap() {
        Map queryMap = new HashMap<>();
        queryMap.put("queryType", queryType);
        queryMap.put("workResidenceType", workResidenceType);
        queryMap.put("floorStatus", String.valueOf(floorStatus));
        queryMap.put("heatingType", String.valueOf(heatingType));
        queryMap.put("numberOfRooms", String.valueOf(numberOfRooms));
        queryMap.put("rentSaleChoice", rentSaleChoice);
        queryMap.put("residenceAge", String.valueOf(residenceAge));
        queryMap.put("residenceType", String.valueOf(residenceType));
        queryMap.put("workplaceType", String.valueOf(workplaceType));
        queryMap.put("years", String.valueOf(years));
        queryMap.put("language", "tr");

        return queryMap;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getWorkResidenceType() {
        return workResidenceType;
    }

    public int getResidenceAge() {
        return residenceAge;
    }

    public int getResidenceType() {
        return residenceType;
    }

    public int getNumberOfRooms() {
        return numberOfRooms;
    }

    public String getRentSaleChoice() {
        return rentSaleChoice;
    }

    public int getWorkplaceType() {
        return workplaceType;
    }

    public void setFloorStatus(int floorStatus) {
        this.floorStatus = floorStatus;
        publishChange();
    }

    public void setHeatingType(int heatingType) {
        this.heatingType = heatingType;
        publishChange();
    }

    public void setQueryType(String queryType) {
        // queryType must be non-null: it is stored first and then dereferenced by equals, so a
        // null value is kept but throws before any publish.
        this.queryType = queryType;
        // Amortisation selection is stored without notifying observers
        if (!queryType.equals("AMORTISATION")) {
            publishChange();
        }
    }

    public void setResidenceAge(int residenceAge) {
        this.residenceAge = residenceAge;
        publishChange();
    }

    public void setResidenceType(int residenceType) {
        this.residenceType = residenceType;
        publishChange();
    }

    public void setNumberOfRooms(int numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
        publishChange();
    }

    public void setRentSaleChoice(String rentSaleChoice) {
        this.rentSaleChoice = rentSaleChoice;
        publishChange();
    }

    public void setWorkplaceType(int workplaceType) {
        this.workplaceType = workplaceType;
        publishChange();
    }

    public void setYears(Integer years) {
        this.years = years;
        publishChange();
    }

    /**
     * Hands observers this same mutable object, not a copy, so they see any later field changes
     * too; LiveData.setValue must be called on the main thread.
     */
    public final void publishChange() {
        if (liveData != null) {
            liveData.setValue(this);
        }
    }
}
