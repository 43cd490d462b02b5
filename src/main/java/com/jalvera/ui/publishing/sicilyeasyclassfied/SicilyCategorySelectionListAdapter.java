/*
 * Lists category choices as rows in a RecyclerView: every row but the last shows a bold tail of
 * its label, and the last is drawn as a button with a colored label. The host supplies the values
 * through setItems and a listener through setListener. Each row's click reports its position, its
 * value and whether it is the last row. Only the first row shows its header view.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.util.extension.StringExtKt;
import com.jalvera.model.base.entity.Section;

import java.util.List;

public class SicilyCategorySelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements must all be Section.Element.EnumValue, since onBindViewHolder casts
     * each one; it is kept as passed, and null counts as empty.
     */
    public List items;
    public SicilyCategorySelectionListListener listener;

    public SicilyCategorySelectionListAdapter() {
    }

    /**
     * Replaces the list and redraws every row, so row types are recomputed and the button moves to
     * the new final element.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(SicilyCategorySelectionListListener listener) {
        this.listener = listener;
    }

    public int getItemCount() {
        if (items == null || items.isEmpty()) return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position is a button row (type 2). With four items, positions 0 to 2 are
        // type 1 and position 3 is type 2; a single item is drawn only as the button.
        if (position == getItemCount() - 1) return 2;
        else return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same last-position test as getItemViewType so each cast matches the holder
        // created for that type; the header is hidden on every row but position 0 because holders
        // are reused.
        if (position == getItemCount() - 1) {
            ((CategorySelectionButtonViewHolder) holder).bind(position, (Section.Element.EnumValue) items.get(position), true, listener);
        } else {
            ((CategoryItemViewHolder) holder).headerView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            ((CategoryItemViewHolder) holder).bind(position, (Section.Element.EnumValue) items.get(position), false, listener);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2)
            return new CategorySelectionButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.Kl, parent, false));
        else
            return new CategoryItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.Ll, parent, false));
    }

    public interface SicilyCategorySelectionListListener {
        /**
         * isLastItem is true only for clicks on the button row.
         */
        void onCategorySelected(int position, Section.Element.EnumValue value, boolean isLastItem);
    }

    public static class CategorySelectionButtonViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView buttonText;

        public CategorySelectionButtonViewHolder(View backedView) {
            super(backedView);
            this.rootView = backedView;

            buttonText = backedView.findViewById(R.id.XZ);
        }

        public void bind(int position, Section.Element.EnumValue category, boolean isLastItem, SicilyCategorySelectionListListener listener) {
            SpannableString text = new SpannableString(category.getLabel());

            buttonText.setText(StringExtKt.setColorSpan(text, text.toString(), ContextCompat.getColor(itemView.getContext(), R.color.z2)));
            // The listener is read when the row is bound, so it must be set before binding and be
            // non-null when clicked.
            itemView.setOnClickListener(v -> listener.onCategorySelected(position, category, isLastItem));

        }
    }

    public static class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView headerView;
        public TextView labelView;

        public CategoryItemViewHolder(View backedView) {
            super(backedView);
            this.rootView = backedView;

            headerView = backedView.findViewById(R.id.b00);
            labelView = backedView.findViewById(R.id.BZ);
        }

        public void bind(int position, Section.Element.EnumValue category, boolean isLastItem, SicilyCategorySelectionListListener listener) {
            SpannableString text = new SpannableString(category.getLabel());
            // If the label has no '>', the whole label is styled.
            int index = Math.max(0, text.toString().lastIndexOf(">"));

            // Bold styling covers the label from its last '>' onward: for "Cars > Sedan" the index
            // is 5 and the styled part is "> Sedan".
            labelView.setText(StringExtKt.setBoldSpan(text, text.toString().substring(index)));
            itemView.setOnClickListener(v -> listener.onCategorySelected(position, category, isLastItem));

        }
    }
}
