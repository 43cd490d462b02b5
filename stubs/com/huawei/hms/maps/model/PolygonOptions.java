/*
 * Stand-in for HMS Map Kit's PolygonOptions (map renderer, not served here): the corners and
 * colours of a polygon to draw.
 */
package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions implements Parcelable {

    final List<LatLng> points = new ArrayList<>();
    int strokeColor = 0xFF000000;
    int fillColor;

    public PolygonOptions() {
    }

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    /**
     * The map view ignores both colours and draws every polygon unfilled with a 2-pixel black
     * edge; Map Kit draws these colours.
     */
    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(points);
        dest.writeInt(strokeColor);
        dest.writeInt(fillColor);
    }

    public static final Creator<PolygonOptions> CREATOR = new Creator<PolygonOptions>() {
        @Override
        public PolygonOptions createFromParcel(Parcel in) {
            PolygonOptions options = new PolygonOptions();
            in.readTypedList(options.points, LatLng.CREATOR);
            options.strokeColor = in.readInt();
            options.fillColor = in.readInt();
            return options;
        }

        @Override
        public PolygonOptions[] newArray(int size) {
            return new PolygonOptions[size];
        }
    };
}
