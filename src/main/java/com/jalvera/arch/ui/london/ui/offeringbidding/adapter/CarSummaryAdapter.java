/*
 * Shows a caller-supplied list as RecyclerView rows: onCreateViewHolder inflates R.layout.hc for
 * each new row, the ViewHolder finds the R.id.xX TextView once, and onBindViewHolder writes the
 * entry at the bound position into that TextView.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

import java.util.List;

public class CarSummaryAdapter extends RecyclerView.Adapter<CarSummaryAdapter.ViewHolder> {

    /**
     * Raw list held by reference, not copied, and sized on every getItemCount call; each element
     * must be a CharSequence, because binding casts it and any other type throws
     * ClassCastException.
     */
    public final List items;

    public CarSummaryAdapter(List items){
        this.items = items;
    }
    @NonNull
    @Override
    public CarSummaryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.hc, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarSummaryAdapter.ViewHolder holder, int position) {
        holder.summaryText.setText((CharSequence) items.get(position));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView summaryText;

            public ViewHolder(View itemView) {
                super(itemView);
                // Looked up once per holder, so rebinding a recycled row skips the view search.
                summaryText = itemView.findViewById(R.id.xX);


            }
        }
    }
