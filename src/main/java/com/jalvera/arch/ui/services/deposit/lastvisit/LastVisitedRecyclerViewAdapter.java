/*
 * Shows the last visited classifieds in a RecyclerView: each row has a title, a price, a thumbnail
 * and an action label shared by all rows. A row tap reports the classified id through onItemClick,
 * and an action-label tap reports the id, thumbnail URL, title and price through
 * onItemDetailsRequested. Every value is read from classifiedList at bind or click time, so both
 * public fields must be assigned before the RecyclerView binds rows or a row is clicked.
 */
package com.jalvera.arch.ui.services.deposit.lastvisit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.model.deposit.lastvisitedlist.entity.DepositLastVisitedClassified;
import com.jalvera.model.deposit.lastvisitedlist.response.DepositLastVisitedClassifiedList;

public class LastVisitedRecyclerViewAdapter extends RecyclerView.Adapter<LastVisitedRecyclerViewAdapter.LastVisitedClassifiedsViewHolder> {
    /**
     * getItemCount dereferences this, so it must be non-null once the RecyclerView queries the
     * adapter. After it is replaced, the adapter must be notified for rows to refresh.
     */
    public DepositLastVisitedClassifiedList classifiedList;
    /**
     * Not null-checked: a tap with no listener assigned throws NullPointerException.
     */
    public OnLastVisitRecyclerViewItemClickListener itemClickListener;

    public interface OnLastVisitRecyclerViewItemClickListener {
        void onItemClick(String classifiedId);

        void onItemDetailsRequested(String classifiedId, String classifiedImageUrl, String classifiedTitle, String classifiedPrice);
    }

    public static class LastVisitedClassifiedsViewHolder extends RecyclerView.ViewHolder {
        public final TextView actionView;
        public final LinearLayout itemLayout;
        public final TextView priceView;
        public final ImageView thumbnailView;
        public final TextView titleView;

        public LastVisitedClassifiedsViewHolder(View itemView) {
            super(itemView);
            // Each child view is looked up once per holder and reused on every rebind.
            this.titleView = (TextView) itemView.findViewById(R.id.ue);
            this.priceView = (TextView) itemView.findViewById(R.id.re);
            this.actionView = (TextView) itemView.findViewById(R.id.se);
            this.thumbnailView = (ImageView) itemView.findViewById(R.id.qe);
            this.itemLayout = (LinearLayout) itemView.findViewById(R.id.pe);
        }
    }

    public final void onItemLayoutClick(int position, View view) {
        // The id is turned into text with String.valueOf, so a numeric id 12345 is reported as
        // "12345".
        this.itemClickListener.onItemClick(String.valueOf(this.classifiedList.getClassifieds().get(position).getId()));
    }

    @Override
    public LastVisitedClassifiedsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LastVisitedClassifiedsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xc, parent, false));
    }

    @Override
    public void onBindViewHolder(LastVisitedClassifiedsViewHolder holder, int position) {
        holder.titleView.setText(this.classifiedList.getClassifieds().get(position).getTitle());
        holder.priceView.setText(this.classifiedList.getClassifieds().get(position).getPrice());
        // The label comes from the list rather than the item, so every row shows the same text.
        holder.actionView.setText(this.classifiedList.getSendDepositTitle());
        loadThumbnail(holder.thumbnailView, position);
        // Both lambdas capture the position at bind time, so a click reads whatever item sits at
        // that index when it happens.
        holder.itemLayout.setOnClickListener(view -> onItemLayoutClick(position, view));
        holder.actionView.setOnClickListener(view -> onItemDetailsClick(position, view));
    }

    @Override
    public int getItemCount() {
        // A null classifieds list counts as empty: 0 rows, so no bind or click reads from it.
        if (this.classifiedList.getClassifieds() == null) {
            return 0;
        }
        return this.classifiedList.getClassifieds().size();
    }

    public final void loadThumbnail(ImageView imageView, int position) {
        // A new thumbnail request is built on every bind, so a recycled ImageView is loaded with
        // the current row's URL.
        ImageLoader.load(imageView, new DefaultThumbRequest.Builder(this.classifiedList.getClassifieds().get(position).getThumbnailUrl()).build());
    }

    public final void onItemDetailsClick(int position, View view) {
        // All four values are read from the same item at click time, in the order the listener
        // declares them.
        this.itemClickListener.onItemDetailsRequested(String.valueOf(this.classifiedList.getClassifieds().get(position).getId()), this.classifiedList.getClassifieds().get(position).getThumbnailUrl(), this.classifiedList.getClassifieds().get(position).getTitle(), this.classifiedList.getClassifieds().get(position).getPrice());
    }
}
