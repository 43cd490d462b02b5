/*
 * Binds map search markers to cards in a RecyclerView and picks one of two layouts per item: a
 * project card for projects that carry a price range, and a default card for everything else. Each
 * bind fills the image, title, location and price, stores the BrowsingMapModel as the card's tag
 * and routes the card's clicks to this adapter. onClick then hands the tagged model to the
 * OnItemClickListener. Highlighting depends on highlightEnabled, selectedPosition and the model's
 * own selected flag. The context must be an ApiActivity, because prices are formatted through its
 * model.
 */
package com.jalvera.ui.browsing.map;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.extension.ViewExtKt;
import com.jalvera.arch.util.image.DefaultImageRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.base.ApiActivity;
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt;
import com.jalvera.ui.browsing.BrowsingMapModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MapRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Compared with each bound position. It starts at 0, so with highlighting on and no position
     * set, the first card is highlighted. The setter does not rebind cards by itself.
     */
    public int selectedPosition;
    public Context context;
    /**
     * Held as given. getItemCount and every bind read it directly, so changes to the list show
     * only after the caller notifies the adapter.
     */
    public List<BrowsingCategorySearchActivityAlt.MapSearchModel.MarkerObject> items;
    /**
     * One shared instance applied to every card: to itemLayout on default cards and to container
     * on project cards.
     */
    public FrameLayout.LayoutParams itemLayoutParams;
    public OnItemClickListener itemClickListener;

    public boolean highlightEnabled;

    /**
     * Overwritten on each project bind, so it holds only the status of the last bound card.
     */
    public String statusText = "";

    public MapRecyclerViewAdapter(List<BrowsingCategorySearchActivityAlt.MapSearchModel.MarkerObject> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    /** Whether the cards are laid out in a vertical list beside the map rather than a strip below it. */
    public boolean verticalLayout;

    /** Whether the list covers the whole screen. */
    public boolean fullScreen;

    public void setVerticalLayout(boolean verticalLayout) {
        this.verticalLayout = verticalLayout;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setItemLayoutParams(FrameLayout.LayoutParams itemLayoutParams) {
        this.itemLayoutParams = itemLayoutParams;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // These codes must agree with onCreateViewHolder and onBindViewHolder, which test only for
        // 0 and treat any other value as a project card.
        int viewTypeDefault = 0;
        int viewTypeProject = 1;
        BrowsingCategorySearchActivityAlt.MapSearchModel.MarkerObject markerObject = items.get(position);
        // Projects without a price range fall back to the default layout, so bindProjectViewHolder
        // can rely on getPriceRange being non-null.
        if (markerObject.getModel().isProject() && markerObject.getModel().getPriceRange() != null) {
            return viewTypeProject;
        } else {
            return viewTypeDefault;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // Given the list's element type, this holds for every non-null entry, so it only passes
        // over null entries.
        if ((items.get(position) instanceof BrowsingCategorySearchActivityAlt.MapSearchModel.MarkerObject)) {
            // The casts rely on onCreateViewHolder creating a DefaultViewHolder for type 0 and a
            // ProjectViewHolder for any other type.
            if (viewHolder.getItemViewType() == 0) {
                bindDefaultViewHolder((DefaultViewHolder) viewHolder, position);
            } else {
                bindProjectViewHolder((ProjectViewHolder) viewHolder, position);
            }
        }
    }

    public final void bindDefaultViewHolder(DefaultViewHolder holder, int position) {

        BrowsingMapModel model = items.get(position).getModel();

        DefaultImageRequest request = (new DefaultImageRequest.Builder(model.getImageUrl())).build();
        ImageLoader.load(holder.image, request);

        // The product type is matched ignoring case, so "premium" also shows the badge. INVISIBLE
        // rather than GONE keeps the badge's space in the layout.
        if (model.getStore() != null && model.getStore().getProductType().equalsIgnoreCase("Premium")) {
            holder.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.premiumBadge.setVisibility(View.INVISIBLE);
        }

        String priceText;
        // The fixed text replaces the price only when the breadcrumb has at least three entries,
        // the third is exactly "252839", and the price is below 0.00001. A price of 0.0 in that
        // category shows the text, while 0.0 anywhere else, or any larger price, is formatted with
        // the resolved currency.
        if (!ValidationUtilities.isEmpty(model.getCategoryBreadcrumb()) && model.getCategoryBreadcrumb().size() > 2 && "252839".equals(model.getCategoryBreadcrumb().get(2)) && model.getPrice() < 0.00001) {
            priceText = holder.itemView.getContext().getString(R.string.O2);
        } else {
            // Casting the adapter's context means it must be an ApiActivity; any other context
            // throws ClassCastException here.
            priceText = ((ApiActivity) context).getModel().formatPrice(Double.valueOf(model.getPrice()), CurrencyType.resolve(model.getCurrency()));
        }
        holder.priceText.setText(priceText);
        holder.location.setText(model.getLocation());
        holder.title.setText(model.getTitle());
        holder.itemLayout.setLayoutParams(itemLayoutParams);
        // The tag is the only link onClick has back to the item, so it must be set on every bind.
        holder.container.setTag(model);
        holder.container.setOnClickListener(this);

        // The icon appears only when the tour is enabled and a thumbnail URL exists; otherwise it
        // is removed from the layout with GONE.
        if (model.isVirtualTourEnabled() && model.getThumbnailUrl() != null) {
            ViewExtKt.loadImageBeforeText(holder.title, holder.virtualTourIcon, model.getThumbnailUrl());
        } else {
            holder.virtualTourIcon.setVisibility(View.GONE);
        }

        // Four backgrounds: promotion active (hasActivePromotion(10)) or not, combined with
        // highlighted or not. A card is highlighted only if highlightEnabled is on and either the
        // model is selected or its position equals selectedPosition. For example, with
        // highlighting on and selectedPosition 2, the card at position 2 gets the highlight
        // drawable even if its model is not selected.
        if (items.get(position).getModel().hasActivePromotion(10)) {
            if (highlightEnabled && (model.isSelected() || position == selectedPosition)) {
                holder.container.setBackgroundResource(R.drawable.A1);
            } else {
                holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.g1));
            }
        } else {
            if (highlightEnabled && (model.isSelected() || position == selectedPosition)) {
                holder.container.setBackgroundResource(R.drawable.T7);
            } else {
                holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.G2));
            }
        }
    }

    public final void bindProjectViewHolder(ProjectViewHolder holder, int position) {

        BrowsingMapModel model = items.get(position).getModel();

        DefaultImageRequest request = (new DefaultImageRequest.Builder(model.getImageUrl())).build();
        ImageLoader.load(holder.image, request);

        if (model.getStore() != null && model.getStore().getProductType().equalsIgnoreCase("Premium")) {

            // Picasso loads the badge from the store's URL only when one is given; the badge is
            // made visible either way.
            String badgeUrl = model.getStore().getBadgeUrl();
            if (badgeUrl != null) {
                Picasso picasso = Picasso.get();
                Uri baseUri = Uri.parse(badgeUrl);
                picasso.load(baseUri).into(holder.premiumBadge);
            }

            holder.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.premiumBadge.setVisibility(View.INVISIBLE);
        }

        // Only the range's minimum price is shown, formatted in the item's resolved currency.
        holder.priceText.setText(((ApiActivity) context).getModel().formatPrice(model.getPriceRange().getMinPrice(), CurrencyType.resolve(model.getCurrency())));
        holder.location.setText(model.getLocation());
        holder.title.setText(model.getTitle());
        holder.container.setLayoutParams(itemLayoutParams);
        holder.container.setTag(model);
        holder.container.setOnClickListener(this);

        // Three cases. A delivery value equal to the L string is shown as is. Any other non-empty
        // value except "-" gets a space and the K string appended. An empty value or "-" shows the
        // L string instead.
        if (context.getString(R.string.L).equals(model.getDeliveryDate())) {
            statusText = model.getDeliveryDate();
        } else if (!model.getDeliveryDate().isEmpty() && !model.getDeliveryDate().equals("-")) {
            statusText = model.getDeliveryDate() + " " + context.getString(R.string.K);
        } else {
            statusText = context.getString(R.string.L);
        }
        holder.statusView.setText(statusText);

        if (this.items.get(position).getModel().hasActivePromotion(10)) {
            if (this.highlightEnabled && (model.isSelected() || position == this.selectedPosition)) {
                holder.container.setBackgroundResource(R.drawable.A1);
            } else {
                holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.g1));
            }
        } else {
            if (this.highlightEnabled && (model.isSelected() || position == this.selectedPosition)) {
                holder.container.setBackgroundResource(R.drawable.T7);
            } else {
                holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.G2));
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Views are inflated against the parent without attaching, because RecyclerView attaches
        // the view itself.
        if (viewType == 0) {

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cf, viewGroup, false);
            return new DefaultViewHolder(view);
        } else {

            View viewProject = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bf, viewGroup, false);
            return new ProjectViewHolder(viewProject);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set; the model comes from the tag set during
        // binding.
        if (itemClickListener != null) {
            BrowsingMapModel model = (BrowsingMapModel) v.getTag();
            itemClickListener.onMapModelClicked(model);
        }
    }

    /**
     * Looks up each card view once, so binding needs no further findViewById calls.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView premiumBadge;
        public TextView priceText;
        public TextView location;
        public TextView title;
        public RelativeLayout container;
        public RelativeLayout itemLayout;
        public ImageView virtualTourIcon;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            premiumBadge = itemView.findViewById(R.id.sx);
            image = itemView.findViewById(R.id.ox);
            title = itemView.findViewById(R.id.vx);
            location = itemView.findViewById(R.id.qx);
            priceText = itemView.findViewById(R.id.tx);
            container = itemView.findViewById(R.id.px);
            itemLayout = itemView.findViewById(R.id.mx);
            virtualTourIcon = itemView.findViewById(R.id.o20);
        }
    }

    /**
     * Uses the same view ids as the default card for the shared views, plus ids for the status,
     * subtitle and footer views.
     */
    public static class ProjectViewHolder extends RecyclerView.ViewHolder {

        public ImageView premiumBadge;
        public ImageView image;
        public TextView priceText;
        public TextView subtitleText;
        public TextView statusView;
        public TextView title;
        public TextView location;
        public View footerView;
        public RelativeLayout container;

        public ProjectViewHolder(@NonNull View itemView) {
            super(itemView);
            premiumBadge = itemView.findViewById(R.id.sx);
            image = itemView.findViewById(R.id.ox);
            title = itemView.findViewById(R.id.vx);
            location = itemView.findViewById(R.id.qx);
            priceText = itemView.findViewById(R.id.tx);
            subtitleText = itemView.findViewById(R.id.ux);
            statusView = itemView.findViewById(R.id.rx);
            footerView = itemView.findViewById(R.id.nx);
            container = itemView.findViewById(R.id.px);
        }
    }

    /**
     * Receives the BrowsingMapModel of the tapped card.
     */
    public interface OnItemClickListener {
        void onMapModelClicked(BrowsingMapModel model);
    }
}
