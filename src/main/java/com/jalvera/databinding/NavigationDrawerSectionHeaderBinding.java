/*
 * Holds the section header's root TextView and returns it from getRoot, typed as TextView.
 */
package com.jalvera.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class NavigationDrawerSectionHeaderBinding implements ViewBinding {
	public TextView rootView;

	@Override
	public TextView getRoot() {
		return this.rootView;
	}
}
