/*
 * Reuses the parent adapter's text binding and first-item coloring, changing only the layout used
 * for drop-down rows.
 */
package com.jalvera.arch.util.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalvera.R;

import java.util.ArrayList;

public class JalveraRadioSpinnerAdapter extends JalveraSpinnerAdapter {

    public JalveraRadioSpinnerAdapter(final Context context, final ArrayList items) {
        super(context, items);

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return inflateItemView(position, convertView, parent, R.layout.yi);
    }
}
