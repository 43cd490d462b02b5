/*
 * Shared closed float ranges: upper tilt 0..60 and lower tilt -60..0, which meet at zero, pan
 * 150..360 and tilt 0..210, all built once.
 */
package com.jalmera.core;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class AngleRanges {
    public static final AngleRanges INSTANCE = new AngleRanges();
    public static final ClosedFloatingPointRange upperTiltRange = RangesKt.rangeTo(0.0f, 60.0f);
    public static final ClosedFloatingPointRange lowerTiltRange = RangesKt.rangeTo(-60.0f, 0.0f);
    public static final ClosedFloatingPointRange panRange = RangesKt.rangeTo(150.0f, 360.0f);
    public static final ClosedFloatingPointRange tiltRange = RangesKt.rangeTo(0.0f, 210.0f);
}
