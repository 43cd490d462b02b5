/*
 * Stand-in for MPAndroidChart's PieEntry (chart library, not served here): a slice of the given
 * value, with its label; it can be parcelled.
 */
package com.github.mikephil.charting.data;

import android.os.Parcel;

public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value) {
        this(value, null);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    protected PieEntry(Parcel in) {
        super(in);
        label = in.readString();
    }

    /** The value. */
    public float i() {
        return getY();
    }

    public String getLabel() {
        return label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
    }

    public static final Creator<PieEntry> CREATOR = new Creator<PieEntry>() {
        @Override
        public PieEntry createFromParcel(Parcel in) {
            return new PieEntry(in);
        }

        @Override
        public PieEntry[] newArray(int size) {
            return new PieEntry[size];
        }
    };
}
