/*
 * Holds the ItemValue list passed to the constructor, storing that reference as given; the setter
 * replaces it.
 */
package com.jalvera.arch.model;

import java.util.List;
import com.jalvera.model.realestateindex.entity.ItemValue;

public class DynamicLabelItem {
	private List<ItemValue> listOfValues;

	public DynamicLabelItem(List<ItemValue> listOfValues) {
		this.listOfValues = listOfValues;
	}

	public List<ItemValue> getListOfValues() {
		return listOfValues;
	}

	public void setListOfValues(List<ItemValue> listOfValues) {
		this.listOfValues = listOfValues;
	}
}
