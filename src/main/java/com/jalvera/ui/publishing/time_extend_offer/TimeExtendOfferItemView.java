/*
 * Builds a card for one time-extension offer with a radio button, a title, prices, an expand arrow
 * and a container of content rows, and picks one of three layouts from the selectable and compact
 * flags. The constructor binds the views for the chosen layout, fills them from the offer,
 * attaches click handlers and then adds the content rows; the later steps rely on the view fields
 * set by the bind step. The collapsed field is shared by bindData, setupContents and onClick and
 * matches the arrow icon. Taps on the card body or radio button report the offer id, and content
 * row selections are passed on to the same listener.
 */
package com.jalvera.ui.publishing.time_extend_offer;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.base.Model;
import com.jalvera.model.timeextendoffer.entity.TimeExtendOfferContentItem;
import com.jalvera.model.timeextendoffer.entity.TimeExtendOfferItem;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TimeExtendOfferItemView extends CardView implements View.OnClickListener,
        TimeExtendOfferContentItemView.TimeExtendOfferContentItemViewListener {

    public interface TimeExtendOfferItemListener {

        void onOfferChecked(int offerId);
        void onContentSelected(int productId, String productDescription);
    }

    public final TimeExtendOfferItemListener listener;
    public final TimeExtendOfferItem offer;
    /**
     * Starts collapsed; bindData and setupContents may open it, and each arrow tap flips it.
     */
    public Boolean collapsed = true;
    public Boolean isCompact;
    public Boolean isSelectable;
    public Boolean isBoldIntro;
    public Boolean isExpanded;
    public Boolean showDiscount;

    public LinearLayout contentContainer;
    public RadioButton radioButton;
    public TextView titleView;
    public TextView subtitleView;
    public TextView oldPriceView;
    public TextView priceView;
    public ImageView arrowView;
    public View cardContent;
    public TextView popularBadge;

    public TimeExtendOfferItemView(Context context, TimeExtendOfferItemListener listener, TimeExtendOfferItem offer,
            Boolean isCompact, Boolean isSelectable, Boolean isBoldIntro, Boolean isExpanded,
            Boolean showDiscount) {

        super(context);

        this.listener = listener;
        this.offer = offer;
        this.isCompact = isCompact;
        this.isSelectable = isSelectable;
        this.isBoldIntro = isBoldIntro;
        this.isExpanded = isExpanded;
        this.showDiscount = showDiscount;

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout;

        // Selectable offers always use nk, which has the badge and subtitle views, whatever
        // isCompact is; otherwise compact picks ok and the rest use mk.
        if (this.isSelectable) {
            applyFullWidthMargins(context);
            layout = inflater.inflate(R.layout.nk, this, true);
            bindPopularViews(layout);
        } else {
            applyCardLayout(context);
            layout = isCompact ? inflater.inflate(R.layout.ok, this, true)
                               : inflater.inflate(R.layout.mk, this, true);
            bindRegularViews(layout);
        }

        // Binding must come before bindData and setClickListeners, which dereference the view
        // fields. setupContents runs last so that, for a popular selectable offer, it can override
        // the collapsed state and arrow icon that bindData just set.
        bindData();
        setClickListeners();
        setupContents();
    }

    private void bindRegularViews(View layout) {
        cardContent = layout.findViewById(R.id.bW);
        contentContainer = (LinearLayout) layout.findViewById(R.id.aW);
        radioButton = (RadioButton) layout.findViewById(R.id.cW);
        titleView = (TextView) layout.findViewById(R.id.gW);
        oldPriceView = (TextView) layout.findViewById(R.id.fW);
        priceView = (TextView) layout.findViewById(R.id.hW);
        arrowView = (ImageView) layout.findViewById(R.id.ZV);

        // subtitleView stays null for the full non-selectable layout; bindData reads it only in
        // its compact and selectable branches.
        if (isCompact) {
            subtitleView = (TextView) layout.findViewById(R.id.eW);
        }
    }

    private void setClickListeners() {
        arrowView.setOnClickListener(this);
        radioButton.setOnClickListener(this);
        cardContent.setOnClickListener(this);
    }

    public final void setupContents() {
        List<TimeExtendOfferContentItem> contents = offer.getContents();
        if (contents == null) {
            return;
        }
        // Sorts the offer's own list in place, ascending by getOrder, so orders 3, 1, 2 become 1,
        // 2, 3 and later reads of getContents see that order.
        Collections.sort(contents, (o1, o2) -> o1.getOrder() - o2.getOrder());

        for (TimeExtendOfferContentItem itemContent : contents) {
            // isCompact is passed as the row's primary flag and isSelectable as its highlighted
            // flag, so rows choose their layout from these, and only rows of an offer that is
            // neither compact nor selectable forward taps to onContentSelected.
            TimeExtendOfferContentItemView contentView = new TimeExtendOfferContentItemView(this.getContext(), itemContent, this, isCompact, isSelectable);
            contentContainer.addView(contentView);

            contentContainer.getViewTreeObserver();
        }

        // A popular selectable offer opens expanded with every description shown; rows are matched
        // to contents by index, in the order they were added above.
        if (isSelectable && offer.isPopular()) {
            collapsed = false;
            arrowView.setImageDrawable(getResources().getDrawable(getArrowDrawableRes(true)));
            for (int i = 0; i < offer.getContents().size(); i++) {
                TimeExtendOfferContentItemView contentView = (TimeExtendOfferContentItemView) contentContainer.getChildAt(i);
                contentView.setDescriptionVisible(true);
            }
        }
    }

    public final int getArrowDrawableRes(boolean expanded) {
        return expanded ? R.drawable.T1 : R.drawable.P1;
    }

    /**
     * Reads the current collapsed field, which is why onClick calls it after flipping the flag.
     */
    @NonNull
    private Drawable getArrowDrawable() {
        return collapsed ? getResources().getDrawable(getArrowDrawableRes(false)) :
                getResources().getDrawable(getArrowDrawableRes(true));
    }

    public int getOfferItemId() {
        return offer.getId();
    }

    /**
     * Used for the selectable layout: full width, wrapped height, and the same margin from
     * ResourceUtilities.a(context, 8f) on all four sides.
     */
    public final void applyFullWidthMargins(Context context) {

        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        int margin = ResourceUtilities.a(context, 8f);
        parentParams.setMargins(margin, margin, margin, margin);

        setLayoutParams(parentParams);
    }

    /**
     * Both branches set the same full-width margins; only the non-compact card also gets that
     * value as inner content padding.
     */
    public final void applyCardLayout(Context context) {
        if (!isCompact) {
            LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            int margin = ResourceUtilities.a(context, 8f);

            parentParams.setMargins(margin, margin, margin, margin);

            setLayoutParams(parentParams);
            setContentPadding(margin, margin, margin, margin);

        } else {
            LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            int margin = ResourceUtilities.a(context, 8f);

            parentParams.setMargins(margin, margin, margin, margin);

            setLayoutParams(parentParams);
        }
    }

    @Override
    public void onContentSelected(int productId, String productDescription) {
        listener.onContentSelected(productId, productDescription);
    }

    public final void bindPopularViews(View layout) {
        cardContent = layout.findViewById(R.id.bW);
        contentContainer = (LinearLayout) layout.findViewById(R.id.aW);
        radioButton = (RadioButton) layout.findViewById(R.id.cW);
        titleView = (TextView) layout.findViewById(R.id.gW);
        subtitleView = (TextView) layout.findViewById(R.id.eW);
        oldPriceView = (TextView) layout.findViewById(R.id.fW);
        priceView = (TextView) layout.findViewById(R.id.hW);
        arrowView = (ImageView) layout.findViewById(R.id.ZV);
        popularBadge = (TextView) layout.findViewById(R.id.dW);
    }

    public final void bindData() {
        titleView.setText(offer.getTitle());

        double total = offer.getTotal();
        double subTotal = offer.getSubTotal();

        if (isSelectable) {
            if (offer.isPopular()) {
                popularBadge.setVisibility(VISIBLE);
                cardContent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.B1));
            } else {
                popularBadge.setVisibility(GONE);
                cardContent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.A6));
            }
        }

        // The old price shows only when it differs from the total and is nonzero: total 50 with
        // subTotal 80 shows it, while 80 with 80, or any subTotal of 0, hides it.
        oldPriceView.setVisibility(subTotal == total || subTotal == 0 ? GONE : VISIBLE);
        // The first arrow icon follows isExpanded, not collapsed.
        arrowView.setImageDrawable(getResources().getDrawable(getArrowDrawableRes(

                isExpanded)));

        if (isCompact) {



            // Shows when either discount value is present. The string is preferred; otherwise the
            // numeric discount is truncated, so 12.9 becomes "12" before the " TL az öde" suffix.
            if (showDiscount && (offer.getDiscountStr() != null || offer.getDiscount() != 0)) {
                subtitleView.setVisibility(VISIBLE);

                String removePoint = offer.getDiscountStr() != null ? offer.getDiscountStr(): String.valueOf((int) offer.getDiscount());
                subtitleView.setText(removePoint + " TL az öde");
            }
            else {
                subtitleView.setVisibility(GONE);
            }

            // Compact cards set collapsed and the container's visibility from isExpanded here; a
            // compact card that is not selectable gets the same setting again below.
            if (isExpanded) {
                contentContainer.setVisibility(VISIBLE);
                collapsed = false;
            } else {
                contentContainer.setVisibility(GONE);
                collapsed = true;
            }


        } else if (isSelectable) {


            if (offer.getIntroductionText() != null) {
                subtitleView.setVisibility(VISIBLE);
                subtitleView.setText(offer.getIntroductionText());
            } else {
                subtitleView.setVisibility(GONE);
            }
        }

        String priceValue;
        // A zero total reads "0 TL" on selectable cards and shows the YF string resource
        // elsewhere.
        if (total == 0) {
            if (isSelectable) {
                priceValue = String.format(Locale.getDefault(), "%d TL", (int) total);
            } else {
                priceValue = getResources().getString(R.string.YF);
            }

        } else {
            // Compact cards truncate the total, so 49.99 shows as "49 TL"; other cards use
            // Model.formatCurrencyForContext with the TL currency.
            if (isCompact) {
                priceValue = String.format(Locale.getDefault(), "%d TL", (int) total);
            } else {
                priceValue = Model.formatCurrencyForContext(priceView.getContext(), total, CurrencyType.TL.getCurrency());
            }

        }


        // Runs after the compact branch, so a card that is both compact and selectable ends up
        // with the introduction text in the subtitle instead of the discount text.
        if (isSelectable) {
            oldPriceView.setText(String.format(Locale.getDefault(), "%d TL", (int) subTotal));

            subtitleView.setText(offer.getIntroductionText());

            // Sets the subtitle to 12sp in a normal-weight sans-serif face.
            if (isBoldIntro) {
                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                subtitleView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }


        } else {
            // Expanded cards show the old price as a truncated "%d TL" and add no strikethrough
            // here. Collapsed cards format it as currency and add the strikethrough flag to the
            // existing paint flags.
            if (isExpanded) {
                oldPriceView.setText(String.format(Locale.getDefault(), "%d TL", (int) subTotal));
                contentContainer.setVisibility(VISIBLE);
                collapsed = false;
            } else {
                contentContainer.setVisibility(GONE);
                collapsed = true;
                oldPriceView.setText(Model.formatCurrencyForContext(oldPriceView.getContext(), subTotal, CurrencyType.TL.getCurrency()));
                oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }


        priceView.setText(priceValue);

        // INVISIBLE rather than GONE, so an offer without contents keeps the arrow's space in the
        // layout.
        if (offer.getContents() == null || offer.getContents().isEmpty()) {
            arrowView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ZV) {
            // Flipping the flag first means getArrowDrawable picks the icon for the new state.
            collapsed = !collapsed;

            arrowView.setImageDrawable(getArrowDrawable());

            // Selectable cards keep their rows visible and toggle only the descriptions; other
            // cards show or hide the whole container.
            if (isSelectable) {
                if (collapsed) {
                    for (int i = 0; i < offer.getContents().size(); i++) {
                        TimeExtendOfferContentItemView contentView = (TimeExtendOfferContentItemView) contentContainer.getChildAt(i);
                        contentView.setDescriptionVisible(false);
                    }
                } else {
                    for (int i = 0; i < offer.getContents().size(); i++) {
                        TimeExtendOfferContentItemView contentView = (TimeExtendOfferContentItemView) contentContainer.getChildAt(i);
                        contentView.setDescriptionVisible(true);
                    }
                }
            } else {
                if(collapsed) {
                    contentContainer.setVisibility(GONE);
                }
                else {
                    contentContainer.setVisibility(VISIBLE);
                }
            }
        } else if (view.getId() == R.id.bW) {
            radioButton.performClick();
        } else if (view.getId() == R.id.cW) {
            listener.onOfferChecked(offer.getId());
        }
    }

    /**
     * Sets the radio state directly without going through onClick, so no onOfferChecked call
     * follows.
     */
    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }
}
