/*
 * RecyclerView adapter that lists the selected brands. Each row shows the brand's name, its
 * generated children text and a description of its series and models. Each row's areas forward
 * clicks to ItemClickListener: the row to onRootClick, the select area to onBrandClick, the expand
 * area to onModelClick and the divider image to onRemoveClick. The adapter keeps the list it was
 * given, so its owner changes that list and then calls notifyDataSetChanged.
 */
package com.jalvera.ui.browsing.brandselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;

import java.util.List;

final class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.ViewHolder> {

    /**
     * Untyped list of CategoryTreeObject; each row casts its entry.
     */
    public final List items;
    public final ItemClickListener listener;

    public BrandsAdapter(List items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoryTreeObject category = (CategoryTreeObject) items.get(position);

        if (category == null) {
            return;
        }

        holder.nameView.setText(category.getName());
        holder.childrenView.setText(category.generateChildrenName());
        holder.detailView.setText(BrandSelectionActivity.describeChildren(category));

        // The divider, which also carries the remove click, is hidden on the first row only.
        if (position > 0) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // A brand with no series gets a disabled expand area, so model selection does not respond
        // for it.
        if (ValidationUtilities.isNullOrEmpty(category.getCategoryObjectList())) {
            holder.expandLayout.setEnabled(false);
        } else {
            holder.expandLayout.setEnabled(true);
        }

        // Listeners are set on every bind because holders are reused for other rows; each listener
        // captures this row's category.
        if (listener != null) {

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRootClick(category);
                }
            });

            holder.selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBrandClick(category);
                }
            });

            holder.expandLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onModelClick(category);
                }
            });

            holder.divider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRemoveClick(category);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.qe, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so a refresh picks up adds and removes made
        // elsewhere.
        return items.size();
    }

    /**
     * Handling brand selection from list
     */
    public interface ItemClickListener {

        /**
         * Opens the brand list, for the given item or for the root when it is null.
         *
         * @param tag clicked tag
         */
        void onRootClick(CategoryTreeObject tag);

        /**
         * Opens the series of the given brand, loading them first when they are not cached.
         *
         * @param tag clicked tag
         */
        void onBrandClick(CategoryTreeObject tag);

        /**
         * Opens model selection for the given brand.
         *
         * @param tag clicked tag
         */
        void onModelClick(CategoryTreeObject tag);

        /**
         * Removes the given brand from the selection.
         *
         * @param tag clicked tag
         */
        void onRemoveClick(CategoryTreeObject tag);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout container;
        public final LinearLayout selectLayout;
        public final LinearLayout expandLayout;
        public final TextView nameView;
        public final TextView childrenView;
        public final TextView detailView;
        public final ImageView divider;

        public ViewHolder(View itemView) {
            super(itemView);

            container = (LinearLayout) itemView.findViewById(R.id.zu);
            selectLayout = (LinearLayout) itemView.findViewById(R.id.mv);
            expandLayout = (LinearLayout) itemView.findViewById(R.id.Vu);
            nameView = (TextView) itemView.findViewById(R.id.PT);
            childrenView = (TextView) itemView.findViewById(R.id.qV);
            detailView = (TextView) itemView.findViewById(R.id.WU);
            divider = (ImageView) itemView.findViewById(R.id.Up);
        }
    }

}
