package com.jalvera.arch.ui.services.realestateindex.summary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.databinding.ItemReiSummaryAmortizationLocationValueChangeBinding;
import com.jalvera.model.realestateindex.entity.ChangeItem;

import java.util.List;

/**
 * Shows one row per ChangeItem of the index summary: city name and amortisation change. With showCount
 * each row also shows its rank (1 for the first row); without it the rank view stays hidden.
 */
public class LocationAmortizationValueChangesAdapter extends RecyclerView.Adapter<LocationAmortizationValueChangesAdapter.ViewHolder> {
    public List<ChangeItem> changeItems;
    public final boolean showCount;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemReiSummaryAmortizationLocationValueChangeBinding binding;

        public ViewHolder(ItemReiSummaryAmortizationLocationValueChangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ChangeItem changeItem, int count) {
            binding.setName(changeItem.getCityName());
            binding.setValue(changeItem.getValue());
            // A count of 0 hides the rank view.
            binding.setCount(count);
            binding.executePendingBindings();
        }
    }

    public LocationAmortizationValueChangesAdapter(List<ChangeItem> changeItems, boolean showCount) {
        this.changeItems = changeItems;
        this.showCount = showCount;
    }

    /**
     * The list is held as given, not copied.
     */
    public void setItems(List<ChangeItem> changeItems) {
        this.changeItems = changeItems;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemReiSummaryAmortizationLocationValueChangeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(changeItems.get(position), showCount ? position + 1 : 0);
    }

    @Override
    public int getItemCount() {
        return changeItems.size();
    }
}
