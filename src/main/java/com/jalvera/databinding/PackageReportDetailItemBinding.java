/*
 * Abstract binding for one row of the package report detail list, showing a user's avatar, name
 * and usage count from a UserBreakDownPackage item; bind attaches an inflated R.layout.ag view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.CircleImageView;
import com.jalvera.model.report.store.productusage.response.UserBreakDownPackage;

public abstract class PackageReportDetailItemBinding extends ViewDataBinding {
	public final CircleImageView avatar;
	public final AppCompatImageView image;
	public final AppCompatTextView nameText;
	public final AppCompatTextView usageText;
	/**
	 * Holds the last item passed to setItem; the subclass reads it at the start of each bind pass.
	 */
	public UserBreakDownPackage item;

	/**
	 * Views arrive image first, then avatar, unlike the field order.
	 */
	public PackageReportDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, CircleImageView avatar, AppCompatTextView nameText, AppCompatTextView usageText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatar = avatar;
		this.image = image;
		this.nameText = nameText;
		this.usageText = usageText;
	}

	public abstract void setItem(UserBreakDownPackage Item);

	public abstract UserBreakDownPackage getItem();

	public static PackageReportDetailItemBinding bind(View root) {
		// Uses the default component; the two-argument form takes an explicit one.
		return bind(root,DataBindingUtil.getDefaultComponent());
	}	
	
	public static PackageReportDetailItemBinding bind(View root, Object bindingComponent) {
		return (PackageReportDetailItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.ag);
	}

}
