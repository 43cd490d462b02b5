/*
 * A RecyclerView adapter that shows one row per LocationItemModel. Each row binds only the item's
 * name into an ItemRealEstateLocationBinding layout. A tap on a row passes the full model to an
 * OnItemClickListener. The adapter keeps the list and listener it receives, and getItemCount reads
 * the list size on every call.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.locationlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.databinding.ItemRealEstateLocationBinding;
import com.jalvera.model.base.entity.LocationItemModel;

import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.LocationViewHolder> {

    /**
     * This must be non-null: getItemCount and onBindViewHolder call into it directly.
     */
    public List<LocationItemModel> items;
    public OnItemClickListener itemClickListener;

    public LocationListAdapter(List<LocationItemModel> items, OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.items = items;
    }

    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        public ItemRealEstateLocationBinding binding;

        public LocationViewHolder(@NonNull ItemRealEstateLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static LocationViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // attachToParent is false because RecyclerView attaches the row view itself.
            ItemRealEstateLocationBinding b = ItemRealEstateLocationBinding.inflate(inflater, parent, false);
            return new LocationViewHolder(b);
        }

        public void bind(String location) {
            binding.setLocation(location);
            // Applying the binding now puts the name into the views before the row is measured,
            // rather than on the next frame.
            binding.executePendingBindings();
        }
    }

    public interface OnItemClickListener {
        void onLocationClick(LocationItemModel poiName);
    }


    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return LocationViewHolder.create(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {

        // Setting the listener on every bind replaces the one left by an earlier bind of this
        // recycled view.
        holder.itemView.setOnClickListener(view -> {
            itemClickListener.onLocationClick(items.get(position));
        });
        holder.bind(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
