/*
 * Builds a filter options bar from an inflated layout holding a primary and a secondary row,
 * routes taps on its frames to an OptionsMenuClickListener, and can show a horizontal list of
 * quick filters. Several frames map to the same callback so either row can trigger refine, reset
 * or filter. The view records its own height after layout in openedMenuHeight, and
 * HeightChangeAnimatorListener returns it to wrap content after a height animation when quick
 * filters are on. The click listener must be set before any tap or quick filter selection, since
 * callbacks are invoked without null checks.
 */
package com.jalvera.arch.util.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.ui.search.filter.quickfilter.QuickFilterRecyclerViewAdapter;
import com.jalvera.arch.ui.view.HorizontalMarginItemDecoration;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.model.base.entity.QuickFilterAttribute;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Options menu view with refine, save search, filter and quick filter controls
 */
public class OptionsMenuView extends LinearLayout implements View.OnClickListener {
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;
    public final RelativeLayout refineLayout;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout saveSearchFrame;
    public final FrameLayout primaryFilterFrame;
    public final TextView filterCountTop;
    public final RecyclerView quickFilterList;
    public final View saveSearchDivider;
    public final FrameLayout topClearFrame;
    public final FrameLayout secondaryFilterFrame;
    public final TextView filterCountBottom;
    public final LinearLayout bottomClearLayout;
    public final AtomicBoolean quickFilterEnabled;

    public OptionsMenuClickListener clickListener;

    public int openedMenuHeight;

    public OptionsMenuView(Context context) {
        this(context, null);
    }

    /**
     * Static accessors let the nested HeightChangeAnimatorListener read the quick filter flag and
     * list of the menu it is bound to.
     */
    public static AtomicBoolean getQuickFilterFlag(OptionsMenuView view) {
        return view.quickFilterEnabled;
    }

    public static RecyclerView getQuickFilterList(OptionsMenuView view) {
        return view.quickFilterList;
    }

    public OptionsMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionsMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.He, this);

        primaryLayout = view.findViewById(R.id.fN);
        secondaryLayout = view.findViewById(R.id.gN);
        // The secondary row starts INVISIBLE, so it still takes part in layout and keeps its space
        // while the primary row is showing.
        secondaryLayout.setVisibility(View.INVISIBLE);

        refineLayout = view.findViewById(R.id.ut);
        refineLayout.setOnClickListener(this);
        constraintLayout = view.findViewById(R.id.vt);
        constraintLayout.setOnClickListener(this);
        saveSearchFrame = view.findViewById(R.id.wt);
        saveSearchFrame.setOnClickListener(this);
        primaryFilterFrame = view.findViewById(R.id.xt);
        primaryFilterFrame.setOnClickListener(this);
        filterCountTop = view.findViewById(R.id.xU);
        quickFilterList = view.findViewById(R.id.JH);
        saveSearchDivider = view.findViewById(R.id.dg);

        topClearFrame = view.findViewById(R.id.zt);
        topClearFrame.setOnClickListener(this);
        secondaryFilterFrame = view.findViewById(R.id.yt);
        secondaryFilterFrame.setOnClickListener(this);
        filterCountBottom = view.findViewById(R.id.yU);
        bottomClearLayout = view.findViewById(R.id.At);
        bottomClearLayout.setOnClickListener(this);
        quickFilterEnabled = new AtomicBoolean(false);

        // The delay gives the first layout pass time to finish so getHeight returns a real value;
        // read before layout it would be 0.
        postDelayed(this::captureHeight, 300);
    }

    public final void captureOpenedHeight() {
        openedMenuHeight = getHeight();
    }


    /**
     * Same as captureOpenedHeight; used as the constructor's delayed height capture.
     */
    public final void captureHeight() {
        openedMenuHeight = getHeight();
    }

    /**
     * Get height of this view
     *
     * @return Height in pixels
     */
    public int getMenuHeight() {
        return getHeight();
    }

    /**
     * Opened height of this view.
     *
     * @return Height in pixels
     */
    public int getOpenedMenuHeight() {
        return openedMenuHeight;
    }

    /**
     * Set height of this view
     *
     * @param height Height in pixels
     */
    public void setHeight(int height) {
        // Layout params are null until the view has been given them, typically by being added to a
        // parent, so calling this earlier fails here.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }

    public void setOptionsMenuClickListener(OptionsMenuClickListener listener) {
        clickListener = listener;
    }

    public void setSaveSearchVisibility(int visibility) {
        saveSearchFrame.setVisibility(visibility);
        saveSearchDivider.setVisibility(visibility);
    }

    public void setActiveFilterCount(String count) {
        // A null or empty count hides both badges; otherwise the top and bottom badges show the
        // same text.
        if (!TextUtils.isEmpty(count)) {
            filterCountTop.setText(count);
            filterCountBottom.setText(count);
            filterCountTop.setVisibility(View.VISIBLE);
            filterCountBottom.setVisibility(View.VISIBLE);
        } else {
            filterCountTop.setVisibility(View.GONE);
            filterCountBottom.setVisibility(View.GONE);
        }
    }

    public void showSecondaryLayout() {
        // INVISIBLE rather than GONE keeps the primary row's space in layout.
        primaryLayout.setVisibility(View.INVISIBLE);
        secondaryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Enable/disable quick filter zone
     *
     * @param enabled if true quick filters zone would be shown
     */
    public void setQuickFilterEnabled(boolean enabled, boolean isGrid) {
        // Proceeds only when the flag actually flips; a repeated call with the same value returns
        // at once, so isGrid is ignored until the list has been disabled and enabled again.
        if (!quickFilterEnabled.compareAndSet(!enabled, enabled)) {
            return;
        }

        if (enabled) {
            // Each enabling installs a fresh adapter and horizontal layout manager.
            quickFilterList.setAdapter(new QuickFilterRecyclerViewAdapter(isGrid, this::onQuickFilterSelected));
            quickFilterList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The decoration is added only once, since decorations stay on the list across adapter
            // changes and repeated enabling would otherwise stack margins.
            if (quickFilterList.getItemDecorationCount() == 0) {
                quickFilterList.addItemDecoration(new HorizontalMarginItemDecoration(
                        (int) getContext().getResources().getDimension(R.dimen.B),
                        (int) getContext().getResources().getDimension(R.dimen.t),
                        (int) getContext().getResources().getDimension(R.dimen.t)
                ));
            }
            quickFilterList.setVisibility(View.VISIBLE);
        } else {
            quickFilterList.setVisibility(View.GONE);
        }
        requestLayout();
        // Captured later on the main thread instead of now, when the height still reflects the old
        // list visibility.
        post(this::captureOpenedHeight);
    }

    public final Unit onQuickFilterSelected(QuickFilterAttribute attribute) {
        // Bound as the adapter's selection callback; the Kotlin function type expects a Unit
        // result.
        clickListener.onQuickFilterAttributeClicked(attribute);
        return null;
    }

    /**
     * Update quick filter items, or hide the list when there is nothing to show
     *
     * @param attributes quick filter attributes that would be displayed on list
     */
    public void setQuickFilters(List<QuickFilterAttribute> attributes) {
        // Hides the list when no quick filter adapter has been installed yet or there is nothing
        // to show.
        if (!(quickFilterList.getAdapter() instanceof QuickFilterRecyclerViewAdapter) || CollectionUtils.isCollectionNullOrEmpty(attributes)) {
            quickFilterList.setVisibility(View.GONE);
            return;
        }
        // With items available, visibility still follows the enabled flag.
        quickFilterList.setVisibility(quickFilterEnabled.get() ? View.VISIBLE : View.GONE);
        LinearLayoutManager layoutManager = (LinearLayoutManager) quickFilterList.getLayoutManager();
        //Store the current visible view
        Parcelable layotViewPosition = layoutManager.onSaveInstanceState();
        synchronized (QuickFilterRecyclerViewAdapter.class) {
            QuickFilterRecyclerViewAdapter adapter = (QuickFilterRecyclerViewAdapter) quickFilterList.getAdapter();
            // The saved scroll state is restored on a post so it is applied after the new list is
            // handed over, keeping the user's horizontal position instead of jumping to the start.
            adapter.submitList(attributes);
            quickFilterList.post(() -> {
                layoutManager.onRestoreInstanceState(layotViewPosition);
            });
        }

    }

    public RelativeLayout getRefineFrameLayout() {
        return refineLayout;
    }

    @NonNull
    public View getSaveSearchView() {
        return saveSearchFrame;
    }

    @Override
    public void onClick(View v) {
        // refineLayout and constraintLayout both trigger refine, topClearFrame and
        // bottomClearLayout both reset, and the primary and secondary filter frames both filter;
        // only saveSearchFrame has a single control.
        if (v.getId() == R.id.ut || v.getId() == R.id.vt) {
            clickListener.onRefineClicked();
        } else if (v.getId() == R.id.zt || v.getId() == R.id.At) {
            clickListener.onResetClicked();
        } else if (v.getId() == R.id.wt) {
            clickListener.onSaveSearchClicked();
        } else if (v.getId() == R.id.xt || v.getId() == R.id.yt) {
            clickListener.onFilterClicked();
        }
    }

    public interface OptionsMenuClickListener {
        void onRefineClicked();

        void onSaveSearchClicked();

        void onResetClicked();

        void onFilterClicked();

        void onQuickFilterAttributeClicked(QuickFilterAttribute quickFilterAttribute);
    }

    public interface OptionsMenuAnimationListener {

        void onAnimationEnd();
    }

    /**
     * Fields are assigned directly by whoever starts the height animation; menuView must be set or
     * onAnimationEnd fails when reading the flag.
     */
    static class HeightChangeAnimatorListener extends AnimatorListenerAdapter {
        public OptionsMenuView.OptionsMenuAnimationListener listener;
        public int heightMode;
        public OptionsMenuView menuView;

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            OptionsMenuView.OptionsMenuAnimationListener listener = this.listener;
            if (listener != null) {
                listener.onAnimationEnd();
            }

            // after the animation, let the menu wrap its content and refresh the quick filter list
            if (OptionsMenuView.getQuickFilterFlag(menuView).get() && heightMode == 0) {
                // Only heightMode 0 with quick filters enabled switches back to wrap content;
                // other modes keep the height the animation left.
                menuView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                menuView.post(this::refreshAdapter);
            }
        }

        public final void refreshAdapter() {
            OptionsMenuView.getQuickFilterList(menuView).getAdapter().notifyDataSetChanged();
        }


    }
}
