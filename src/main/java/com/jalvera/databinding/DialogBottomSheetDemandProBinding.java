/*
 * Declares the views of a bottom sheet holding three image views, a button, an edit text, a
 * recycler view and a text view, along with a DemandFilterViewModel slot that a concrete subclass
 * fills through setViewModel. The constructor only keeps the views it is handed; the static
 * inflate methods build layout R.layout.T5 and return the result cast to this type.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.demand.filter.DemandFilterViewModel;

public abstract class DialogBottomSheetDemandProBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final androidx.appcompat.widget.AppCompatImageView imageViewSecond;
    public final androidx.appcompat.widget.AppCompatImageView imageViewThird;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView textView;
    public DemandFilterViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding and sets how many observable slots a subclass
     * may register.
     */
    public DialogBottomSheetDemandProBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatButton button
        , androidx.appcompat.widget.AppCompatEditText editText, androidx.appcompat.widget.AppCompatImageView imageViewSecond
        , androidx.appcompat.widget.AppCompatImageView imageViewThird, androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.button = button;
        this.editText = editText;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public abstract void setViewModel(DemandFilterViewModel ViewModel);

    public static DialogBottomSheetDemandProBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil for any binding adapters the layout
        // needs.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBottomSheetDemandProBinding inflate(LayoutInflater inflater,
                                                            Object bindingComponent) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller receives
        // a detached root to add where it needs it; the cast assumes the layout binds to a
        // subclass of this type.
        return (DialogBottomSheetDemandProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.T5,
                null, false, bindingComponent);
    }
}
