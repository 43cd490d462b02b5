/*
 * Lays out the compared classifieds side by side and keeps their scroll positions in step. setData
 * clears the content, sizes and aligns each ClassifiedComparisonItemView according to the item
 * count, puts a separator between neighbors, and then registers one scroll listener per item's
 * priorDataView. When any of those scroll views moves, syncScroll copies its vertical offset to
 * all the others while their listeners are removed. The contract must be set before setData,
 * because each item view receives it when it is created.
 */
package com.jalvera.arch.ui.search.compare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.jalvera.R;
import com.jalvera.arch.ui.common.ListenScrollChangesHelper;
import com.jalvera.arch.ui.common.OnScrollChangeListenerCompat;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.ViewClassifiedComparisonListBinding;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifiedComparisonListView extends FrameLayout {

    public final ViewClassifiedComparisonListBinding binding;
    public ClassifiedComparisonViewContract contract;
    public final ListenScrollChangesHelper scrollHelper;
    /**
     * Remembers the listener registered for each scroll view, so it can be removed on the next
     * setData and re-added after each synced scroll.
     */
    public final Map<NestedScrollView, OnScrollChangeListenerCompat> scrollListeners;

    public ClassifiedComparisonListView(@NonNull Context context) {
        this(context, null);
    }

    public ClassifiedComparisonListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassifiedComparisonListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.Ik, null, false);
        addView(binding.getRoot());
        scrollHelper = new ListenScrollChangesHelper();
        scrollListeners = new HashMap<>();
    }

    public void setData(@NonNull List<ClassifiedComparisonItem> data) {
        // Clear Layout
        binding.contentLayout.removeAllViews();
        // Create ClassifiedComparisonItemView
        int gravity = gravityFor(data.size());
        // Width and gravity depend only on the item count, so all items share the same values.
        int itemWidth = itemWidth(data.size());
        List<ClassifiedComparisonItemView> itemViews = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {

            ClassifiedComparisonItemView itemView = createItemView(data.get(i), itemWidth, gravity);
            itemViews.add(itemView);
            // Add to Layout
            binding.contentLayout.addView(itemView);
            // Add separator between items
            if (data.size() > 1 && i < data.size() - 1) {
                // For n items this adds n-1 separators, one after each item except the last; a
                // single item gets none.
                addSeparator(binding.contentLayout);
            }

        }

        // Attach Scroll Listeners
        attachScrollListeners(itemViews);
    }

    public final void addSeparator(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated against the parent without attaching, so it gets the parent's layout params,
        // and then appended after the item that was just added.
        View view = layoutInflater.inflate(R.layout.ml, parent, false);
        parent.addView(view);
    }

    public final ClassifiedComparisonItemView createItemView(ClassifiedComparisonItem item, int itemWidth, int gravity){
        ClassifiedComparisonItemView itemView = new ClassifiedComparisonItemView(getContext());
        itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        // Gravity and contract are set before setData, because ClassifiedComparisonItemView reads
        // both while binding.
        itemView.setGravity(gravity);
        itemView.setContract(contract);
        itemView.setData(item);
        return itemView;
    }

    /**
     * Each item gets a share of the screen width: one item takes all of it, two take half each,
     * and any other count (including 0, or 3 or more) takes 40%. On a 1080 px screen: 1 gives
     * 1080, 2 gives 540, 3 gives 432.
     */
    public final int itemWidth(int size) {
        int width = UiUtilities.getScreenWidth(getContext());
        switch (size) {
            case 2:
                width = width / 2;
                break;
            case 1:
                return width;
            default:
                // The float product is truncated by the cast: 1081 × 0.4 = 432.4 becomes 432.
                width = (int) (width * 0.4f);
        }
        return width;
    }

    public final int gravityFor(int size) {
        // Several items align left and are vertically centered. One item, or none, is centered,
        // which also makes ClassifiedComparisonItemView skip its button relayout.
        if (size > 1) {
            return Gravity.LEFT | Gravity.CENTER_VERTICAL;
        } else {
            return Gravity.CENTER;
        }
    }

    public final void attachScrollListeners(List<ClassifiedComparisonItemView> itemViews) {
        // Listeners from the previous setData are removed first, because their scroll views were
        // removed from the layout.
        for (NestedScrollView oldScrollView : scrollListeners.keySet()) {
            scrollHelper.removeScrollListener(oldScrollView);
        }
        scrollListeners.clear();
        for (ClassifiedComparisonItemView itemView : itemViews) {
            // Only each item's priorDataView scroll view is linked.
            NestedScrollView scrollView = itemView.binding.priorDataView;
            OnScrollChangeListenerCompat listener = createScrollListener(itemView, itemViews);
            scrollHelper.addScrollListener(scrollView, listener);
            scrollListeners.put(scrollView, listener);
        }
    }

    public final OnScrollChangeListenerCompat createScrollListener(ClassifiedComparisonItemView itemView, List<ClassifiedComparisonItemView> itemViews) {
        // Each listener captures its own item and the full list, so the item being scrolled knows
        // which others to move.
        return (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(itemView, itemViews, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public final void onScrollChanged(ClassifiedComparisonItemView itemView, List<ClassifiedComparisonItemView> itemViews, View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the vertical offset is forwarded; the horizontal offset and the old values are
        // ignored.
        syncScroll(itemView, itemViews, scrollX, scrollY);
    }

    public final void syncScroll(ClassifiedComparisonItemView parentItemView, List<ClassifiedComparisonItemView> itemViews, int scrollX, int scrollY) {
        for (ClassifiedComparisonItemView itemView : itemViews) {
            // The source view is skipped, so with a single item nothing changes.
            if (itemView != parentItemView) {
                NestedScrollView scrollView = itemView.binding.priorDataView;
                // Detach the listener while scrolling so the change is not echoed back
                scrollHelper.removeScrollListener(scrollView);
                scrollView.setScrollY(scrollY);
                // Re-adds the listener that attachScrollListeners stored for this view.
                scrollHelper.addScrollListener(scrollView, scrollListeners.get(scrollView));
            }
        }
    }

    /**
     * Affects only item views created by later setData calls; existing item views keep the
     * contract they were given.
     */
    public void setContract(@Nullable ClassifiedComparisonViewContract contract) {
        this.contract = contract;
    }

}
