/*
 * Keeps the check marks of a multiple-choice list and the caller's list of selected ids in step.
 * getView builds or reuses a row, sets its mark from whether the shared list holds the category
 * id, and installs a click handler. The handler flips the mark, adds or removes the id in that
 * same list, then passes the category and its new state to the callback. The list is changed in
 * place, so the caller sees each edit without reading anything back.
 */
package com.jalvera.ui.browsing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.jalvera.model.poibrowsing.entity.PoiCategories;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Check list of point-of-interest categories: each row shows the category text, is checked when
 * its category id is among the selected ids, and reports every toggle to the listener.
 */
public class PoiMultiSelectionAdapter extends ArrayAdapter<PoiCategories> {

    /**
     * Shared with the caller and changed by row clicks, so it must accept add and remove; a
     * read-only list throws on the first click.
     */
    private final List<String> selectedIds;
    private final Function2<PoiCategories, Boolean, Unit> onToggled;

    public PoiMultiSelectionAdapter(Context context, int resource, List<PoiCategories> categories,
                                    List<String> selectedIds, Function2<PoiCategories, Boolean, Unit> onToggled) {
        super(context, resource, categories);
        this.selectedIds = selectedIds;
        this.onToggled = onToggled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is cast as it is, so every row this adapter builds must be a
        // CheckedTextView, which the built-in multiple-choice layout gives.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        PoiCategories category = getItem(position);
        row.setText(category.getText());
        row.setChecked(selectedIds.contains(category.getCategory()));
        // The listener is set again on each bind, so a recycled row toggles the category it shows
        // now, not the one it showed before.
        row.setOnClickListener(v -> {
            // The new state comes from the row's own mark, which the bind above set from the list.
            boolean checked = !row.isChecked();
            row.setChecked(checked);
            if (checked) {
                selectedIds.add(category.getCategory());
            } else {
                selectedIds.remove(category.getCategory());
            }
            onToggled.invoke(category, checked);
        });
        return row;
    }
}
