package com.jalvera.arch.util.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalvera.R;

import java.util.ArrayList;

/**
 * A spinner adapter that uses one layout for the closed spinner item and a different layout for
 * dropdown rows. Both views are built by the inherited inflateItemView.
 */
public class SicilySpinnerAdapter extends JalveraSpinnerAdapter {
    /**
     * Constructor extending super with context
     *
     * @param context         context parameter for our JalveraSpinnerAdapter
     * @param constantsAsList list of constants.
     */
    public SicilySpinnerAdapter(Context context, ArrayList constantsAsList) {
        super(context, constantsAsList);
    }

    /**
     * @param position    Item position to inflate in the spinner
     * @param convertView View to inflate a dropdown spinner items at an ordinal position
     * @param parent      Parent view which includes the inflated dropdown items
     * @return Inflated and returned view in the requested position by position parameter.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows use their own layout, separate from the closed spinner view.
        return inflateItemView(position, convertView, parent, R.layout.yi);
    }

    /**
     * @param position    Item position to inflate in the spinner
     * @param convertView View to inflate a spinner items at an ordinal position
     * @param parent      Parent view which includes the inflated items
     * @return Inflated and returned view in the requested position by position parameter.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return inflateItemView(position, convertView, parent, R.layout.Ml);
    }


}
