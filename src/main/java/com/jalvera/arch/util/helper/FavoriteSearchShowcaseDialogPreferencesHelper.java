/*
 * Records in the "NAME_SHOWCASE" preferences store that the favourite-search showcase was seen, by
 * setting its boolean key to true.
 */
package com.jalvera.arch.util.helper;

import android.content.Context;

public final class FavoriteSearchShowcaseDialogPreferencesHelper {

    public static void markShowcaseSeen(final Context context) {
        PreferencesHelper.putBooleanNamed(context, "KEY_SHOWCASE_FAVOURITE_SEARCH_SAVED_NEW", true, "NAME_SHOWCASE");
    }
}
