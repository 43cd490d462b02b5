/*
 * Adds a checked state to RadioSelectionItem items.
 */
package com.jalvera.api.entities;

public interface MultiChoiceItem extends RadioSelectionItem {
	public boolean isChecked();
}
