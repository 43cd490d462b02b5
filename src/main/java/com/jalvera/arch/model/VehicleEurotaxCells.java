/*
 * Mutable holder for a list of CellItem. It has no Gson keys, so the field is null until
 * setCellItemList is called.
 */
package com.jalvera.arch.model;

import java.util.ArrayList;
import com.jalvera.model.vehicleevaluation.entity.CellItem;

public class VehicleEurotaxCells {

    private ArrayList<CellItem> cellItemList;

    public ArrayList<CellItem> getCellItemList() {
        return cellItemList;
    }

    public void setCellItemList(ArrayList<CellItem> cellItemList) {
        this.cellItemList = cellItemList;
    }

}
