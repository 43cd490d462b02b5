/*
 * Binds a store list row to a StoreListType: the icon image, the title text, a badge's visibility
 * and feature-discovery state on the container and badge. setType stores the value and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings reads every property once under the 0x3 mask
 * and makes all five adapter calls in one pass. A null type yields resource id 0, a null title and
 * false for both flags.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.store.StoreListType;

public class StoreListItemBindingImpl extends StoreListItemBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// badgeView has only an id, so it takes slot 5, after the five tagged views in slots 0 to
		// 4.
		sViewsWithIds.put(R.id.Ap, 5);
	}

	// views
	public final androidx.cardview.widget.CardView cardView;
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	public final androidx.appcompat.widget.AppCompatImageView featureBadgeView;

	public long mDirtyFlags = -1L;

	public StoreListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	/**
	 * The superclass fields take slots 5, 2 and 3; the card, container and feature badge are kept
	 * only in this class.
	 */
	public StoreListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[5]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			);
		this.cardView = (androidx.cardview.widget.CardView) bindings[0];
		this.cardView.setTag(null);
		this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.container.setTag(null);
		this.featureBadgeView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
		this.featureBadgeView.setTag(null);
		this.iconView.setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
			setType((StoreListType) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setType(StoreListType Type) {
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		StoreListType type = mType;
		int javaLangStringTypeStringResource = 0;
		int typeImageResource = 0;
		java.lang.Boolean typeIsNewFeature = null;
		java.lang.Boolean typeIsShowFeature = null;
		// These primitive copies are filled by safeUnbox, which turns a null Boolean into false,
		// so a missing type or a null flag shows as off.
		boolean typeIsNewFeatureSafeUnboxJavaLangBooleanTypeIsNewFeature = false;
		boolean typeIsShowFeatureSafeUnboxJavaLangBooleanTypeIsShowFeature = false;
		int containerBackgroundColor = 0;
		java.lang.String javaLangStringTypeStringResourceAndroidContentResStringResources = null;

		if ((dirtyFlags & 0x3L) != 0) {
			// This is a color resource id, not a resolved color value, and it is the same on every
			// pass.
			containerBackgroundColor = R.color.u1;

			// Without a type the resource ids stay 0 and both Boolean flags stay null until they
			// are unboxed below.
			if (type != null) {
				// read type.stringResource
				javaLangStringTypeStringResource = type.getStringResource();
				// read type.isNewFeature
				typeIsNewFeature = type.isNewFeature();
				// read type.imageResource
				typeImageResource = type.getImageResource();
				// read type.isShowFeature
				typeIsShowFeature = type.isShowFeature();
			}
			// read getRoot().getContext()
			android.content.Context getRootContext = getRoot().getContext();
			// read getRoot().getContext().getString
			javaLangStringTypeStringResourceAndroidContentResStringResources = type != null ? getRootContext.getString(javaLangStringTypeStringResource) : null;
			// read safeUnbox(type.isNewFeature)
			typeIsNewFeatureSafeUnboxJavaLangBooleanTypeIsNewFeature = androidx.databinding.ViewDataBinding.safeUnbox(typeIsNewFeature);
			// read safeUnbox(type.isShowFeature)
			typeIsShowFeatureSafeUnboxJavaLangBooleanTypeIsShowFeature = androidx.databinding.ViewDataBinding.safeUnbox(typeIsShowFeature);
		}
		// Reads and writes use the same 0x3 mask, so a pass triggered by either setType or
		// invalidateAll rewrites every view; for example, flags of 0x2 right after construction
		// still run all five calls.
		if ((dirtyFlags & 0x3L) != 0) {
			com.jalvera.arch.binding.CommonBindingAdapter.setVectorImage(this.iconView, typeImageResource);
			com.jalvera.arch.binding.ViewBindingAdapterKt.showFeatureDiscovery(this.container, typeIsShowFeatureSafeUnboxJavaLangBooleanTypeIsShowFeature, containerBackgroundColor);
			// featureBadgeView gets two adapters: its visibility follows isNewFeature, while the
			// discovery call after it uses isShowFeature.
			com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.featureBadgeView, typeIsNewFeatureSafeUnboxJavaLangBooleanTypeIsNewFeature);
			com.jalvera.arch.binding.ViewBindingAdapterKt.showImageFeatureDiscovery(this.featureBadgeView, typeIsShowFeatureSafeUnboxJavaLangBooleanTypeIsShowFeature);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, javaLangStringTypeStringResourceAndroidContentResStringResources);
		}
	}
}
