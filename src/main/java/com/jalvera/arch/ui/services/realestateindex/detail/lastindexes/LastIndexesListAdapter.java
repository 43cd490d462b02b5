/*
 * Shows each usage-history entry as one row of text and reports a tapped row's entry to an
 * OnItemClickListener. The text is built from the entry's city, town and quarter names, joined by
 * " / ". Rows use the ItemRealEstateLocationBinding layout through LocationViewHolder, which sets
 * the text and applies the binding at once.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.lastindexes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.databinding.ItemRealEstateLocationBinding;
import com.jalvera.model.realestateindex.response.RealEstateIndexUsageHistoryResponse;

import java.util.List;

public class LastIndexesListAdapter extends RecyclerView.Adapter<LastIndexesListAdapter.LocationViewHolder> {

    /**
     * The row count and every bound position are read directly from this list.
     */
    public List<RealEstateIndexUsageHistoryResponse> items;

    public interface OnItemClickListener {
        void onItemClick(RealEstateIndexUsageHistoryResponse item);
    }

    public OnItemClickListener listener;

    public LastIndexesListAdapter(List<RealEstateIndexUsageHistoryResponse> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocationViewHolder viewHolder = LocationViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {

        // The click listener is set again on each bind, so a recycled holder reports the entry at
        // the position it was last bound to.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(items.get(position)));

        // A part is appended only when it is present. City A, no town and quarter C gives "A / C".
        // No city with town B gives text that begins " / B".
        StringBuilder stringBuilder = new StringBuilder();

        if (items.get(position).getCity() != null) {
            stringBuilder.append(items.get(position).getCity().getName());
        }

        if (items.get(position).getTown() != null) {
            stringBuilder.append(" / ").append(items.get(position).getTown().getName());
        }

        if (items.get(position).getQuarter() != null) {
            stringBuilder.append(" / ").append(items.get(position).getQuarter().getName());
        }

        holder.bind(stringBuilder.toString());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class LocationViewHolder extends RecyclerView.ViewHolder {

        public ItemRealEstateLocationBinding binding;

        public LocationViewHolder(ItemRealEstateLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static LocationViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            ItemRealEstateLocationBinding binding = ItemRealEstateLocationBinding.inflate(layoutInflater, parent, false);
            return new LocationViewHolder(binding);
        }

        public void bind(String location) {
            binding.setLocation(location);
            // Executing pending bindings now makes the text show in the current layout pass
            // instead of on a later frame.
            binding.executePendingBindings();
        }
    }


}
