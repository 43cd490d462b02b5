/*
 * Stand-in for MPAndroidChart's Description (chart library, not served here): the chart's
 * description text, off unless set.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
