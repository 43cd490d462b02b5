package com.jalvera.arch.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;

import java.util.List;

/**
 * The horizontal row of similar classifieds on a classified detail: one card per id with its
 * photo (the floor plan when there is no photo) and price. A tap reports the classified id.
 * The lists are parallel: index i of each one belongs to the same classified.
 */
public class SimilarClassifiedRecyclerViewAdapter extends RecyclerView.Adapter<SimilarClassifiedRecyclerViewAdapter.ViewHolder> {

    private final List<String> ids;
    private final List<?> photoUrls;
    private final List<?> prices;
    private final List<?> floorPlanUrls;
    private final similarClassifiedInterface listener;

    public SimilarClassifiedRecyclerViewAdapter(List<String> ids, List<?> photoUrls, List<?> prices,
                                                List<?> floorPlanUrls, similarClassifiedInterface listener) {
        this.ids = ids;
        this.photoUrls = photoUrls;
        this.prices = prices;
        this.floorPlanUrls = floorPlanUrls;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_similar_classified, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String photoUrl = valueAt(photoUrls, position);
        if (photoUrl == null || photoUrl.isEmpty()) {
            photoUrl = valueAt(floorPlanUrls, position);
        }
        if (holder.image != null) {
            ImageLoader.load(holder.image, photoUrl == null || photoUrl.isEmpty()
                    ? null : new DefaultThumbRequest.Builder(photoUrl).build());
        }
        if (holder.price != null) {
            String price = valueAt(prices, position);
            holder.price.setText(price == null ? "" : price);
        }
        final String id = valueAt(ids, position);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && id != null) {
                listener.onSimilarClassifiedViewed(Long.parseLong(id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return ids == null ? 0 : ids.size();
    }

    private static String valueAt(List<?> list, int position) {
        if (list == null || position >= list.size() || list.get(position) == null) {
            return null;
        }
        return String.valueOf(list.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.similar_classified_image);
            price = itemView.findViewById(R.id.similar_classified_price);
        }
    }

    /** The host told which similar classified was opened. */
    public interface similarClassifiedInterface {
        void onSimilarClassifiedViewed(long id);
    }
}
