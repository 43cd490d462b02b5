/*
 * Lists City entries in a RecyclerView and reports taps. Each row is inflated from R.layout.zc and
 * shows the city's label in R.id.BX. A click handler attached when the holder is created reads the
 * row's current adapter position and passes that City to the listener. The listener and list are
 * captured at holder creation, so rows created before setItemClickListener runs report no taps.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.model.location.city.entity.City;

import java.util.List;

public class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.ViewHolder> {
    public interface OnCitiesItemClickListener {
        void onCityClicked(City city);
    }

    /**
     * Holders keep the list they were created with, so assigning a new list here leaves existing
     * rows clicking into the old one.
     */
    public List<City> cities;

    public OnCitiesItemClickListener itemClickListener;

    public CitiesAdapter(List<City> cities){
        this.cities = cities;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.zc, parent, false);

        return new ViewHolder(view, itemClickListener, cities);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.labelView.setText(cities.get(position).getLabel());
    }

    public void setItemClickListener(OnCitiesItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        return cities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView labelView;

            public ViewHolder(
                    @NonNull View itemView,
                    OnCitiesItemClickListener listener,
                    List<City> cities
            ) {
                super(itemView);
                labelView = itemView.findViewById(R.id.BX);

                itemView.setOnClickListener(view -> {
                    handleItemClick(listener, cities, view);
                });
            }

            public final void handleItemClick(OnCitiesItemClickListener listener, List<City> cities, View view) {
                if (listener != null) {
                    // NO_POSITION comes back while a row is being removed or before layout catches
                    // up, so such taps are dropped rather than used to index the list.
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onCityClicked(cities.get(position));
                    }
                }
            }
        }
    }
