/*
 * Declares the id and value that each parcelable radio-selection option exposes.
 */
package com.jalvera.api.entities;

import android.os.Parcelable;

public interface RadioSelectionItem extends Parcelable {

    public String getItemId();

    public String getValue();

}
