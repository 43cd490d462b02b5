/*
 * Binds a StoreUsersViewModel's observable loading state to the StateLayout view. Three dirty bits
 * drive it: 0x1 when the observed field changes, 0x2 when a view model is set and 0x4 from
 * invalidateAll. executeBindings re-reads the field and re-registers it in observer slot 0. It
 * then passes the current DataState, or null, to applyDataState.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.store.information.fragment.users.StoreUsersViewModel;

public class StoreUsersFragmentBindingImpl extends StoreUsersFragmentBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The RecyclerView is found by id only and lands in slot 1; the tagged StateLayout is in
		// slot 0.
		sViewsWithIds.put(R.id.Kc, 1);
	}

	// views
	public final com.jalvera.arch.ui.view.StateLayout stateLayout;

	public long mDirtyFlags = -1L;

	public StoreUsersFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	public StoreUsersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves the single observer slot used by updateRegistration.
		super(bindingComponent, root, 1
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			);
		this.stateLayout = (com.jalvera.arch.ui.view.StateLayout) bindings[0];
		this.stateLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x4 is used for a full rebind because bits 0x1 and 0x2 are taken by the
				// state field and the view model.
				mDirtyFlags = 4;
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
		if (BR.L4 == variableId) {
			setViewModel((StoreUsersViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(StoreUsersViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.L4);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onStateChanged((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
		}
		return false;
	}
	private boolean onStateChanged(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> State, int fieldId) {
		// Only a change reported with this property id marks the state dirty; returning true lets
		// the base class schedule a rebind, while false ignores the event.
		if (fieldId == BR.a) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		StoreUsersViewModel viewModel = mViewModel;
		androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> viewModelStateObject = null;
		com.jalvera.arch.data.DataState viewModelStateObjectGet = null;

		if ((dirtyFlags & 0x7L) != 0) {

			if (viewModel != null) {
				// read viewModel.state
				viewModelStateObject = viewModel.getLoadingState();
			}
			// Runs even when the field is null, which drops the listener on a previous view
			// model's field so its changes stop reaching this binding.
			updateRegistration(0, viewModelStateObject);

			if (viewModelStateObject != null) {
				// read viewModel.state.get()
				viewModelStateObjectGet = viewModelStateObject.get();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			com.jalvera.arch.ui.view.StateLayoutKt.applyDataState(this.stateLayout, viewModelStateObjectGet);
		}
	}
}
