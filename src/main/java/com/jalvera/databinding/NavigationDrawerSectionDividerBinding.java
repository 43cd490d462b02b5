/*
 * Holds the root view of a section divider layout and returns it from getRoot.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class NavigationDrawerSectionDividerBinding implements ViewBinding {
	public View rootView;

	@Override
	public View getRoot() {
		return this.rootView;
	}
}
