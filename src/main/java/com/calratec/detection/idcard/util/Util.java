/*
 * Returns where the line through (a1,a2) and (b1,b2) crosses the line through (c1,c2) and (d1,d2),
 * using the two-line determinant formula with double division truncated to int, or null when the
 * lines are parallel.
 */
package com.calratec.detection.idcard.util;

import com.calratec.detection.idcard.model.Point;

public class Util {
	public static Point computeIntersect(long a1, long a2, long b1, long b2, long c1, long c2,
										 long d1, long d2) {
		long a = a1 - b1;
		long b = c1 - d1;
		long c = a2 - b2;
		long d = c2 - d2;
		long det = a * d - c * b;
		if (det == 0) { // Lines are parallel, no intersection
			return null;
		}
		long detDeterminant = a1 * b2 - a2 * b1;
		long detDiv = c1 * d2 - c2 * d1;
		int xCoordinate = (int) ((detDeterminant * b - a * detDiv) / (double) det);
		int yCoordinate = (int) ((detDeterminant * d - c * detDiv) / (double) det);
		return new Point(xCoordinate, yCoordinate);
	}
}
