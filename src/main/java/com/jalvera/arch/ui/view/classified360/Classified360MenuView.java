/*
 * A menu panel that inflates its layout into itself, fills a vertical container with one row per
 * item model followed by a one-pixel divider, and reports taps through a listener. Each row
 * carries its model as a view tag, which findItemIndex uses to map a service type back to a child
 * index so a pulsing highlight can be started or stopped; the highlight's animator is kept in a
 * second tag. When enabled, a walkthrough arrow and hint appear on the first populate. A tap on
 * the menu button, the back button or a row finishes the walkthrough.
 */
package com.jalvera.arch.ui.view.classified360;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.jalvera.R;
import com.jalvera.arch.ui.view.classified360.model.Classified360MenuItemModel;
import com.jalvera.arch.util.CollectionUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Classified360MenuView extends RelativeLayout {

    public AppCompatImageView previousButton;
    public AppCompatImageView logoView;
    public LinearLayout itemsContainer;
    public CardView containerCard;
    /**
     * Set by setItems; populateItems builds the rows from it.
     */
    public List<Classified360MenuItemModel> items;
    public Classified360MenuListener listener;

    public AppCompatImageView walkThroughArrow;
    public AppCompatImageView walkThroughHint;
    public View menuButton;
    /**
     * Set on the first populateItems that shows the walkthrough, so later repopulations hide it.
     */
    public boolean walkThroughShown;
    public boolean walkThroughEnabled;
    public int walkThroughImageId;

    public boolean comingFromFeatureDiscovery = false;

    public Classified360MenuView(final Context context) {
        super(context);
        initViews();
    }

    public Classified360MenuView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public Classified360MenuView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.W5, this, true);
        previousButton = view.findViewById(R.id.oj);
        logoView = view.findViewById(R.id.Tq);
        containerCard = view.findViewById(R.id.id);
        itemsContainer = view.findViewById(R.id.hw);
        menuButton = view.findViewById(R.id.QB);
         menuButton.setOnClickListener(this::onMenuButtonClick);
         previousButton.setOnClickListener(this::onBackButtonClick);
         walkThroughArrow = view.findViewById(R.id.Yq);
         walkThroughHint = view.findViewById(R.id.Zq);
    }

    public void setClassified360MenuListener(final Classified360MenuListener listener) {
        this.listener = listener;
    }

    public void setIsComingFromFeatureDiscovery(final boolean isIt) {
        this.comingFromFeatureDiscovery = isIt;
    }

    /**
     * Highlight a menu item
     * @param itemServiceType is ExpereinceServiceType of the item
     */
    public void highlightItem(final String itemServiceType) {
        final int childIndex = findItemIndex(itemServiceType);

        // findItemIndex returns -1 when no row matches, and getChildAt yields null for that index,
        // so the null check covers a missing item.
        View view = itemsContainer.getChildAt(childIndex);

        if(view != null) {
            // Pulses the background from transparent to a translucent colour and back. With
            // REVERSE mode and INFINITE repeat, the pulse runs until stopHighlightItem or a new
            // highlight cancels it.
            final ObjectAnimator colorAnim =
                    ObjectAnimator.ofInt(view, "backgroundColor",
                            0,
                            Color.parseColor("#4000A698"),
                            0);
            // Any earlier animator on the same row is cancelled before the new one replaces it in
            // the tag, so two animations never drive the same background at once.
            if (view.getTag(R.id.py) instanceof ObjectAnimator) {
                ((ObjectAnimator) view.getTag(R.id.py)).cancel();
            }
            view.setTag(R.id.py, colorAnim);
            colorAnim.setDuration(1500);
            colorAnim.setEvaluator(new ArgbEvaluator());
            colorAnim.setRepeatMode(ValueAnimator.REVERSE);
            colorAnim.setRepeatCount(Animation.INFINITE);
            colorAnim.start();
        }
    }

    public void stopHighlightItem(final String itemServiceType) {
        final int childIndex = findItemIndex(itemServiceType);

        View view = itemsContainer.getChildAt(childIndex);

        if(view != null) {
            if (view.getTag(R.id.py) != null && view.getTag(R.id.py) instanceof ObjectAnimator) {
                final ObjectAnimator colorAnim = (ObjectAnimator) view.getTag(R.id.py);
                if (colorAnim != null) {
                    // The keyframes start and end at 0, so end() leaves the row transparent
                    // instead of stopping mid-pulse.
                    colorAnim.end();
                    colorAnim.cancel();
                }
            }
        }
    }

    /**
     * Scans the children in order and returns the first whose model tag has a matching service
     * type, or -1 if none does. Dividers have no model tag and are skipped, but they still count
     * toward the index, so the second item sits at index 2.
     */
    public final int findItemIndex(final String itemServiceType) {
        for(int i=0; i < itemsContainer.getChildCount(); i++) {
            if(itemsContainer.getChildAt(i).getTag(R.id.oy) != null) {
                final Classified360MenuItemModel item = (Classified360MenuItemModel) itemsContainer.getChildAt(i).getTag(R.id.oy);
                if (item == null) {
                    continue;
                }
                if (item.getExperienceServiceType() == null) {
                    continue;
                }
                if (!item.getExperienceServiceType().equals(itemServiceType)) {
                    continue;
                }
                return i;
            }
        }

        return -1;
    }

    public void setImgLogoResId(final int imgLogoResId) {
        logoView.setImageDrawable(ContextCompat.getDrawable(getContext(), imgLogoResId));
    }

    public void setWalkThroughEnabled(final boolean walkThroughEnabled){
        this.walkThroughEnabled = walkThroughEnabled;
    }

    public void setWalkThroughImageId(final int imageId) {
        this.walkThroughImageId = imageId;
    }

    public final void finishWalkThrough() {
        // Only a walkthrough that was actually shown is hidden, and the menu button then dims to
        // 0.4 alpha.
        if (walkThroughEnabled && walkThroughShown) {
            walkThroughArrow.setVisibility(GONE);
            walkThroughHint.setVisibility(GONE);
            menuButton.setAlpha(0.4f);
        }


        // The listener is notified only when one has been set.
        if (listener != null) {
            listener.onWalkThroughCompleted();
        }
    }

    public void setItems(final List<Classified360MenuItemModel> items) {
        this.items = items;
        // The card is shown even for a null or empty list; in that case populateItems leaves the
        // existing rows untouched.
        containerCard.setVisibility(VISIBLE);
        populateItems();
    }

    public final void populateItems() {
        if (!CollectionUtils.isCollectionNullOrEmpty(items)) {
            // Existing rows are removed first, so repeated calls replace the rows rather than
            // append to them.
            itemsContainer.removeAllViews();
            for (final Classified360MenuItemModel item : items) {
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.Fk, null);
                Picasso.get().load(item.getImgPath()).into((AppCompatImageView) view.findViewById(R.id.Sq));
                ((TextView) view.findViewById(R.id.c00)).setText(item.getText());
                // findItemIndex reads this tag.
                view.setTag(R.id.oy, item);
                view.setOnClickListener(view1 -> onItemClicked(item, view1));
                itemsContainer.addView(view);
                itemsContainer.addView(getLineSeperator());
            }
        }

        // walkThroughShown is set as the walkthrough is displayed, so the arrow and hint appear at
        // most once per view instance; every later call takes the else branch and hides them.
        if (walkThroughEnabled && !walkThroughShown) {
            walkThroughShown = true;
            walkThroughArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), walkThroughImageId));
            walkThroughArrow.setVisibility(VISIBLE);
            walkThroughHint.setVisibility(VISIBLE);
            menuButton.setAlpha(0.7f);
        } else {
            walkThroughArrow.setVisibility(GONE);
            walkThroughHint.setVisibility(GONE);
            menuButton.setAlpha(0.4f);
        }
    }

    private View getLineSeperator() {
        final View view = new View(getContext());
        // Full width and 1 pixel high.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(getResources().getColor(R.color.Z));
        return view;
    }

    public final void onItemClicked(final Classified360MenuItemModel item, final View v) {
        // With no listener set, a row tap does nothing, not even finishing the walkthrough.
        if (listener != null) {
            listener.onItemSelected(item);
            finishWalkThrough();
        }
    }

    public final void onMenuButtonClick(final View v) {
        finishWalkThrough();
    }

    public final void onBackButtonClick(final View v) {
       finishWalkThrough();
    }

    public interface Classified360MenuListener {
        void onItemSelected(final Classified360MenuItemModel item);
        void onWalkThroughCompleted();
    }
}
