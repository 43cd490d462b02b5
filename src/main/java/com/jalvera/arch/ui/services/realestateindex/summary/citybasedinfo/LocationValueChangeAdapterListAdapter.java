/*
 * Shows a list of ChangeItem entries in a RecyclerView, one row per item with its city name and
 * value. onCreateViewHolder inflates an ItemLocationValueChangeBinding row, and onBindViewHolder
 * reads the item at that position and pushes both fields into the binding.
 */
package com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.databinding.ItemLocationValueChangeBinding;
import com.jalvera.model.realestateindex.entity.ChangeItem;

import java.util.ArrayList;
import java.util.List;

public class LocationValueChangeAdapterListAdapter extends RecyclerView.Adapter<LocationValueChangeAdapterListAdapter.LocationViewHolder> {
    /**
     * Raw list holding ChangeItem objects, set only by the constructor; it must be non-null
     * because getItemCount calls size on it.
     */
    public List changeItems;

    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        public ItemLocationValueChangeBinding binding;

        public LocationViewHolder(ItemLocationValueChangeBinding itemLocationValueChangeBinding) {
            super(itemLocationValueChangeBinding.getRoot());
            this.binding = itemLocationValueChangeBinding;
        }

        public static LocationViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
            return new LocationViewHolder(ItemLocationValueChangeBinding.inflate(layoutInflater, parent, false));
        }

        public void bind(String name, double value) {
            this.binding.setName(name);
            this.binding.setValue(value);
            // Applies the bindings immediately instead of on the next frame, so a recycled row
            // never shows the previous item's name or value.
            this.binding.executePendingBindings();
        }
    }

    public LocationValueChangeAdapterListAdapter(ArrayList<ChangeItem> changeItems) {
        this.changeItems = changeItems;
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        // The same position is read once per field; positions run from 0 to getItemCount() - 1.
        holder.bind(((ChangeItem) this.changeItems.get(position)).getCityName(), ((ChangeItem) this.changeItems.get(position)).getValue());
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return LocationViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public int getItemCount() {
        return this.changeItems.size();
    }
}
