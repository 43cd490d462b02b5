/*
 * Declares the typed binding for a list row with one text view and an item variable. bindView or
 * bindViewDefault attach it to an already inflated view of layout R.layout.be, and the concrete
 * subclass fills textView, stores the item and later copies the item's data into the view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.list.TourBottomSheetListItem;

public abstract class ItemTourDialogBottomSheetListBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setItem, and is null until one is set.
     */
    public TourBottomSheetListItem item;

    @NonNull
    public final AppCompatTextView textView;

    public ItemTourDialogBottomSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Same as bindView, but uses the app-wide default component, which is null when none has been
     * set.
     */
    public static ItemTourDialogBottomSheetListBinding bindViewDefault(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTourDialogBottomSheetListBinding bindView(@NonNull View view
            , @Nullable Object component) {
        return (ItemTourDialogBottomSheetListBinding)bind(component, view, R.layout.be);
    }

    public abstract void setItem(@Nullable TourBottomSheetListItem item);

    public abstract TourBottomSheetListItem getItem();
}
