/*
 * Connects the item_single_message_list layout to four values (a subtitle, a topic, an unread flag
 * and a name) and to an included secure-trade binding. The constructor collects the views into a
 * 12-slot array by id, passes them up, registers the included binding and marks everything dirty.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock and rewrites only the views whose own bit or the
 * full-refresh bit 0x10 is set, then runs the included binding.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalvera.model.message.topic.response.Topic;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the item_single_message_list layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class ItemSingleMessageListBindingImpl extends ItemSingleMessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0 (the root) includes item_classified_mesage_list_secure_trade_views, and that
        // layout's binding lands in slot 9 of the array mapBindings fills.
        sIncludes.setIncludes(0,
                new String[] {"item_classified_mesage_list_secure_trade_views"},
                new int[] {9},
                new int[] {R.layout.item_classified_mesage_list_secure_trade_views});
        // Maps each view id to its slot. Slot 0 is the root and slot 9 is the include, so the ids
        // take the remaining slots 1 to 8, 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.selectCheckBox, 2);
        sViewsWithIds.put(R.id.statusIcon, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.badgeImage, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.containerLayout, 8);
        sViewsWithIds.put(R.id.detailText1, 10);
        sViewsWithIds.put(R.id.detailText2, 11);
    }

    /**
     * One bit per variable: subtitle 0x1, topic 0x2, unread 0x4, name 0x8, with 0x10 for a full
     * refresh.
     */
    private long mDirtyFlags = -1;

    public ItemSingleMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must cover every slot index used above, 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemSingleMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; slot 9 holds the included
        // layout's binding rather than a view.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (CheckBox) bindings[2],
                (AppCompatImageView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (ImageView) bindings[6],
                (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[8],
                (ItemClassifiedMesageListSecureTradeViewsBinding) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of the included one, so a rebind request from the
        // included binding is routed through this binding.
        setContainedBinding(this.secureTradeViews);
        // Tags the root with this binding, which lets DataBindingUtil.bind and getBinding find it
        // later.
        setRootTag(root);
        // Starts with every view pending, so the first executeBindings writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings (0x11,
            // 0x12, 0x14, 0x18), so each view is rewritten.
            mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        secureTradeViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs it.
        if (secureTradeViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter and returns false for an id this layout
     * does not declare. A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.topic == variableId) {
            setTopic((Topic) variable);
        }
        else if (BR.unread == variableId) {
            setUnread((Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        // The bit is set under the lock so it cannot be lost between the snapshot and the reset in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setTopic(@Nullable Topic topic) {
        this.mTopic = topic;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }

    @Override
    public void setUnread(@Nullable Boolean unread) {
        this.mUnread = unread;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unread);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    /**
     * The constructor passed 0 local fields, so no observable field is tracked and a field change
     * never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shows the correspondent's name, the topic's title and its date, and the unread badge.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a setter that runs after this keeps its
        // bit for the next pass instead of having it erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        Topic topic = mTopic;
        java.lang.Boolean unread = mUnread;
        java.lang.String name = mName;
        // Example: after setSubtitle alone the flags are 0x1, so only this test passes (0x1 &
        // 0x11) and the other three views keep their text.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(detailText2, subtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null topic passes null, which clears detailText1 instead of leaving the old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(detailText1, topic != null ? topic.getTitle() : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null unread into false.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(badgeImage, safeUnbox(unread));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, name);
        }
        // Runs after this binding's own views, so the included layout's pending work is done in
        // the same pass.
        executeBindingsOn(secureTradeViews);
    }
}
