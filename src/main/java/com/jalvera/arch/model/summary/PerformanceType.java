/*
 * Pairs each performance direction with the drawable and color resource IDs a view uses to draw
 * it. The IDs are fixed per constant and read back through the two getters.
 */
package com.jalvera.arch.model.summary;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.jalvera.R;

public enum PerformanceType {
	NO_CHANGE(R.drawable.svg_no_change_grey, R.color.gray),
	UP(R.drawable.svg_up_green, R.color.green_up),
	DOWN(R.drawable.svg_down_red, R.color.red_down);

	private final int drawableRes;

	private final int colorRes;

	/**
	 * The resource annotations let Android lint flag an ID of the wrong resource kind passed here.
	 */
	PerformanceType(@DrawableRes int drawableRes, @ColorRes int colorRes) {
		this.drawableRes = drawableRes;
		this.colorRes = colorRes;
	}

	public final int getColorRes() {
		return this.colorRes;
	}

	public final int getDrawableRes() {
		return this.drawableRes;
	}
}
