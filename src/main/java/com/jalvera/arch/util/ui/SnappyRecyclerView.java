/*
 * Turns a horizontal fling on a LinearLayoutManager into a smooth scroll that centres the edge
 * item next in the fling direction, in place of the normal fling. After each such scroll it stores
 * a visible adapter position in positionIndex and passes it to the listener set through
 * setOnItemChangedListener. scrollToPosition also updates positionIndex, but does not notify.
 * Vertical linear layouts keep the normal fling.
 */
package com.jalvera.arch.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SnappyRecyclerView extends RecyclerView {

    /**
     * -1 means no position has been recorded yet; fling treats it as the first fling, and
     * scrollToPosition overwrites it.
     */
    public int positionIndex = -1;
    public OnItemChangedInRecyclerView listener;

    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int orientation = manager.getOrientation();

            if (orientation == HORIZONTAL) {
                View currentLastView;
                View currentFirstView;

                try {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
                    // The RecyclerView width is the reference length: an item is centred when
                    // (width - itemWidth) / 2 lies on each side of it.
                    int currentItemVelocity = getWidth();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    currentFirstView = linearLayoutManager.findViewByPosition(firstVisibleItem);
                    currentLastView = linearLayoutManager.findViewByPosition(lastVisibleItem);
                    // Example for the last item: width 1080, item width 600, left edge at 900
                    // gives movement (1080 - 600) / 2 = 240 and distance 900 - 240 = 660, so
                    // scrolling by 660 moves its left edge to 240 and centres it.
                    int currentLastItemMovement = (currentItemVelocity - currentLastView.getWidth()) / 2;
                    int currentFirstItemMovement = (currentItemVelocity - currentFirstView.getWidth()) / 2 + currentFirstView.getWidth();
                    int currentLastItemEndPosition = currentLastView.getLeft();
                    int currentFirstItemEndPosition = currentFirstView.getRight();

                    int distanceToScrollLastItem = currentLastItemEndPosition - currentLastItemMovement;
                    // Example for the first item: width 1080, item width 600, right edge at 300
                    // gives movement 240 + 600 = 840 and distance 540, so scrolling by -540 moves
                    // its right edge to 840 and centres it.
                    int distanceToScrollFirstItem = currentFirstItemMovement - currentFirstItemEndPosition;

                    // A positive velocityX flings toward later items, so the last visible item is
                    // centred; zero or negative centres the first.
                    if (velocityX > 0) {
                        smoothScrollBy(distanceToScrollLastItem, 0);

                    } else {
                        smoothScrollBy(-distanceToScrollFirstItem, 0);
                    }

                    // Positions are read synchronously, so they describe the layout as it was when
                    // the fling began. The first fling takes the last visible item. Later flings
                    // switch to the first visible item unless it is already stored, and then to
                    // the last visible one.
                    if (listener != null) {
                        if (positionIndex == -1) {
                            positionIndex = manager.findLastVisibleItemPosition();
                        } else if (positionIndex != manager.findFirstVisibleItemPosition()) {
                            positionIndex = manager.findFirstVisibleItemPosition();
                        } else if (positionIndex != manager.findLastVisibleItemPosition()) {
                            positionIndex = manager.findLastVisibleItemPosition();
                        }

                        // The find*VisibleItemPosition calls return -1 (RecyclerView.NO_POSITION)
                        // when nothing is visible; that is reported as 0.
                        if (positionIndex == -1) {
                            positionIndex = 0;
                        }

                        listener.onItemChanged(positionIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                return super.fling(velocityX, velocityY);
            }
        }
        // With any layout manager other than LinearLayoutManager, no scroll happens, yet returning
        // true still marks the fling as handled.
        return true;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    @Override
    public void scrollToPosition(final int position) {
        // Keeps positionIndex in step with programmatic jumps, so the next fling compares against
        // this position; the listener is not called.
        positionIndex = position;
        super.scrollToPosition(position);
    }

    public void setOnItemChangedListener(OnItemChangedInRecyclerView onItemChangedListener) {
        listener = onItemChangedListener;
    }

    public interface OnItemChangedInRecyclerView {
        void onItemChanged(int position);
    }
}
