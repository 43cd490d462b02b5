/*
 * Abstract binding for a marker layout that holds an image view and a text view, with inflate
 * helpers that build it from R.layout.Yf.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class NearbyMarkerBinding extends ViewDataBinding {
	public final ImageView image;
	public final TextView text;

	public NearbyMarkerBinding(Object bindingComponent, View root, int localFieldCount,ImageView image,TextView text) {
		super(bindingComponent, root, localFieldCount);
		this.image = image;
		this.text = text;
	}

	public static NearbyMarkerBinding inflate(LayoutInflater inflater) {
		// Uses whatever default DataBindingComponent DataBindingUtil currently holds, which may be
		// null.
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}

	public static NearbyMarkerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
	// Inflates with no parent and attachToParent false, so the caller must add the root view
	// itself.
	return (NearbyMarkerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.Yf, null, false, bindingComponent);
	}
}
