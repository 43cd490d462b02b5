/*
 * Shows names with their population counts in a RecyclerView, reading two parallel lists at the
 * same position. Each row is a data-binding item whose text and population are set in bind.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.databinding.ItemDemographicInfoPopulationBinding;

import java.util.List;

public class LocationPopulationAdapter extends RecyclerView.Adapter<LocationPopulationAdapter.DemographicInfoPopulationViewHolder> {
    /**
     * Parallel to items: counts.get(i) belongs to items.get(i), so counts must be at least as long
     * as items.
     */
    public List<Integer> counts;
    public List<String> items;

    public static class DemographicInfoPopulationViewHolder extends RecyclerView.ViewHolder {
        public ItemDemographicInfoPopulationBinding binding;

        public DemographicInfoPopulationViewHolder(ItemDemographicInfoPopulationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static DemographicInfoPopulationViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            return new DemographicInfoPopulationViewHolder(ItemDemographicInfoPopulationBinding.inflate(inflater, parent, false));
        }

        public void bind(String text, int population) {
            this.binding.setText(text);
            this.binding.setPopulation(population);
            // Applies the bindings immediately instead of on the next frame, so a recycled row
            // does not briefly show its previous values.
            this.binding.executePendingBindings();
        }
    }

    public LocationPopulationAdapter(List<String> items, List<Integer> counts) {
        this.items = items;
        this.counts = counts;
    }

    @Override
    public void onBindViewHolder(DemographicInfoPopulationViewHolder holder, int position) {
        // The Integer count is unboxed into bind's int parameter, so counts must hold no null
        // entries.
        holder.bind(this.items.get(position), this.counts.get(position));
    }

    @Override
    public DemographicInfoPopulationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DemographicInfoPopulationViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public int getItemCount() {
        // When ValidationUtilities.isListEmpty reports items as empty, no rows are shown. The row
        // count comes from items alone and never from counts.
        return ValidationUtilities.isListEmpty(this.items) ? 0 : this.items.size();
    }
}
