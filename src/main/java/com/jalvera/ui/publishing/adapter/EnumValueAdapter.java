/*
 * Adapts a list of section enum values to a list or spinner, recycling row views through a
 * ViewHolder kept as the view's tag. The layout id passed in decides which text views are looked
 * up and filled. One layout shows the value's id and label, the other shows only its label, and
 * any other layout is inflated but left unfilled. The count and row data come from the items
 * field, and each row's id is its position.
 */
package com.jalvera.ui.publishing.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.model.base.entity.Section;

import java.util.List;

/**
 * Adapter showing the enum values of a section element.
 */
public class EnumValueAdapter extends ArrayAdapter<Section.Element.EnumValue> {
    public List items;
    public int layoutResId;
    /**
     * Static, so it is shared by all instances and replaced by each new adapter's constructor.
     */
    public static LayoutInflater inflater = null;

    public static class ViewHolder {
        public TextView labelText;
        public TextView idText;
        public TextView singleLabelText;
    }

    public EnumValueAdapter(Activity context, int textViewResourceId, List items, int layoutResId) {
        super(context, textViewResourceId, items);
        this.layoutResId = layoutResId;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
            holder = new ViewHolder();

            // The lookups depend on the layout, so a holder from one layout has null fields for
            // the other. The binding below checks the same layout ids.
            if (layoutResId == R.layout.Mg) {
                holder.labelText = convertView.findViewById(R.id.jf);
                holder.idText = convertView.findViewById(R.id.lW);
            }
            else if (layoutResId == R.layout.Ng) {
                holder.singleLabelText = convertView.findViewById(R.id.rS);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (layoutResId == R.layout.Mg) {
            holder.idText.setText(((Section.Element.EnumValue) items.get(position)).getId());
            holder.labelText.setText(((Section.Element.EnumValue) items.get(position)).getLabel());
        }
        else if (layoutResId == R.layout.Ng) {
            holder.singleLabelText.setText(((Section.Element.EnumValue) items.get(position)).getLabel());
        }
        return convertView;
    }
}
