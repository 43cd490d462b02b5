/*
 * Callbacks a view reports through: a result, an exception, a coordinate change with an int, a
 * loaded list, and a status code.
 */
package com.jalmera.core;

import com.jalmera.common.model.CoordinateInfo;
import com.jalmera.common.model.RevtResultData;

import java.util.List;

public interface RevtViewListener {
    void onResult(RevtResultData result);

    void onError(Exception exception);

    void onCoordinateChanged(CoordinateInfo coordinateInfo, int value);

    void onItemsLoaded(List items);

    void onStatus(int status);
}
