/*
 * Stores and restores an item list in a Bundle under one fixed key, so writer and reader must
 * share that bundle.
 */
package com.jalvera.arch.util.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Serializer for parcelable objects, saves/restores values using a bundle
 */

public class ParcelableItemSerializer<T extends Parcelable> implements ItemSerializer<T> {

    @Override
    public void writeItems(Bundle data, ArrayList<T> items) {
        data.putParcelableArrayList("items", items);
    }

    @Override
    public ArrayList<T> readItems(Bundle data) {
        return data.getParcelableArrayList("items");
    }

}
