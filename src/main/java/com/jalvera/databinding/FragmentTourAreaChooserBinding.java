/*
 * Base binding for a layout with a button, a card and a list, driven by a
 * TourAreaChooserViewModel; the subclass implements setViewModel and the rebind logic.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.pro.revt.tour.area.chooser.TourAreaChooserViewModel;

public abstract class FragmentTourAreaChooserBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public TourAreaChooserViewModel viewModel;

    /**
     * The constructor takes the RecyclerView before the CardView, unlike the field order, so
     * callers must pass views in this parameter order.
     */
    public FragmentTourAreaChooserBinding(Object obj, View view, int i, AppCompatButton button, RecyclerView recyclerView, CardView cardView) {
        super(obj, view, i);
        this.button = button;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
    }

    public abstract void setViewModel(TourAreaChooserViewModel tourAreaChooserViewModel);
}
