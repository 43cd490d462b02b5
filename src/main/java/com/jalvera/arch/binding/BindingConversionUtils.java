/*
 * Static helpers that turn data-layer values into View visibility constants or booleans for data
 * binding.
 */
package com.jalvera.arch.binding;

import android.view.View;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.util.ValidationUtilities;

import java.util.List;

public final class BindingConversionUtils {

    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    /**
     * Returns GONE for a null resource, for null data, or for data that is a List which
     * ValidationUtilities reports as empty. Any other non-null data gives VISIBLE, whatever its
     * type.
     */
    public static int resourceVisibility(Resource resource) {
        if (resource == null) {
            return View.GONE;
        }
        if (resource.getData() == null) {
            return View.GONE;
        }
        if (resource.getData() instanceof List) {
            List resourceData = (List) resource.getData();
            if (ValidationUtilities.isListEmpty(resourceData)) {
                return View.GONE;
            }
        }
        return View.VISIBLE;
    }

    /**
     * True for every state but FETCHING, null included.
     */
    public static boolean isNotFetching(DataState dataState) {
        return dataState != DataState.FETCHING;
    }

    /**
     * Only FETCHING shows the view, and every other state, null included, gives GONE.
     */
    public static int fetchingVisibility(DataState dataState) {
        return dataState == DataState.FETCHING ? View.VISIBLE : View.GONE;
    }
}
