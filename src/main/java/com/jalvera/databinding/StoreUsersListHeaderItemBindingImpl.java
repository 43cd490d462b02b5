/*
 * Shows a String title in a header row. setTitle stores the text, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings writes the stored title to the title view
 * whenever either bit is set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

public class StoreUsersListHeaderItemBindingImpl extends StoreUsersListHeaderItemBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	public final androidx.appcompat.widget.AppCompatTextView titleView;

	public long mDirtyFlags = -1L;

	public StoreUsersListHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Both views are found through layout tags in slots 0 and 1, since no id-only table is
		// given.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	public StoreUsersListHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.container.setTag(null);
		this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
		this.titleView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Starting from 2 rather than 3 still causes a full write, because the text update
				// tests the 0x3 mask.
				mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.b2 == variableId) {
			// A value that is not a String fails this cast with a ClassCastException.
			setTitle((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTitle(String Title) {
		this.mTitle = Title;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.b2);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Clearing the flags under the lock before the title is read means a setTitle that
			// arrives during the write triggers another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// A null title is passed unchanged to the text adapter.
		java.lang.String title = mTitle;

		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
		}
	}
}
