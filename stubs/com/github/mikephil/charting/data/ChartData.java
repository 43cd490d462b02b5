/*
 * Stand-in for MPAndroidChart's ChartData (chart library, not served here): the data sets of a
 * chart; value settings given here go to every data set.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected final List<T> dataSets = new ArrayList<>();

    protected ChartData(List<? extends T> sets) {
        if (sets != null) {
            dataSets.addAll(sets);
        }
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** The data sets. */
    public List<T> h() {
        return dataSets;
    }

    /** Entries of all data sets. */
    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The data set at index. */
    public T f(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addDataSet(T set) {
        dataSets.add(set);
    }

    /** Same as addDataSet. */
    public void a(T set) {
        addDataSet(set);
    }

    /** Whether every data set writes its values. */
    public void v(boolean enabled) {
        // Only sets that extend DataSet are changed here and in the value setters below, while
        // MPAndroidChart calls each IDataSet.
        for (T set : dataSets) {
            if (set instanceof DataSet) {
                ((DataSet<?>) set).v(enabled);
            }
        }
    }

    public void setValueFormatter(ValueFormatter formatter) {
        // A null formatter is passed on to the sets here, while MPAndroidChart ignores null.
        for (T set : dataSets) {
            if (set instanceof DataSet) {
                ((DataSet<?>) set).setValueFormatter(formatter);
            }
        }
    }

    /** Same as setValueFormatter. */
    public void w(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    public void setValueTypeface(Typeface typeface) {
        for (T set : dataSets) {
            set.setValueTypeface(typeface);
        }
    }

    /** Value text colour of every data set. */
    public void x(int color) {
        for (T set : dataSets) {
            if (set instanceof DataSet) {
                ((DataSet<?>) set).I(color);
            }
        }
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            if (set instanceof DataSet) {
                ((DataSet<?>) set).n(size);
            }
        }
    }

    /** Same as setValueTextSize. */
    public void y(float size) {
        setValueTextSize(size);
    }

    /**
     * Unlike MPAndroidChart, which keeps Float.MAX_VALUE with no entries and reads cached bounds,
     * this stub gives 0 when there are no entries and rescans every entry on each call, as do the
     * other three bound getters.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.i(i).getX());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.i(i).getX());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.i(i).getY());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.i(i).getY());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
