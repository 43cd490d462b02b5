/*
 * Stand-in for MPAndroidChart's chart interface for renderers (chart library, not served here):
 * what a bar or line renderer reads from its chart.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

public interface BarLineDataProvider {

    Transformer getTransformer(YAxis.AxisDependency dependency);
}
