/*
 * Abstract binding for the real-estate directory dialog. It exposes a close button, a search
 * button, a separator and a RecyclerView item list, and holds the current
 * RealEstateDirectoryViewModel. The static inflate methods inflate the dialog layout without a
 * parent through the data binding library, using the default component when none is given. The
 * subclass implements setViewModel to store the model and rebind.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.ui.browsing.detail.realestatedirectory.RealEstateDirectoryViewModel;

public abstract class RealEstateDirectoryDialogFragmentBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final RecyclerView itemList;
    public final AppCompatImageView searchButton;
    public final View separator;
    /**
     * Assigning this field directly skips the dirty flag and the rebind that setViewModel
     * performs.
     */
    public RealEstateDirectoryViewModel mViewModel;

    public RealEstateDirectoryDialogFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView closeButton, View separator,
        AppCompatImageView searchButton, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.separator = separator;
        this.searchButton = searchButton;
        this.itemList = itemList;
    }

    public static RealEstateDirectoryDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RealEstateDirectoryDialogFragmentBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // The cast assumes the binding built for this layout is of this class. With no parent and
        // attachToRoot false, the caller must attach the root view itself.
        return (RealEstateDirectoryDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Eh, null,
                false, bindingComponent);
    }

    public abstract void setViewModel(RealEstateDirectoryViewModel viewModel);

    public RealEstateDirectoryViewModel getViewModel() {
        return mViewModel;
    }
}
