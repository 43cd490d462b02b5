/*
 * Stand-in for MPAndroidChart's LineDataSet (chart library, not served here): the points of one
 * line and how its line, circles and highlight look.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    private float lineWidth = 1f;
    private float highlightLineWidth = 0.5f;
    private int highlightColor = Color.rgb(255, 187, 115);
    private boolean drawHorizontalHighlight = true;
    private boolean drawVerticalHighlight = true;
    private final List<Integer> circleColors = new ArrayList<>();
    private int circleHoleColor = Color.WHITE;
    private float circleRadius = 4f;
    private float circleHoleRadius = 2f;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private boolean dashed;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    /** Number of entries. */
    public int P0() {
        return getEntryCount();
    }

    /** Line width in dp. */
    public void p1(float width) {
        lineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /** Width of the highlight lines in dp. */
    public void a1(float width) {
        highlightLineWidth = width;
    }

    /** Colour of the highlight lines. */
    public void j1(int color) {
        highlightColor = color;
    }

    /** Whether the horizontal highlight line is drawn. */
    public void k1(boolean enabled) {
        drawHorizontalHighlight = enabled;
    }

    /** Whether the vertical highlight line is drawn. */
    public void a(boolean enabled) {
        drawVerticalHighlight = enabled;
    }

    /** One circle colour. */
    public void s1(int color) {
        circleColors.clear();
        circleColors.add(color);
    }

    /** A circle colour for each entry. */
    public void t1(List<Integer> colors) {
        circleColors.clear();
        circleColors.addAll(colors);
    }

    @Override
    public int z() {
        return circleColors.size();
    }

    @Override
    public int S(int index) {
        return circleColors.get(index % circleColors.size());
    }

    /** Circle hole colour. */
    public void o1(int color) {
        circleHoleColor = color;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    /** Circle radius in dp. */
    public void w1(float radius) {
        circleRadius = radius;
    }

    @Override
    public float A0() {
        return circleRadius;
    }

    /** Circle hole radius in dp. */
    public void v1(float radius) {
        circleHoleRadius = radius;
    }

    @Override
    public float V() {
        return circleHoleRadius;
    }

    /** Whether circles are drawn at the points. */
    public void y1(boolean enabled) {
        drawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    /** Whether circles have a hole. */
    public void x1(boolean enabled) {
        drawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    /** Whether the area under the line is filled. */
    public void n1(boolean enabled) {
        drawFilled = enabled;
    }

    /** Colour under the line when filled. */
    public void u1(int color) {
        fillColor = color;
    }

    /** Draws the line solid. */
    public void q1() {
        dashed = false;
    }
}
