/*
 * Reads and writes the last selected item id in private shared preferences, using
 * PREVIOUS_SELECTED_KEY as both the file name and the key.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

import android.content.Context;
import android.content.SharedPreferences;

public final class NavigationDrawerUtils {
    private static final String PREVIOUS_SELECTED_KEY = "last_selected_item";

    public static int getLastSelectedItem(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREVIOUS_SELECTED_KEY, Context.MODE_PRIVATE);
        // Returns 201 when nothing has been stored yet.
        return preferences.getInt(PREVIOUS_SELECTED_KEY, 201);
    }

    public static void setLastSelectedItem(Context context, int itemId) {
        SharedPreferences preferences = context.getSharedPreferences(PREVIOUS_SELECTED_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREVIOUS_SELECTED_KEY, itemId);
        // apply() changes the in-memory value at once and writes to disk asynchronously.
        editor.apply();
    }
}
