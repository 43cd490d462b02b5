/*
 * Base binding for a layout with a button, a LinearLayout and a RecyclerView, driven by a
 * TourAreaChooserSubListViewModel whose setter the subclass implements.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist.TourAreaChooserSubListViewModel;

public abstract class FragmentTourAreaChooserSubListBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public TourAreaChooserSubListViewModel viewModel;

    /**
     * Parameter order is LinearLayout, button, RecyclerView; the subclass passes slots 3, 1 and 2
     * in that order.
     */
    public FragmentTourAreaChooserSubListBinding(Object obj, View view, int i, LinearLayout linearLayout, AppCompatButton button, RecyclerView recyclerView) {
        super(obj, view, i);
        this.linearLayout = linearLayout;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TourAreaChooserSubListViewModel tourAreaChooserSubListViewModel);
}
