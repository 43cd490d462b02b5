/*
 * Converts a list of items to and from a Bundle.
 */
package com.jalvera.arch.util.adapter;

import android.os.Bundle;

import java.util.ArrayList;

public interface ItemSerializer<T> {
   ArrayList<T> readItems(Bundle bundle);

   void writeItems(Bundle bundle, ArrayList<T> items);
}
