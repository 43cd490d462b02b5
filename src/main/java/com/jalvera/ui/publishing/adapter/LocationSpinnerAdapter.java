/*
 * Shows location labels in a spinner. ArrayAdapter inflates and recycles the rows, and each row's
 * text is then set from the location label. The closed spinner view can also show a tooltip icon,
 * but only when tooltip locations exist, and tapping it hands that whole list to the listener.
 * Drop-down rows never show the icon.
 */
package com.jalvera.ui.publishing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.model.location.entity.Location;

import java.util.List;

public class LocationSpinnerAdapter extends ArrayAdapter<Location> {

    public final List tooltipLocations;
    public final OnTooltipClickedListener tooltipListener;

    public LocationSpinnerAdapter(Context context, List locations, List tooltipLocations, OnTooltipClickedListener listener) {
        // The text view id is given to the superclass so its own binding finds the row label,
        // which bindView then overwrites with getLabel.
        super(context, R.layout.Xc, R.id.nQ, locations);
        this.tooltipLocations = tooltipLocations;
        this.tooltipListener = listener;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        return bindView(position, view, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        return bindView(position, view, false);
    }

    public final View bindView(int position, View view, boolean isDropDown) {
        Location location = getItem(position);
        if (location != null) {
            ((TextView) view.findViewById(R.id.nQ)).setText(location.getLabel());
            bindTooltip(isDropDown, view);
        }
        return view;
    }

    /**
     * Rows are recycled, so the hidden branch also clears the click listener, leaving no stale
     * handler on a reused row.
     */
    public final void bindTooltip(boolean isDropDown, View view) {
        ImageView tooltipImageView = (ImageView) view.findViewById(R.id.oQ);
        int visibility = View.GONE;
        if (!CollectionUtils.isCollectionNullOrEmpty(tooltipLocations) && !isDropDown) {
            visibility = View.VISIBLE;
            setTooltipClick(tooltipImageView);
        } else {
            tooltipImageView.setOnClickListener(null);
        }
        tooltipImageView.setVisibility(visibility);
    }

    public final void setTooltipClick(ImageView tooltipImageView) {
        tooltipImageView.setOnClickListener(view -> onTooltipClick(view));
    }

    public final void onTooltipClick(View view) {
      tooltipListener.onTooltipClicked(tooltipLocations);
    }

    public interface OnTooltipClickedListener {

        void onTooltipClicked(List locations);
    }
}
