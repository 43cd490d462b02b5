/*
 * Binds a row's title text to the string resource of its StoreInformationType. setType stores the
 * value, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later
 * snapshots and clears the flags under the lock, resolves the string through the root view's
 * context and writes it to the title view. Either bit triggers the same full update.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationType;

public class StoreInformationListItemBindingImpl extends StoreInformationListItemBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The icon view has only an id, so it takes slot 2, after the two tagged views in slots 0
		// and 1.
		sViewsWithIds.put(R.id.Ap, 2);
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	public final androidx.appcompat.widget.AppCompatTextView titleView;

	public long mDirtyFlags = -1L;

	public StoreInformationListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public StoreInformationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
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
				// Bit 0x2 marks a forced full rebind, separate from 0x1 for the type, so the 0x3
				// mask in executeBindings catches both.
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
		// Only the matching variable id is applied; any other id returns false so the caller
		// learns it was not taken.
		if (BR.b2 == variableId) {
			setType((StoreInformationType) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setType(StoreInformationType Type) {
		this.mType = Type;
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
			// Copying and then zeroing under the lock means a setType that arrives mid-bind sets a
			// fresh bit and requests another pass, so the change is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		StoreInformationType type = mType;
		int typeStringResource = 0;
		java.lang.String myStringData = null;
		if ((dirtyFlags & 0x3L) != 0) {
			// With a null type the id stays 0, and the text is left null instead of asking
			// getString for a missing resource.
			if (type != null) {
				// read type.stringResource
				typeStringResource = type.getStringResource();
			}
			// read getRoot().getContext()
			android.content.Context context = getRoot().getContext();
			// read getRoot().getContext().getString
			myStringData = type != null ? context.getString(typeStringResource) : null;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, myStringData);
		}
	}
}
