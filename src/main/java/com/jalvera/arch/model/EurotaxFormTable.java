/*
 * Holds the headers and rows of a vehicle-valuation table as ArrayLists. Both stay null until
 * their setters are called, and nothing checks that the rows fit the headers.
 */
package com.jalvera.arch.model;

import java.util.ArrayList;
import com.jalvera.model.vehicleevaluation.entity.VehicleValuationHeader;
import com.jalvera.model.vehicleevaluation.entity.VehicleValuationRowItem;

public class EurotaxFormTable {
    /**
     * Typed as the concrete ArrayList, so callers must pass that class and not any List.
     */
    private ArrayList<VehicleValuationHeader> headers;
    private ArrayList<VehicleValuationRowItem> rows;

    public ArrayList<VehicleValuationHeader> getHeaders() {
        return headers;
    }

    public ArrayList<VehicleValuationRowItem> getRows() {
        return rows;
    }

    public void setHeaders(ArrayList<VehicleValuationHeader> headers) {
        this.headers = headers;
    }

    public void setRows(ArrayList<VehicleValuationRowItem> rows) {
        this.rows = rows;
    }
}
