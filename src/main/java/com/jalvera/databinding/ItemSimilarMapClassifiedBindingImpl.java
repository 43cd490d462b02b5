/*
 * Binds one SimilarClassified onto a row of three text views and five included card bindings, each
 * card getting a label and a formatted value. Setting the classified sets bit 0x20, invalidateAll
 * sets bit 0x40, and a change reported by a card sets one of bits 0x1 to 0x10. executeBindings
 * takes and clears these bits under the lock, reads and formats the classified's fields, and
 * pushes them to the views and cards. It then runs each card's own pending bindings. Labels are
 * written only on a full invalidation, while values follow every change of the classified.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.formatter.DecimalFormatUtil;
import com.jalvera.model.report.persuasions.base.entity.SimilarClassified;

public class ItemSimilarMapClassifiedBindingImpl extends ItemSimilarMapClassifiedBinding {

    /**
     * Describes a layout of 17 binding slots, where some slots are containers whose children come
     * from included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Maps view ids to slots 12 to 16 so mapBindings can find views that have an id but no binding
     * expression.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x40 and a pass clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Container slot 4 holds two card_item_similar_classified includes in slots 7 and 8. Slot
        // 5 holds slots 9 and 10, and slot 6 holds slot 11, giving five cards in all.
        sIncludes.setIncludes(4, new String[]{"card_item_similar_classified", "card_item_similar_classified"}, new int[]{7, 8}, new int[]{R.layout.card_item_similar_classified, R.layout.card_item_similar_classified});
        sIncludes.setIncludes(5, new String[]{"card_item_similar_classified", "card_item_similar_classified"}, new int[]{9, 10}, new int[]{R.layout.card_item_similar_classified, R.layout.card_item_similar_classified});
        sIncludes.setIncludes(6, new String[]{"card_item_similar_classified"}, new int[]{11}, new int[]{R.layout.card_item_similar_classified});
        // Slots 12 to 16 are found by id only; none of them is written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.similar_classified_image, 12);
        sViewsWithIds.put(R.id.separator_first, 13);
        sViewsWithIds.put(R.id.separator_second, 14);
        sViewsWithIds.put(R.id.similar_classified_check_box, 15);
        sViewsWithIds.put(R.id.separator_third, 16);
    }

    public ItemSimilarMapClassifiedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills the 17-slot array from the inflated view tree, then hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ItemSimilarMapClassifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 5 local fields, one per included card, so that onFieldChange ids 0 to 4 refer
        // to the cards.
        super(bindingComponent, root, 5
                , (CheckBox) bindings[15]
                , (LinearLayout) bindings[0]
                , (View) bindings[13]
                , (View) bindings[14]
                , (View) bindings[16]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (CardItemSimilarClassifiedBinding) bindings[11]
                , (CardItemSimilarClassifiedBinding) bindings[10]
                , (CardItemSimilarClassifiedBinding) bindings[7]
                , (CardItemSimilarClassifiedBinding) bindings[9]
                , (CardItemSimilarClassifiedBinding) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );

        // Clears the tags that mapBindings used to locate these bound views.
        leftLayout.setTag(null);
        contentLayout.setTag(null);
        centerLayout.setTag(null);
        rightLayout.setTag(null);
        // Links each card binding to this parent binding.
        setContainedBinding(firstCard);
        setContainedBinding(secondCard);
        setContainedBinding(thirdCard);
        setContainedBinding(fourthCard);
        setContainedBinding(fifthCard);
        titleView.setTag(null);
        subtitleView.setTag(null);
        priceView.setTag(null);
        // Associates this binding with the root view so the root can lead back to it.
        setRootTag(root);
        // Schedules the first full pass; bit 0x40 makes it write both labels and values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the lock is released before the cards are queried.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // A card with its own pending work also keeps this row pending, even when this row's flags
        // are zero.
        if (thirdCard.hasPendingBindings()) return true;
        if (fifthCard.hasPendingBindings()) return true;
        if (fourthCard.hasPendingBindings()) return true;
        if (secondCard.hasPendingBindings()) return true;
        if (firstCard.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x40 rather than OR-ing, so any earlier card bits are dropped
            // because every part is rebound anyway.
            mDirtyFlags = 64;
        }
        // Each card is invalidated too, so its own bindings rerun along with the row.
        thirdCard.invalidateAll();
        fifthCard.invalidateAll();
        fourthCard.invalidateAll();
        secondCard.invalidateAll();
        firstCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 each go to one card handler, which sets bits 0x1, 0x2, 0x4, 0x8
        // and 0x10 respectively. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeContainedBinding7((com.jalvera.databinding.CardItemSimilarClassifiedBinding) object, fieldId);
            case 1:
                return onChangeContainedBinding10((com.jalvera.databinding.CardItemSimilarClassifiedBinding) object, fieldId);
            case 2:
                return onChangeContainedBinding11((com.jalvera.databinding.CardItemSimilarClassifiedBinding) object, fieldId);
            case 3:
                return onChangeContainedBinding9((com.jalvera.databinding.CardItemSimilarClassifiedBinding) object, fieldId);
            case 4:
                return onChangeContainedBinding8((com.jalvera.databinding.CardItemSimilarClassifiedBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeContainedBinding11(com.jalvera.databinding.CardItemSimilarClassifiedBinding ContainedBinding11, int fieldId) {
        // Only a whole-object change (BR._all) marks the card dirty; a change of any other
        // property id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContainedBinding9(com.jalvera.databinding.CardItemSimilarClassifiedBinding ContainedBinding9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContainedBinding10(com.jalvera.databinding.CardItemSimilarClassifiedBinding ContainedBinding10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContainedBinding8(com.jalvera.databinding.CardItemSimilarClassifiedBinding ContainedBinding8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContainedBinding7(com.jalvera.databinding.CardItemSimilarClassifiedBinding ContainedBinding7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step, so a setter that runs during this
        // pass sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimilarClassified similarClassified = this.similarClassified;
        String activeDayCountText = null;
        String buildingAgeWithSuffix = null;
        String closedDateText = null;
        String priceText = null;
        String floor = null;
        String grossArea = null;
        String roomCount = null;
        String sellerType = null;

        // Mask 0x60 covers a classified change (0x20) or a full invalidation (0x40). For example,
        // after setSimilarClassified alone the flags are 0x20, and 0x20 & 0x60 is non-zero, so the
        // values are recomputed.
        if ((dirtyFlags & 0x60) != 0) {
            long closedDate = 0L;
            long activeDayCount = 0L;
            double price = 0.0;

            // With a null classified, the text fields stay null and the three numbers keep their
            // zero defaults.
            if (similarClassified != null) {
                roomCount = similarClassified.getRoomCount();
                closedDate = similarClassified.getClosedDate();
                price = similarClassified.getPrice();
                activeDayCount = similarClassified.getActiveDayCount();
                floor = similarClassified.getFloorWithSuffix();
                grossArea = similarClassified.getGrossArea();
                buildingAgeWithSuffix = similarClassified.getBuildingAgeWithSuffix();
                sellerType = similarClassified.getSellerType();
            }

            // Formatted even without a classified, using the zero defaults
            closedDateText = DateUtils.formatTimestampDate(closedDate);
            priceText = DecimalFormatUtil.formatThousands(price);
            // Boxes the day count to Long so it can fill the format argument of the string
            // resource.
            activeDayCountText = getRoot().getResources().getString(R.string.similar_classified_active_days_value, Long.valueOf(activeDayCount));
        }
        // Same mask as the computation above, so the views and cards get exactly the values
        // computed in that block.
        if ((dirtyFlags & 0x60) != 0) {
            firstCard.setValue(activeDayCountText);
            secondCard.setValue(buildingAgeWithSuffix);
            thirdCard.setValue(closedDateText);
            fourthCard.setValue(priceText);
            fifthCard.setValue(floor);
            TextViewBindingAdapter.setText(titleView, grossArea);
            TextViewBindingAdapter.setText(subtitleView, roomCount);
            TextViewBindingAdapter.setText(priceView, sellerType);
        }
        // Only bit 0x40 writes labels. For example, flags of 0x20 give 0x20 & 0x40 = 0, so the
        // labels are not touched on a classified change.
        if ((dirtyFlags & 0x40) != 0) {
            firstCard.setLabel(getRoot().getResources().getString(R.string.similar_classified_active_days_label));
            secondCard.setLabel(getRoot().getResources().getString(R.string.similar_classified_building_age_label));
            thirdCard.setLabel(getRoot().getResources().getString(R.string.similar_classified_closed_date_label));
            fourthCard.setLabel(getRoot().getResources().getString(R.string.similar_classified_price_label));
            fifthCard.setLabel(getRoot().getResources().getString(R.string.similar_classified_floor_label));
        }
        // Runs after the setters above so each card binds the labels and values it has just
        // received.
        executeBindingsOn(thirdCard);
        executeBindingsOn(fifthCard);
        executeBindingsOn(fourthCard);
        executeBindingsOn(secondCard);
        executeBindingsOn(firstCard);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.similarClassified is accepted; any other id is left alone and false is returned.
        if (BR.similarClassified == variableId) {
            setSimilarClassified((SimilarClassified) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSimilarClassified(SimilarClassified SimilarClassified) {
        // The field is assigned before the bit is set, so the pass that sees 0x20 also sees the
        // new classified.
        this.similarClassified = SimilarClassified;
        synchronized (this) {
            // OR-ed into the flags so that bits already pending, such as the card bits or 0x40,
            // are kept.
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(BR.similarClassified);
        // Schedules executeBindings rather than binding at once; several setter calls before the
        // pass share one update.
        super.requestRebind();
    }

    @Override
    public SimilarClassified getSimilarClassified() {
        return similarClassified;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every card so they follow the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        thirdCard.setLifecycleOwner(lifecycleOwner);
        fifthCard.setLifecycleOwner(lifecycleOwner);
        fourthCard.setLifecycleOwner(lifecycleOwner);
        secondCard.setLifecycleOwner(lifecycleOwner);
        firstCard.setLifecycleOwner(lifecycleOwner);
    }
}
