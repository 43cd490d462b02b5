/*
 * A RecyclerView that, with a horizontal LinearLayoutManager, turns a fling into a short smooth
 * scroll that centers the next or previous item, then reports a position to an
 * OnItemChangedListener. A vertical LinearLayoutManager flings normally. With any other layout
 * manager, fling returns true without scrolling. positionIndex tracks the highlighted item, and
 * scrollToPosition sets it directly.
 */
package com.jalvera.util.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SnappyRecyclerView extends RecyclerView {
    /**
     * -1 means no position has been recorded yet.
     */
    public int positionIndex = -1;

    public OnItemChangedListener itemChangedListener;

    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        final LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).getOrientation() != HORIZONTAL) {
                return super.fling(velocityX, velocityY);
            }

            // Any exception in the snap or the notification is printed and swallowed, and the
            // fling still counts as handled.
            try {
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
                final int width = getWidth();

                final int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                final int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                final View firstCurrentItem = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                final View lastCurrentItem = linearLayoutManager.findViewByPosition(lastVisibleItemPosition);

                if (firstCurrentItem != null && lastCurrentItem != null) {
                    // Computes the scroll that centers an item. With width 1000 and items 600
                    // wide, the centered left edge is 200 and the centered right edge is 800.
                    // Scrolling by lastItem.left - 200 puts the last visible item's left edge at
                    // 200, and scrolling by -(800 - firstItem.right) puts the first visible item's
                    // right edge at 800.
                    final int lastRightMergin = (width - lastCurrentItem.getWidth()) / 2;
                    final int firstRightMergin = ((width - firstCurrentItem.getWidth()) / 2) + firstCurrentItem.getWidth();
                    final int lastRightSpecialDistance = lastCurrentItem.getLeft() - lastRightMergin;
                    final int firstRightSpecialDistance = firstRightMergin - firstCurrentItem.getRight();

                    // Only the sign of velocityX matters; a zero velocity snaps as a leftward
                    // fling.
                    if (velocityX > 0) { //to right
                        smoothScrollBy(lastRightSpecialDistance, 0);

                    } else {  //to left
                        smoothScrollBy(-firstRightSpecialDistance, 0);
                    }
                }

                /**This is to change positionIndex of scrolling. Notifies listener which item is highlighted at the time on the screen **/
                if (itemChangedListener != null) {
                    // The first fling takes the last visible position. Later flings move to the
                    // first visible position if it differs from the current one, and otherwise to
                    // the last visible one. For example, with positionIndex 3, first visible 3 and
                    // last visible 4, it becomes 4. These positions are read while the snap scroll
                    // is only starting.
                    if (positionIndex == -1) {
                        positionIndex = linearLayoutManager.findLastVisibleItemPosition();
                    } else if (positionIndex != linearLayoutManager.findFirstVisibleItemPosition()) {
                        positionIndex = linearLayoutManager.findFirstVisibleItemPosition();
                    } else if (positionIndex != linearLayoutManager.findLastVisibleItemPosition()) {
                        positionIndex = linearLayoutManager.findLastVisibleItemPosition();
                    }
                    // The layout manager reports -1 when no item is visible, which is turned into
                    // 0 before notifying.
                    if (positionIndex == -1) {
                        positionIndex = 0;
                    }
                    itemChangedListener.onItemChanged(positionIndex);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true marks the fling as consumed in every branch that reaches here.
        return true;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    @Override
    public void scrollToPosition(int position) {
        // Keeps the tracked index in step with programmatic jumps; the listener is not notified.
        positionIndex = position;
        super.scrollToPosition(position);
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        itemChangedListener = listener;
    }

    public interface OnItemChangedListener {
        void onItemChanged(int position);
    }
}
