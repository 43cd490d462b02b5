/*
 * Builds an options bar from an inflated layout. Its refine, save search, search type and sort
 * buttons are forwarded to one OptionsMenuClickListener; the bar also has an active-filter badge
 * and an optional horizontal quick-filter list. Callers animate the bar's layout height, and
 * openedMenuHeight records the laid-out height to use as an opening target: once 300 ms after
 * construction and again after each quick-filter toggle. quickFilterEnabled decides whether the
 * list shows and whether the bar switches to wrap-content after an opening animation. Set the
 * click listener before the bar can be clicked, since onClick and quick-filter choices call it
 * directly.
 */
package com.jalvera.util.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.model.browsing.QuickFilterAttribute;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.jalvera.arch.util.CollectionUtils;
import unnamed.QuickFilterAdapter;
import unnamed.SpacingItemDecoration;
import unnamed.df3;

public class OptionsMenuView extends LinearLayout implements View.OnClickListener {
    public final FrameLayout refineLayout;
    public final FrameLayout saveSearchView;
    public final FrameLayout searchTypeLayout;
    public final TextView filterCountView;
    public final RecyclerView quickFilterRecyclerView;
    /**
     * Accessed through compareAndSet, so setQuickFilterEnabled acts only when the value really
     * changes.
     */
    public final AtomicBoolean quickFilterEnabled;

    public OptionsMenuClickListener optionsMenuClickListener;
    /**
     * Height recorded at the last capture; it reads 0 if captured before the view was laid out.
     */
    public int openedMenuHeight;

    public OptionsMenuView(Context context) {
        this(context, null);
    }

    public OptionsMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionsMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_options_menu_view, this);

        refineLayout = view.findViewById(R.id.layout_options_menu_view_relative_layout_refine);
        refineLayout.setOnClickListener(this);

        saveSearchView = view.findViewById(R.id.layout_options_menu_view_relative_layout_search_save);
        saveSearchView.setOnClickListener(this);

        searchTypeLayout = view.findViewById(R.id.layout_options_menu_view_relative_layout_search_type);
        searchTypeLayout.setOnClickListener(this);

        filterCountView = view.findViewById(R.id.textview_filter_count);

        quickFilterRecyclerView = view.findViewById(R.id.quickSearchFilterRecyclerView);

        FrameLayout sortLayout = view.findViewById(R.id.layout_options_menu_view_relative_layout_sort);

        sortLayout.setOnClickListener(this);

        quickFilterEnabled = new AtomicBoolean(false);

        // The delay lets the first layout pass finish, so getHeight returns a measured value
        // instead of 0.
        postDelayed(this::captureOpenedHeight, 300);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_options_menu_view_relative_layout_refine:
                optionsMenuClickListener.onRefineClick();
                break;
            case R.id.layout_options_menu_view_relative_layout_search_save:
                optionsMenuClickListener.onSaveSearchClick();
                break;
            case R.id.layout_options_menu_view_relative_layout_search_type:
                optionsMenuClickListener.onSearchTypeClick();
                break;
            case R.id.layout_options_menu_view_relative_layout_sort:
                optionsMenuClickListener.onSortClick();
                break;
            default:
                break;
        }
    }

    public void animateMenuHeight(int startHeight, int endHeight, int duration) {
        animateMenuHeightWithCallback(startHeight, endHeight, duration, null);
    }

    /**
     * Animates the layout height from startHeight to endHeight. At the end it runs the callback
     * first. Then, if quick filters are on and the animation started from 0, it switches the bar
     * to wrap-content so the list can size the bar, and posts a rebind of the list after that
     * relayout. For example, an animation from 0 to 120 with quick filters on ends at
     * WRAP_CONTENT, not at 120.
     */
    public void animateMenuHeightWithCallback(int startHeight, int endHeight, int duration, OnAnimationEndListener onAnimationEndListener) {
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);

        animator.addUpdateListener(this::applyAnimatedHeight);

        animator.addListener(new AnimatorListenerAdapter() {
            private void refreshAdapter() {
                // An adapter is present here because quickFilterEnabled only becomes true in
                // setQuickFilterEnabled, which sets the adapter at the same time.
                OptionsMenuView.this.quickFilterRecyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (onAnimationEndListener != null) {
                    onAnimationEndListener.onFinished();
                }
                if (quickFilterEnabled.get() && startHeight == 0) {
                    OptionsMenuView.this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    OptionsMenuView.this.post(this::refreshAdapter);
                }
            }
        });

        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Runs on every animation frame, and each run triggers a relayout through setHeight.
     */
    private void applyAnimatedHeight(@NonNull ValueAnimator valueAnimator) {
        setHeight((int) valueAnimator.getAnimatedValue());
    }
    @Nullable
    private df3 onQuickFilterAttributeChosen(@NonNull QuickFilterAttribute attribute) {
        optionsMenuClickListener.onQuickFilterAttributeSelected(attribute);
        return null;
    }

    public int getMenuHeight() {
        // The live height, which differs from openedMenuHeight while an animation runs.
        return getHeight();
    }

    public int getOpenedMenuHeight() {
        return openedMenuHeight;
    }

    public FrameLayout getRefineFrameLayout() {
        return refineLayout;
    }

    @NonNull
    public View getSaveSearchView() {
        return saveSearchView;
    }

    public void setActiveFilterCount(String filterCount) {
        // TextUtils.isEmpty is true for both null and "", and either hides the badge.
        if (!TextUtils.isEmpty(filterCount)) {
            filterCountView.setText(filterCount);
            filterCountView.setVisibility(VISIBLE);
        } else {
            filterCountView.setVisibility(GONE);
        }
    }

    /**
     * Needs layout params to exist, which holds once the view is in a parent; setLayoutParams then
     * requests a new layout.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        setLayoutParams(lp);
    }
    public void setOptionsMenuClickListener(OptionsMenuClickListener optionsMenuClickListener) {
        this.optionsMenuClickListener = optionsMenuClickListener;
    }

    public void setQuickFilterEnabled(boolean visible) {
        // compareAndSet(!visible, visible) succeeds only when the flag holds the opposite value.
        // For example, with the flag false, a call with true flips it and builds the list; a
        // second call with true fails and returns at once.
        if (!quickFilterEnabled.compareAndSet(!visible,  visible)) {
            return;
        }

        if (visible) {
            // Each enable installs a new adapter, so earlier items are dropped until
            // updateQuickFilterList is called again.
            quickFilterRecyclerView.setAdapter(new QuickFilterAdapter(this::onQuickFilterAttributeChosen));
            quickFilterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The guard keeps spacing from stacking up when quick filters are enabled more than
            // once.
            if (quickFilterRecyclerView.getItemDecorationCount() == 0) {
                quickFilterRecyclerView.addItemDecoration(new SpacingItemDecoration((int) getContext().getResources().getDimension(R.dimen.size_small)));
            }
            quickFilterRecyclerView.setVisibility(VISIBLE);
        } else {
            // Disabling only hides the list; the adapter stays, so later updates still reach it
            // but the list stays hidden while the flag is false.
            quickFilterRecyclerView.setVisibility(GONE);
        }

        // remeasure, then record the opened height once laid out
        requestLayout();
        // Posted so the height is read after the requested layout has run.
        post(this::recaptureOpenedHeight);
    }

    /**
     * Hides the list when no quick-filter adapter is installed or the list is null or empty.
     * Otherwise it replaces the items, and the layout manager's saved scroll state is restored on
     * the next frame, so the scroll position survives the change.
     */
    public void updateQuickFilterList(@Nullable List<QuickFilterAttribute> attributes) {
        if (!(quickFilterRecyclerView.getAdapter() instanceof QuickFilterAdapter) || CollectionUtils.isCollectionNullOrEmpty(attributes)) {
            quickFilterRecyclerView.setVisibility(View.GONE);
            return;
        }
        quickFilterRecyclerView.setVisibility(quickFilterEnabled.get() ? VISIBLE : GONE);

        // This cast holds because the only place the quick-filter adapter is installed also sets a
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) quickFilterRecyclerView.getLayoutManager();
        final Parcelable recyclerState = layoutManager.onSaveInstanceState();
        // The items are replaced while holding the lock on the adapter class; the restore is only
        // posted, so it runs after the lock is released.
        synchronized (QuickFilterAdapter.class) {
            QuickFilterAdapter adapter = (QuickFilterAdapter) quickFilterRecyclerView.getAdapter();
            adapter.updateItems(attributes);
            quickFilterRecyclerView.post(() -> layoutManager.onRestoreInstanceState(recyclerState));
        }
    }

    private void recaptureOpenedHeight() {
        openedMenuHeight = getHeight();
    }

    private void captureOpenedHeight() {
        openedMenuHeight = getHeight();
    }

    public interface OptionsMenuClickListener {
        void onRefineClick();

        void onSaveSearchClick();

        void onSearchTypeClick();

        void onSortClick();

        void onQuickFilterAttributeSelected(@NonNull QuickFilterAttribute attribute);
    }

    /**
     * Called when the height animation ends, before any switch to wrap-content.
     */
    public interface OnAnimationEndListener {
        void onFinished();
    }
}
