/*
 * Inflates one of three row layouts for a single offer content entry, fills in its title and
 * description, and reports a tap to a listener. The highlighted flag wins over the primary flag
 * when the layout is chosen, and either flag makes the row ignore taps.
 */
package com.jalvera.ui.publishing.time_extend_offer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.model.timeextendoffer.entity.TimeExtendOfferContentItem;

public class TimeExtendOfferContentItemView extends LinearLayout implements View.OnClickListener {

    public final TimeExtendOfferContentItem item;
    public final TimeExtendOfferContentItemViewListener listener;
    public boolean isPrimary;
    public boolean isHighlighted;
    public final TextView descriptionView;

    public TimeExtendOfferContentItemView(Context context, TimeExtendOfferContentItem item,
                                          TimeExtendOfferContentItemViewListener listener,
                                          boolean isPrimary, boolean isHighlighted) {
        super(context);

        this.isPrimary = isPrimary;
        this.isHighlighted = isHighlighted;

        this.item = item;
        this.listener = listener;

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        setLayoutParams(params);

        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);

        View layout;
        // Highlighted is checked first, so a row with both flags set gets kk, and lk is used only
        // for primary rows that are not highlighted.
        if (isHighlighted) {
            layout = inflater.inflate(R.layout.kk, this, true);
        } else if (isPrimary) {
            layout = inflater.inflate(R.layout.lk, this, true);
        } else {
            layout = inflater.inflate(R.layout.jk, this, true);
        }

        TextView titleView = (TextView) layout.findViewById(R.id.YV);
        descriptionView = (TextView) layout.findViewById(R.id.XV);

        titleView.setText(item.getTitle());
        descriptionView.setText(item.getDescription());

        setOnClickListener(this);

    }

    /**
     * GONE rather than INVISIBLE, so a hidden description gives up its height and the row shrinks
     * to the title.
     */
    public void setDescriptionVisible(boolean visible) {
        if (visible) {
            descriptionView.setVisibility(VISIBLE);
        } else {
            descriptionView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only plain rows forward the tap; with either flag set the click is consumed and nothing
        // is reported.
        if (!isPrimary && !isHighlighted) {
            listener.onContentSelected(item.getProductId(), item.getProductDescription());
        }
    }


    public interface TimeExtendOfferContentItemViewListener {

        void onContentSelected(int productId, String productDescription);
    }
}
