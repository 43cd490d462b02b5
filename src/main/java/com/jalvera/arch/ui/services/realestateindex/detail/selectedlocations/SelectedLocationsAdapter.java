/*
 * Rebuilds its rows in fill from a map and a currency into two parallel lists, names and values,
 * which onBindViewHolder reads by position. The constructor fills without notifying. setLocations
 * fills and redraws everything, and selectCurrency refills from the stored map. Both lists always
 * have the same length, and getItemCount returns it.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.selectedlocations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.api.CurrencyType;
import com.jalvera.databinding.ItemRealEstateSelectedLocationBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Lists the price changes of a response for one currency. The map keys have the form
 * "<label>-<currency>" (see RealEstateFragment.getPriceChange); each row shows the label and the
 * change of the entries whose currency resolves to the given one, ordered by key.
 */
public class SelectedLocationsAdapter extends RecyclerView.Adapter<SelectedLocationsAdapter.SelectedLocationViewHolder> {
    /**
     * Entry i of names and entry i of values describe the same row.
     */
    public final List<String> names = new ArrayList<>();
    public final List<Double> values = new ArrayList<>();
    /**
     * The last map given, held by reference so selectCurrency can filter it again; changes made to
     * it later show on the next fill.
     */
    public Map<String, Double> priceChangeForCurrency;

    public static class SelectedLocationViewHolder extends RecyclerView.ViewHolder {
        public ItemRealEstateSelectedLocationBinding binding;

        public SelectedLocationViewHolder(ItemRealEstateSelectedLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String locationName, double value) {
            this.binding.setLocationName(locationName);
            this.binding.setValue(value);
            this.binding.executePendingBindings();
        }
    }

    public SelectedLocationsAdapter(Map<String, Double> priceChangeForCurrency, CurrencyType currencyType) {
        fill(priceChangeForCurrency, currencyType);
    }

    public void setLocations(Map<String, Double> priceChangeForCurrency, CurrencyType currencyType) {
        fill(priceChangeForCurrency, currencyType);
        // The whole list is redrawn because rows may be added, removed or reordered.
        notifyDataSetChanged();
    }

    /** Shows the changes of the last given map in another currency. */
    public void selectCurrency(CurrencyType currencyType) {
        // With a null stored map the list ends up empty.
        setLocations(priceChangeForCurrency, currencyType);
    }

    private void fill(Map<String, Double> priceChangeForCurrency, CurrencyType currencyType) {
        this.priceChangeForCurrency = priceChangeForCurrency;
        // Both lists are cleared first, so a null map leaves no rows.
        names.clear();
        values.clear();
        if (priceChangeForCurrency == null) {
            return;
        }
        // Sorting a copy of the keys gives an order independent of the map's iteration order; it
        // sorts whole keys, label first.
        List<String> keys = new ArrayList<>(priceChangeForCurrency.keySet());
        Collections.sort(keys);
        for (String key : keys) {
            // The last hyphen splits label from currency, so a label may contain hyphens:
            // "North-East-USD" gives "North-East" and "USD". Keys with no hyphen, or whose suffix
            // resolves to another currency, are skipped.
            int separator = key.lastIndexOf('-');
            if (separator < 0 || CurrencyType.resolve(key.substring(separator + 1)) != currencyType) {
                continue;
            }
            Double value = priceChangeForCurrency.get(key);
            names.add(key.substring(0, separator));
            // A null value shows as 0.0, because rows bind a primitive double.
            values.add(value == null ? 0.0 : value);
        }
    }

    @Override
    public SelectedLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedLocationViewHolder(
                ItemRealEstateSelectedLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedLocationViewHolder holder, int position) {
        holder.bind(names.get(position), values.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
