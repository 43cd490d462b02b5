/*
 * Binds a list of price-information items to rows of a single type, each showing the item's title
 * and description.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.model.paris.entity.SicilyClassifiedPriceInformationListItemModel;

import java.util.List;

public class SicilyPriceEvaluationDescriptionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as passed; null counts as no rows.
     */
    public List<SicilyClassifiedPriceInformationListItemModel> items;

    public SicilyPriceEvaluationDescriptionListAdapter() {
    }

    /**
     * Does not notify observers, so callers must refresh the adapter after setting items.
     */
    public void setItems(List<SicilyClassifiedPriceInformationListItemModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) return 0;
        return items.size();
    }

    /**
     * Each position binds the element at the same index, so the list must not change size without
     * a refresh.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DescriptionItemViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DescriptionItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.Tl, parent, false));
    }

    public static class DescriptionItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;

        public DescriptionItemViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.TP);
            descriptionView = itemView.findViewById(R.id.SP);
        }

        /**
         * Passes the model's strings unchanged to the two text views.
         */
        public void bind(SicilyClassifiedPriceInformationListItemModel item) {
            titleView.setText(item.getTitle());
            descriptionView.setText(item.getDescription());
        }
    }
}
