/*
 * Stand-in for MPAndroidChart's DataSet (chart library, not served here): the entries of one
 * series with its label, colours and how its values are written.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected final List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private boolean drawValues = true;
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;
    private ValueFormatter valueFormatter;
    private Typeface valueTypeface;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean highlightEnabled = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T i(int index) {
        // An index out of range gives null in this stub, while MPAndroidChart throws.
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /** Adds an entry. */
    public boolean b1(T entry) {
        return entries.add(entry);
    }

    @Override
    public T t0(float x, float y) {
        T nearest = null;
        for (T entry : entries) {
            // This is a linear scan in which a tie keeps the earlier entry and y is ignored, while
            // MPAndroidChart binary-searches entries sorted by x.
            if (nearest == null || Math.abs(entry.getX() - x) < Math.abs(nearest.getX() - x)) {
                nearest = entry;
            }
        }
        return nearest;
    }

    /** One colour for every entry. */
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    /** Same as setColor. */
    public void X0(int color) {
        setColor(color);
    }

    /** A colour for each entry, repeated when there are fewer colours. */
    public void setColors(List<Integer> colors) {
        this.colors.clear();
        // The colours are copied here, while MPAndroidChart keeps the given list itself.
        this.colors.addAll(colors);
    }

    /** Same as setColors. */
    public void Y0(List<Integer> colors) {
        setColors(colors);
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    @Override
    public int getColor(int index) {
        // With no colours this stub gives black, while MPAndroidChart throws.
        return colors.isEmpty() ? Color.BLACK : colors.get(index % colors.size());
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** Same as setDrawValues. */
    public void v(boolean enabled) {
        setDrawValues(enabled);
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    /** Same as setValueTextSize. */
    public void n(float size) {
        setValueTextSize(size);
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    /** Value text colour. */
    public void I(int color) {
        valueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        // Null is stored here, so the default formatter comes back, while MPAndroidChart ignores
        // null.
        valueFormatter = formatter;
    }

    /** Same as setValueFormatter. */
    public void M(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : new DefaultValueFormatter(1);
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    @Override
    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    /** Same as setAxisDependency. */
    public void W0(YAxis.AxisDependency dependency) {
        setAxisDependency(dependency);
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /** Same as getAxisDependency. */
    @Override
    public YAxis.AxisDependency n0() {
        return axisDependency;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /** Same as setHighlightEnabled. */
    public void Z0(boolean enabled) {
        setHighlightEnabled(enabled);
    }

    @Override
    public boolean U() {
        return highlightEnabled;
    }
}
