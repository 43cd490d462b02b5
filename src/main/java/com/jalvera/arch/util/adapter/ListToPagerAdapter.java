package com.jalvera.arch.util.adapter;

import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.viewpager.widget.PagerAdapter;

/**
 * An adapter that shows the items of a list adapter as pages, several items per page.
 */
public class ListToPagerAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * Keys are page indexes and values are the page views, used to match pages to the Integer keys
     * returned by instantiateItem.
     */
    public final Listener listener;
    public final SparseArray pageViews = new SparseArray();
    public final float pageRatio;
    public final ListAdapter adapter;
    public final View footerView;
    public final int rowCount;
    public final int columnCount;
    public boolean footerHidden;

    public ListToPagerAdapter(ListAdapter adapter, View footerView, float pageRatio, int rowCount, Listener listener) {
        this.adapter = adapter;
        this.footerView = footerView;
        this.pageRatio = pageRatio;
        this.rowCount = rowCount;
        this.listener = listener;
        // Compute the column count.
        this.columnCount = (int) Math.floor(1.0 / pageRatio);
        // Ensure that updates are handled as well.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds the item view at the given cell of the given page to the layout.
     *
     * @param objIndex     the index of the page
     * @param pageIndex    the column within the page
     * @param itemIndex    the row within the page
     * @param linearLayout the layout that receives the item view
     * @return false if there is no item for this cell
     */
    public final boolean addItemView(int objIndex, int pageIndex, int itemIndex, LinearLayout linearLayout) {
        // Find out the overall position based on the index of the item on the item grid.
        int position = (objIndex * columnCount * rowCount) + (itemIndex * columnCount) + pageIndex;
        // Items are laid out row by row within a page, e.g. 3 columns and 2 rows put page 1, row
        // 1, column 2 at 6 + 3 + 2 = 11.
        if (position >= adapter.getCount()) {
            // You are out of bounds.
            return false;
        } else {
            // Instantiate the view
            View rowView = adapter.getView(position, null, linearLayout);
            // The adapter position is stored as the view id so onClick can recover the item.
            rowView.setId(position);
            // Assign it to the page.
            linearLayout.addView(rowView);
            rowView.setClickable(true);
            rowView.setOnClickListener(this);
            return true;
        }
    }

    /**
     * Returns the page index of the footer view if appropriate.
     */
    public final int getFooterPageIndex() {
        if ((footerView != null) && !footerHidden) {
            // The footer view should be shown.
            int itemCount = rowCount * columnCount;
            // The footer always takes the page after the last page, e.g. 7 items with 3 per page
            // put it on page 3, after the partial last page.
            return (adapter.getCount() + itemCount - 1) / itemCount;
        } else {
            // The footer view is not shown.
            return -1;
        }
    }

    /**
     * Updates the list footer visibility to match the wrapped
     * footer view.
     */
    public void updateFooterVisibility() {
        // Mirrors the footer view's GONE state and notifies only when footerHidden actually
        // changes.
        if ((footerView != null) && (footerView.getVisibility() == View.GONE)) {
            // The footer should be hidden if currently shown.
            if (footerHidden) {
                // Nothing to do we're already hiding it.
                return;
            } else {
                // Hide it asap.
                footerHidden = true;
            }
        } else {
            // The footer should be shown if currently hidden.
            if (footerHidden) {
                // Show the view asap.
                footerHidden = false;
            } else {
                // Nothing to do here.
                return;
            }
        }
        // We have changed the status to something else, notify the parent.
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(final ViewGroup container, int index, Object object) {
        // Skip operation if the object is not of our control.
        StringBuilder builder = new StringBuilder();
        builder.append("destroyItem").append("(").append("index: ").append(index).append(", object: ").append(object).append(")");
        // The footer is identified by reference and is not kept in pageViews.
        if ((footerView != null) && (object == footerView)) {
            // Remove the footer view.
            container.removeView(footerView);
        } else if (object instanceof Integer) {
            // Remove the target view if applicable.
            final View targetView = (View) this.pageViews.get(((Integer) object));
            if (targetView != null) {
                // Remove the view and detach it from our group list.
                this.pageViews.remove((Integer) object);
                container.removeView(targetView);
            }
        }
    }

    @Override
    public int getCount() {
        // Total number of items contained within a cell.
        int itemCount = rowCount * columnCount;
        // In case, you have less items than the proposed to be shown.
        int totalCount = adapter.getCount();
        // If we have a footer and it's not hidden, show it.
        if ((footerView != null) && !footerHidden) {
            // With a visible footer, a partial last page is counted as well and the footer
            // takes the page after it.
            return (totalCount / itemCount) + ((totalCount % itemCount) == 0 ? 0 : 1) + 1;
        } else {
            // If there are more remaining items to be shown.
            return (totalCount / itemCount) + ((totalCount % itemCount) == 0 ? 0 : 1);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page, the footer included, is rebuilt on every data change so it shows the
        // current items.
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int index) {
        // If it's the last page or footer, then assign the width to be maximum possible.
        if (index >= (getCount() - 1)) {
            return 1;
        } else {
            // If it's a page with multiple cells, add them.
            return pageRatio * columnCount;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        StringBuilder builder = new StringBuilder();
        builder.append("instantiateItem").append("(").append("index: ").append(position).append(")");

        // Check whether the object is the footer view or not.
        if ((footerView != null) && (position == getFooterPageIndex())) {
            // Add that view and do not care for anything another.
            container.addView(footerView);
            return footerView;
        } else if ((rowCount > 1) && (columnCount > 1)) {
            // Add the items in a 2-D space, article by article.
            LinearLayout pageLayout = new LinearLayout(container.getContext());
            pageLayout.setOrientation(LinearLayout.VERTICAL);

            // Add the rows one by one.
            for (int itemIndex = 0; itemIndex < rowCount; itemIndex++) {

                LinearLayout rowLayout = new LinearLayout(container.getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                // Add column views one by one.
                for (int pageIndex = 0; pageIndex < columnCount; pageIndex++) {
                    // If you exhaust the list, finish.
                    if (!addItemView(position, pageIndex, itemIndex, rowLayout)) {
                        break;
                    }
                }
                // Next item in the loop will have different line.
                pageLayout.addView(rowLayout);
            }
            // Finally add the linear view to the final page state.
            pageViews.put(position, pageLayout);
            container.addView(pageLayout);
        } else if (rowCount > 1) {
            LinearLayout pageLayout = new LinearLayout(container.getContext());
            pageLayout.setOrientation(LinearLayout.VERTICAL);

            for (int itemIndex = 0; itemIndex < rowCount; itemIndex++) {
                if (!addItemView(position, 0, itemIndex, pageLayout)) {
                    break;
                }
                // Next item in the loop will have different line.
            }
            // Finally add the linear view to the final page state.
            pageViews.put(position, pageLayout);
            container.addView(pageLayout);
        } else if (columnCount > 1) {
            LinearLayout pageLayout = new LinearLayout(container.getContext());
            pageLayout.setOrientation(LinearLayout.HORIZONTAL);

            // Add column views one by one.
            for (int pageIndex = 0; pageIndex < columnCount; pageIndex++) {
                // If you exhaust the list, finish.
                if (!addItemView(position, pageIndex, 0, pageLayout)) {
                    break;
                }
            }
            // Finally add the linear view to the final page state.
            pageViews.put(position, pageLayout);
            container.addView(pageLayout);
        } else {
            // With one row and one column, each page is a single adapter item and the page index
            // is the item position.
            View pageView = adapter.getView(position, null, container);
            pageView.setId(position);
            pageView.setClickable(true);
            pageView.setOnClickListener(this);
            pageViews.put(position, pageView);
            container.addView(pageView);
        }
        // The page index is the key object that destroyItem, getItemPosition and isViewFromObject
        // resolve against pageViews.
        return position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Find out what the object type is.
        if ((view == null) || (object == null)) {
            return false;
        } else if ((footerView != null) && (object == footerView) && !footerHidden) {
            return footerView != null;
        } else if (object instanceof Integer) {
            int position = (Integer) object;
            View pageView = (View) pageViews.get(position);
            return pageView == view;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // Notify the listener.
        int id = view.getId();
        // The id is range-checked because it comes from the view and could exceed the count after
        // the list shrinks.
        if ((id >= 0) && (id < adapter.getCount())) {
            if (listener != null) {
                listener.onItemClicked(id, adapter.getItem(id));
            }
        }
    }

    /**
     * An interface method that is executed whenever
     * an item is clicked.
     */
    public interface Listener {
        /**
         * Executed whenever an item is clicked.
         *
         * @param position The position that is clicked.
         * @param item     The item that goes behind the click.
         */
        void onItemClicked(int position, Object item);
    }
}
