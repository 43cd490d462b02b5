/*
 * Lists doping options in a RecyclerView, mixing a header, an optional welcome campaign at index
 * 1, free campaign rows, a footer and priced doping groups in one list. Each row's view type is
 * its layout resource id, chosen by instanceof checks on the item. onCreateViewHolder and
 * onBindViewHolder repeat those checks in the same order so each holder and item cast matches.
 * Doping rows format the price, duration and struck-through old price, and route taps to the
 * listener, which owns the selection state. The dopingSelectable flag changes both how checkbox
 * state is derived and how a checkbox tap is reported.
 */
package com.jalvera.ui.publishing.adapter;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.Model;
import com.jalvera.model.doping.entity.DopingFooterDisplayObject;
import com.jalvera.model.doping.entity.DopingHeaderDisplayObject;
import com.jalvera.model.doping.entity.DopingWelcomeCampaignDisplayObject;
import com.jalvera.model.doping.entity.DopingWithPriceDetails;
import com.jalvera.model.doping.entity.FreeDopingCampaignDisplayObject;
import com.jalvera.model.doping.entity.PriceDetails;
import com.jalvera.model.publishing.entity.DopingObjectGroup;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class DopingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final DopingRecyclerListener listener;
    public List items;
    /**
     * When false, each doping checkbox mirrors the selected flag of its price. When true, the
     * checkbox keeps its own state, and a tap that checks it is routed as a row click.
     */
    public boolean dopingSelectable;

    public interface DopingRecyclerListener {
        void onRowClicked(int adapterPosition, CheckBox checked);

        void onDynamicPriceWarning(DopingWithPriceDetails dopingWithPriceDetails, int adapterPosition, CheckBox checked);

        void onDetailsClicked(int dopingType);

        void onDopingChecked(int position, boolean isChecked);

        void onFreeCampaignChecked(int position, boolean isChecked);

        void onFreeCampaignShown(int position);
    }

    public DopingRecyclerAdapter(ArrayList dopingEntityList, DopingRecyclerListener listener, boolean dopingSelectable) {
        this.items = dopingEntityList;
        this.listener = listener;
        this.dopingSelectable = dopingSelectable;
    }

    /**
     * Reports the row as checked to the listener and rebinds only that position.
     */
    public void onItemChecked(DopingWithPriceDetails dopingWithPriceDetails, int position) {
        listener.onDopingChecked(position, true);
        this.notifyItemChanged(position);
    }

    public DopingRecyclerListener getListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns a layout id so onCreateViewHolder can inflate the type directly. Order matters: a
     * row takes the first check that matches, and anything unmatched is treated as a doping group.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeaderItem(position)) {
            return R.layout.x6;
        } else if(isWelcomeCampaignItem(position)) {
            return R.layout.v6;
        } else if (isFreeCampaignItem(position)) {
            return R.layout.Db;
        } else if (isFooterItem(position)) {
            return R.layout.w6;
        } else {
            return R.layout.A6;
        }
    }

    public final boolean isHeaderItem(int position) {
        return items.get(position) instanceof DopingHeaderDisplayObject;
    }

    public final boolean isFreeCampaignItem(int position) {
        return items.get(position) instanceof FreeDopingCampaignDisplayObject;
    }

    /**
     * The welcome campaign is recognised only at index 1, so it is expected right after the
     * header.
     */
    public final boolean isWelcomeCampaignItem(int position) {
        return position == 1 && hasWelcomeCampaign();
    }

    public final boolean isFooterItem(int position) {
        return items.get(position) instanceof DopingFooterDisplayObject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.A6) {
            return new DopingViewHolder(view, listener);
        } else if (viewType == R.layout.v6) {
            return new DopingCampaignViewHolder(view);
        } else if (viewType == R.layout.Db) {
            return new FreeDopingCampaignViewHolder(view, listener);
        } else if (viewType == R.layout.x6) {
            return new DopingHeaderViewHolder(view);
        } else if (viewType == R.layout.w6) {
            return new DopingFooterViewHolder(view);
        } else {
            return new DopingViewHolder(view, listener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderItem(position)) {
            DopingHeaderViewHolder.bind((DopingHeaderViewHolder) holder, (DopingHeaderDisplayObject) items.get(position));
        } else if (isWelcomeCampaignItem(position)) {
            DopingCampaignViewHolder.bind((DopingCampaignViewHolder) holder, (DopingWelcomeCampaignDisplayObject) items.get(position));
        } else if (isFreeCampaignItem(position)) {
            FreeDopingCampaignViewHolder.bind((FreeDopingCampaignViewHolder) holder, (FreeDopingCampaignDisplayObject) items.get(position));
        } else if (isFooterItem(position)) {
            DopingFooterViewHolder.bind((DopingFooterViewHolder) holder, (DopingFooterDisplayObject) items.get(position));
        } else {
            DopingViewHolder.bind((DopingViewHolder) holder, (DopingObjectGroup) items.get(position), dopingSelectable);
        }
    }

    /**
     * Reads index 1 for every non-header position, so the list needs at least two items.
     */
    public final boolean hasWelcomeCampaign() {
        return items.get(1) instanceof DopingWelcomeCampaignDisplayObject;
    }

    public static class DopingCampaignViewHolder extends RecyclerView.ViewHolder {
        public TextView discountText;
        public TextView timeLeftText;
        public ImageView iconView;

        public DopingCampaignViewHolder(View view) {
            super(view);
            discountText = (TextView) view.findViewById(R.id.lg);
            timeLeftText = (TextView) view.findViewById(R.id.kg);
            iconView = (ImageView) view.findViewById(R.id.Wo);
            // The icon comes from the application's config provider and is set once per holder,
            // since it does not depend on the item.
            iconView.setImageResource(ApiApplication.getInstance().getConfigProvider().getCampaignIconResId());
        }

        public static void bind(DopingCampaignViewHolder holder, DopingWelcomeCampaignDisplayObject campaignDisplayObject) {
            holder.bindItem(campaignDisplayObject);
        }

        public final void bindItem(DopingWelcomeCampaignDisplayObject campaignDisplayObject) {
            discountText.setText(campaignDisplayObject.getDiscount());
            // The time-left string goes through buildHighlightedText, which colours fixed
            // character ranges.
            timeLeftText.setText(buildHighlightedText(campaignDisplayObject.getTimeLeft(),
                    ContextCompat.getColor(itemView.getContext(), R.color.d2)));
        }
    }

    /**
     * Holds the views of a priced doping row. It keeps the listener so its click handlers can
     * report the current adapter position.
     */
    public static class DopingViewHolder extends RecyclerView.ViewHolder {
        public TextView cityText;
        public TextView descriptionText;
        public TextView infoText;
        public TextView priceText;
        public TextView titleText;
        public TextView durationText;
        public TextView oldPriceText;
        public RelativeLayout rowLayout;
        public TextView messageText;
        public CheckBox checkBox;
        public DopingRecyclerListener listener;

        public DopingViewHolder(View view, DopingRecyclerListener listener) {
            super(view);
            this.listener = listener;
            checkBox = (CheckBox) view.findViewById(R.id.Eg);
            titleText = (TextView) view.findViewById(R.id.Kg);
            infoText = (TextView) view.findViewById(R.id.Gg);
            descriptionText = (TextView) view.findViewById(R.id.Hg);
            messageText = (TextView) view.findViewById(R.id.mg);
            rowLayout = (RelativeLayout) view.findViewById(R.id.Fg);
            durationText = (TextView) view.findViewById(R.id.Ig);
            oldPriceText = (TextView) view.findViewById(R.id.NT);
            priceText = (TextView) view.findViewById(R.id.Jg);
            cityText = (TextView) view.findViewById(R.id.UT);
        }

        public static void bind(DopingViewHolder holder, DopingObjectGroup dopingObjectGroup, boolean dopingSelectable) {
            holder.bindGroup(dopingObjectGroup, dopingSelectable);
        }

        public final void bindGroup(DopingObjectGroup dopingObjectGroup, boolean dopingSelectable) {
            DopingWithPriceDetails dopingWithPriceDetails = dopingObjectGroup.getDopingWithPriceDetails();
            // The price shown is the entry at the selected index of the price list, so that index
            // must lie within the list.
            PriceDetails priceDetails = dopingWithPriceDetails.getPrices().get(dopingWithPriceDetails.getSelectedPriceIndex());
            CurrencyType currencyType = CurrencyType.resolve(dopingWithPriceDetails.getCurrency());

            // A resource id of 0 clears the background, so only rows that are not enabled get the
            // drawable.
            itemView.setBackgroundResource(dopingWithPriceDetails.getEnabled() ? 0 : R.drawable.x);
            // Upper-casing with the Turkish locale maps a dotted i to a dotted capital İ rather
            // than a plain I.
            titleText.setText(dopingWithPriceDetails.getName().toUpperCase(new Locale("tr", "TR")));

            String title = dopingWithPriceDetails.getName().toUpperCase(new Locale("tr", "TR"));
            // A trailing asterisk marks a dynamically priced doping in the title.
            if (dopingWithPriceDetails.getDynamicPriced()) {
                title += "*";
            }
            titleText.setText(title);


            descriptionText.setText(dopingWithPriceDetails.getDescription());
            if (ValidationUtilities.isNullOrEmpty(dopingWithPriceDetails.getMessage())) {
                messageText.setVisibility(View.GONE);
            } else {
                messageText.setText(dopingWithPriceDetails.getMessage());
                messageText.setVisibility(View.VISIBLE);
            }
            Currency currency = currencyType == null ? CurrencyType.TL.getCurrency() : currencyType.getCurrency();
            // A disabled row gets a colour overlay and loses all three click listeners, so a
            // recycled holder cannot fire callbacks for it. The enabled branch reattaches the
            // listeners on each bind.
            if (dopingObjectGroup.getDopingWithPriceDetails().getDisabled()) {
                ((FrameLayout) itemView).setForeground(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.B0)));
                infoText.setOnClickListener(null);
                rowLayout.setOnClickListener(null);
                checkBox.setOnClickListener(null);
                checkBox.setEnabled(false);
            } else {
                itemView.setEnabled(true);
                ((FrameLayout) itemView).setForeground(null);
                infoText.setOnClickListener(view -> onInfoClicked(view));
                rowLayout.setOnClickListener(view -> onRowClicked(view));
                checkBox.setOnClickListener(view -> onCheckClicked(dopingWithPriceDetails, dopingSelectable, view));
                checkBox.setEnabled(true);
            }

            // This must run before isSelected is read below, so the duration and old price use the
            // state just applied. In selectable mode the checkbox's current state is used as it
            // stands.
            if (!dopingSelectable) {
                checkBox.setChecked(priceDetails.getSelected());
            }
            // Campaign dopings show a fixed string instead of the formatted total.
            priceText.setText(dopingObjectGroup.getDopingWithPriceDetails().isCampaign()
                    ? itemView.getContext().getString(R.string.rd)
                    : Model.formatCurrencyForContext(priceText.getContext(), priceDetails.getTotal(), currency));
            boolean isSelected = checkBox.isChecked();
            durationText.setText(getPriceText((int) dopingWithPriceDetails.getId(), priceDetails, dopingSelectable, isSelected));
            oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceText.setText(Model.formatCurrencyForContext(oldPriceText.getContext(), priceDetails.getSubtotal(), currency));

            // For example, with subtotal 100, total 80 and dopingSelectable true, the
            // struck-through 100 shows only while the box is checked. With dopingSelectable false,
            // it shows whatever the box state is.
            boolean subtotalAvailable = priceDetails.getSubtotal() != priceDetails.getTotal();
            boolean isOldPriceVisible = (!dopingSelectable && subtotalAvailable)
                    || dopingSelectable && isSelected && subtotalAvailable;
            oldPriceText.setVisibility(isOldPriceVisible ? View.VISIBLE : View.GONE);

            // cityText is hidden when the row has no city, so a recycled holder does not keep a
            // city line from an earlier row.
            if (dopingWithPriceDetails.getDynamicPriced() &&
                    !TextUtils.isEmpty(dopingWithPriceDetails.getCityName())) {
                cityText.setText(cityText.getContext().getString(R.string.qd, dopingWithPriceDetails.getCityName()));
                cityText.setVisibility(View.VISIBLE);
            } else {
                cityText.setVisibility(View.GONE);
            }
        }

        public final void onInfoClicked(View view) {
            listener.onDetailsClicked(getAdapterPosition());
        }

        public final void onRowClicked(View view) {
            listener.onRowClicked(getAdapterPosition(), checkBox);
        }

        /**
         * CompoundButton toggles before running its click listener, so isChecked is already the
         * new state. If a doping with a dynamic-price warning was just checked, it is handed to
         * the listener and unchecked until the listener decides. Otherwise the new state is
         * reported, except that in selectable mode a fresh check is routed as a row click.
         */
        public final void onCheckClicked(DopingWithPriceDetails dopingWithPriceDetails, boolean dopingSelectable, View view) {
            if (dopingWithPriceDetails.getDynamicPriceWarnMessage() != null && checkBox.isChecked()) {
                listener.onDynamicPriceWarning(dopingWithPriceDetails, getAdapterPosition(), checkBox);
                checkBox.setChecked(false);
            } else if (!dopingSelectable) {
                listener.onDopingChecked(getAdapterPosition(), checkBox.isChecked());
                // A doping that is not enabled cannot be unchecked from here: after reporting, the
                // box is forced back on.
                if (!dopingWithPriceDetails.getEnabled()) {
                    checkBox.setChecked(true);
                }
            } else if (checkBox.isChecked()) {
                listener.onRowClicked(getAdapterPosition(), checkBox);
            } else {
                listener.onDopingChecked(getAdapterPosition(), checkBox.isChecked());
                if (!dopingWithPriceDetails.getEnabled()) {
                    checkBox.setChecked(true);
                }
            }
        }
    }

    /**
     * Holds a free campaign row whose checkbox state comes from the campaign object and whose
     * changes are reported to the listener.
     */
    public static class FreeDopingCampaignViewHolder extends RecyclerView.ViewHolder {
        public DopingRecyclerListener listener;
        public CheckBox checkBox;
        public TextView descriptionText;

        public FreeDopingCampaignViewHolder(View view, DopingRecyclerListener listener) {
            super(view);
            this.listener = listener;
            checkBox = (CheckBox) view.findViewById(R.id.fm);
            descriptionText = (TextView) view.findViewById(R.id.gm);
        }

        public static void bind(FreeDopingCampaignViewHolder holder, FreeDopingCampaignDisplayObject campaignDisplayObject) {
            holder.bindItem(campaignDisplayObject);
        }

        public final void bindItem(FreeDopingCampaignDisplayObject campaignDisplayObject) {
            // Fires on every bind while the campaign is checked, so the listener may hear about
            // the same position more than once.
            if (campaignDisplayObject.getChecked() && listener != null) {
                listener.onFreeCampaignShown(getAdapterPosition());
            }

            checkBox.setChecked(campaignDisplayObject.getChecked());
            // Listeners are reattached on each bind. The checkbox listener reports the toggled
            // state with the holder's current adapter position.
            checkBox.setOnClickListener(view -> onCheckChanged(view));
            itemView.setOnClickListener(view -> onRowClicked(view));
            descriptionText.setText(campaignDisplayObject.getDescription());
        }

        private void onCheckChanged(View view) {
            listener.onFreeCampaignChecked(getAdapterPosition(), checkBox.isChecked());
        }

        /**
         * A row tap clicks the checkbox, which toggles it and then runs onCheckChanged, so both
         * paths report the same way.
         */
        private void onRowClicked(View view) {
            checkBox.performClick();
        }
    }

    public static class DopingHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public DopingHeaderViewHolder(View view) {
            super(view);
            headerText = (TextView) view.findViewById(R.id.tg);
        }

        public static void bind(DopingHeaderViewHolder holder, DopingHeaderDisplayObject headerDisplayObject) {
            holder.bindItem(headerDisplayObject);
        }

        public final void bindItem(DopingHeaderDisplayObject headerDisplayObject) {
            headerText.setText(headerDisplayObject.getHeader());
        }
    }

    public static class DopingFooterViewHolder extends RecyclerView.ViewHolder {
        public CustomInfoView infoView;

        public DopingFooterViewHolder(View view) {
            super(view);
            infoView = (CustomInfoView) view.findViewById(R.id.sg);
        }

        public static void bind(DopingFooterViewHolder holder, DopingFooterDisplayObject footerDisplayObject) {
            holder.bindItem(footerDisplayObject);
        }

        public final void bindItem(DopingFooterDisplayObject footerDisplayObject) {
            // The footer text is parsed as HTML before it is handed to the info view.
            infoView.setInfo(Html.fromHtml(footerDisplayObject.getFooter()));
            infoView.setInfoType(CustomInfoView.InfoType.DOPING_FOOTER);
        }
    }

    /**
     * Builds the duration label. With dopingSelectable true, total 0 and the row not selected, it
     * returns a fixed prompt. Otherwise ids 1 and 10 get a fixed label, id 119 gets the quantity
     * with one unit word, and any other id, say with quantity 2, gets 2 with a different unit
     * word.
     */
    public static String getPriceText(int dopingId, PriceDetails price, boolean dopingSelectable,
                                      boolean isSelected) {
        double total = price.getTotal();
        if (dopingSelectable && total == 0 && !isSelected) {
            return "Seçiniz";
        }

        switch (dopingId) {
            case 1:
            case 10:
                return "İlan Yayın Süresince";
            case 119:
                return price.getQuantity() + " Adet";
            default:
                return price.getQuantity() + " Hafta";
        }
    }

    public static Spannable buildHighlightedText(String text, int highlight) {
        return applyColorSpans(text, highlight);
    }

    /**
     * Applies the highlight as background to characters 0-1, 3-4 and 6-7, and as text colour to
     * characters 2 and 5. The ranges are fixed, so the text must be at least 8 characters or
     * setSpan throws IndexOutOfBoundsException.
     */
    public static Spannable applyColorSpans(String text, int highlight) {
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new BackgroundColorSpan(highlight), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(highlight), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new BackgroundColorSpan(highlight), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(highlight), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new BackgroundColorSpan(highlight), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
