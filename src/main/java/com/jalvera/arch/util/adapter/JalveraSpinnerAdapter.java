/*
 * Backs a spinner with a list of strings. A closed view and drop-down rows each use their own
 * layout, and both go through one shared inflate-and-bind method. Each inflated row stores its
 * text view and that view's original colors in a holder kept as the view tag, so recycled rows can
 * get those colors back. Position 0 is painted with a fixed color resource, and every other
 * position is reset to its cached colors.
 */
package com.jalvera.arch.util.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvera.R;

import java.util.ArrayList;

/**
 * Spinner adapter for string items; the first item gets a different text color.
 */
public class JalveraSpinnerAdapter extends BaseAdapter {
    public Context context;
    public ArrayList items;

    public JalveraSpinnerAdapter(final Context context, final ArrayList items) {
        super();

        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(final int position) {
        // An out-of-range position falls back to the first item, or to an empty string when the
        // list is empty; e.g. position 5 of a 3-item list returns item 0.
        String item = "";

        try {
            item = (String) items.get(position);
        } catch (IndexOutOfBoundsException e) {
            if (items != null && items.size() > 0) {
                item = (String) items.get(0);
            }
        }
        return item;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getDropDownView(final int position, View convertView, final ViewGroup parent) {
        return inflateItemView(position, convertView, parent, R.layout.zi);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        return inflateItemView(position, convertView, parent, R.layout.Ai);
    }

    public View inflateItemView(final int position, View convertView, final ViewGroup parent, int layoutId) {
        final ViewHolder holder;
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.mTextView = convertView.findViewById(R.id.rM);
            // Captured once at inflation, before any color is set, so it holds the layout's own
            // colors for reuse on recycled rows.
            holder.mDefaultTextColors = holder.mTextView.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mTextView.setText(getItem(position));
        // Position 0 gets its own color; other positions get back the layout's default colors.
        if(position == 0)
            holder.mTextView.setTextColor(context.getResources().getColor(R.color.f0));
        else
            holder.mTextView.setTextColor(holder.mDefaultTextColors);
        return convertView;
    }

    public static class ViewHolder {
        public TextView mTextView;
        public ColorStateList mDefaultTextColors;
    }

}
