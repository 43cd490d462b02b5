/*
 * Supplies a location spinner in which an entry may be a district that carries its own quarters.
 * The closed view shows the header text, the item's label or its chosen quarter's label, and an
 * optional footer. The drop-down shows each such district as a title with one radio row per
 * quarter. getView stores the shown quarter id in selectedQuarterId, and addQuarterView reads it
 * to check the matching radio. Tapping a quarter stores its index in the district, reports the
 * district position to the listener and redraws, which runs getView again.
 */
package com.jalvera.ui.publishing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.model.location.district.entity.DistrictWithQuarters;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;

import java.util.ArrayList;

public class BasicAddressSpinnerAdapter<T extends Location> extends ArrayAdapter<T> {
    /**
     * This is the same list handed to the ArrayAdapter superclass. The view methods read this
     * field, but the item count comes from the superclass store, so setItems has to update both.
     */
    public ArrayList items;
    public final int layoutResId;
    public final int dropDownResId;
    public final LayoutInflater inflater;
    public final String headerText;
    /**
     * Written by getView and compared in addQuarterView. It is left empty when the shown item is
     * not a district with quarters.
     */
    public String selectedQuarterId;
    public boolean footerVisible;
    public final SubItemClickListener listener;

    /**
     * Collects the settings and items for the adapter. The layouts default to the platform simple
     * spinner item and drop-down layouts until they are overridden.
     */
    public static class AdapterBuilder {
        public final Context context;
        public final ArrayList items;
        public int layoutResId;
        public int dropDownResId;
        public SubItemClickListener listener;
        public String headerText;

        public AdapterBuilder(Context context) {
            if(context == null)
                throw new IllegalArgumentException("Context cannot be null!");

            this.context = context;
            items = new ArrayList<>();
            this.layoutResId = android.R.layout.simple_spinner_item;
            this.dropDownResId = android.R.layout.simple_spinner_dropdown_item;
        }

        public BasicAddressSpinnerAdapter build() {
            return new BasicAddressSpinnerAdapter(
                    context, items, layoutResId, dropDownResId, headerText, listener);
        }

        public AdapterBuilder setLayoutResId(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public AdapterBuilder setDropDownResId(int dropDownResId) {
            this.dropDownResId = dropDownResId;
            return this;
        }

        public AdapterBuilder setListener(SubItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public AdapterBuilder setHeaderText(String headerText) {
            this.headerText = headerText;
            return this;
        }

        /**
         * Copies the given items into the builder's own list. Null is ignored, and repeated calls
         * append.
         */
        public AdapterBuilder addItems(ArrayList items) {
            if(items != null) {
                this.items.addAll(items);
            }
            return this;
        }
    }

    public BasicAddressSpinnerAdapter(Context context, ArrayList items, int layoutResId,
                                       int dropDownResId, String headerText, SubItemClickListener listener) {
        super(context, layoutResId, items);
        this.items = items;
        this.layoutResId = layoutResId;
        this.dropDownResId = dropDownResId;
        this.inflater = LayoutInflater.from(context);
        this.headerText = headerText;
        this.listener = listener;
        selectedQuarterId = "";
        footerVisible = false;
    }

    /**
     * Replaces the list the view methods read, then clears and refills the superclass store so
     * getCount matches, and redraws.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        this.clear();
        this.addAll(items);
        this.notifyDataSetChanged();
    }

    public void setFooterVisible(boolean isVisible) {
        this.footerVisible = isVisible;
        this.notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call because quarter rows are appended with addView.
        // Reusing convertView would stack the rows of earlier positions.
        View v = inflater.inflate(dropDownResId, parent, false);
        final Location item = (Location)items.get(position);
        ViewGroup mainRadioLayout = v.findViewById(R.id.oc);
        if(item != null) {
            // Only a district with a non-empty id gets the title plus quarter radios. Anything
            // else, including a district with an empty id, is drawn as a single row.
            if(item instanceof DistrictWithQuarters && !"".equals(item.getId())) {
                final DistrictWithQuarters district = (DistrictWithQuarters)item;
                TextView tv = v.findViewById(R.id.DV);
                tv.setText(district.getLabel());
                tv.setVisibility(View.VISIBLE);
                tv.setClickable(true);
                // If no items in districts available, then not add any radio.

                for (int i = 0, size = district.getQuarters().size(); i < size; i++) {
                    // Copied into a final local so each click listener captures its own index. For
                    // example, tapping the third quarter stores 2 as the district's position.
                    final int quarterIndex = i;
                    final Location quarter = (Location)district.getQuarters().get(i);
                    if(quarter != null) {
                        final View radioView = addQuarterView(mainRadioLayout, quarter);
                        radioView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                district.setPos(quarterIndex);
                                listener.onSubItemClick(position);
                                // Redrawing makes the spinner call getView, which reads the new
                                // position and updates selectedQuarterId.
                                notifyDataSetChanged();
                            }
                        });
                    }
                }
            } else {
                addQuarterView(mainRadioLayout, item);
            }
        }
        return v;
    }

    /**
     * Inflates one labelled row and adds it to root. The radio is shown only for a Quarter, and it
     * is checked when its id equals selectedQuarterId.
     */
    public final View addQuarterView(ViewGroup root, Location model) {
        View radioView = inflater.inflate(R.layout.pi, null);
        ((TextView)radioView.findViewById(R.id.gU)).setText(model.getLabel());
        if(model instanceof Quarter) {
            RadioButton radioButton = radioView.findViewById(R.id.VH);
            if(selectedQuarterId != null && selectedQuarterId.equals(model.getId())) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            radioButton.setVisibility(View.VISIBLE);
        }
        root.addView(radioView);
        return radioView;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        View v = inflater.inflate(layoutResId, null);
        Location item = (Location)items.get(position);
        TextView tv = v.findViewById(R.id.DV);
        if(!TextUtils.isEmpty(headerText)) {
            tv.setText(headerText);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
        if(item != null) {
            TextView tvItemTitle = v.findViewById(R.id.gU);
            if (item instanceof DistrictWithQuarters && !"".equals(item.getId())) {
                DistrictWithQuarters district = (DistrictWithQuarters) item;
                // Shows the chosen quarter rather than the district. With pos 1 and quarters A, B
                // and C, the title reads B's label and selectedQuarterId becomes B's id.
                tvItemTitle.setText(((Location) district.getQuarters().get(district.getPos().intValue())).getLabel());
                selectedQuarterId = district.getQuarters().get(district.getPos()).getId();
            } else {
                tvItemTitle.setText(item.getLabel());
                selectedQuarterId = "";
            }
        }
        TextView footerView = v.findViewById(R.id.sU);
        // The footer view is optional in the layout. When it is present, its visibility follows
        // footerVisible.
        if (footerView != null) {
            footerView.setText(R.string.ru);
            footerView.setVisibility(footerVisible ? View.VISIBLE : View.GONE);
        }
        return v;
    }

    public static boolean isBlank(String s) {
        return TextUtils.isEmpty(s) || "".equals(s);
    }

    public interface SubItemClickListener {
        void onSubItemClick(int position);
    }
}
