/*
 * Turns a single press-and-release on a view into one of four swipe directions and reports it to a
 * listener. The constructor registers the detector as the view's touch listener, replacing any
 * listener set earlier. onTouch records the down point, ignores moves, and on release compares the
 * displacement on both axes. The larger axis wins, and only if it exceeds touchSlop is the
 * matching notify method called, which passes the view and the direction to the listener when one
 * is set.
 */
package com.jalvera.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * 
 * UI bileşenleri üzerine sweep hareketleri için bir hareket detektörü.
 * 
 */
public class SwipeDetector implements View.OnTouchListener
{
	
    public View view;
    
    public SwipeListener listener;
    
    public enum SwipeTypeEnum
    {
        RIGHT_TO_LEFT, LEFT_TO_RIGHT, TOP_TO_BOTTOM, BOTTOM_TO_TOP
    }
    
    /**
     * Son basma ve bırakma koordinatları.
     */
    public float downX, downY, upX, upY;
    
    /**
     * Minimum distance in pixels, checked only along the dominant axis; a release exactly 40
     * pixels away is not reported.
     */
    public int touchSlop = 40;
    
    public SwipeDetector(View view)
    {
        this.view = view;
        
        view.setOnTouchListener(this);
    }
    
    public void setListener(SwipeListener listener)
    {
        try {
            this.listener = listener;
        }
        catch (ClassCastException e) {
            
        }
    }
    
    public final void notifyRightToLeft()
    {
        if (listener != null) {
            listener.onSwipe(this.view, SwipeTypeEnum.RIGHT_TO_LEFT);
        }
    }
    
    public final void notifyLeftToRight()
    {
        if (listener != null) {
            listener.onSwipe(this.view, SwipeTypeEnum.LEFT_TO_RIGHT);
        }
    }
    
    public final void notifyTopToBottom()
    {
        if (listener != null) {
            listener.onSwipe(this.view, SwipeTypeEnum.TOP_TO_BOTTOM);
        }
    }
    
    public final void notifyBottomToTop()
    {
        if (listener != null) {
            listener.onSwipe(this.view, SwipeTypeEnum.BOTTOM_TO_TOP);
        }
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Actions other than down, move and up, such as cancel, match no case and return false.
        switch (event.getAction()) {
        
            case MotionEvent.ACTION_DOWN:
            {
                downX = event.getX();
                downY = event.getY();
                // Returning true on down is what makes the view keep sending the later move and up
                // events of this gesture here.
                return true;
            }
            
            case MotionEvent.ACTION_MOVE:
            {
                return false;
            }
            
            case MotionEvent.ACTION_UP:
            {
                upX = event.getX();
                upY = event.getY();
                
                // Deltas are down minus up, so a positive value means the finger moved left or up:
                // down at x=300 and up at x=100 gives deltaX=200, reported as right to left.
                float deltaX = downX - upX;
                float deltaY = downY - upY;
                
                // Ties go to the vertical branch, so a perfect diagonal is judged on deltaY alone.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    if (Math.abs(deltaX) > touchSlop) {
                        // left or right
                        if (deltaX < 0)
                        {
                            this.notifyLeftToRight();
                            return true;
                        }
                        if (deltaX > 0)
                        {
                            this.notifyRightToLeft();
                            return true;
                        }
                    }
                }
                else
                {
                
                    if (Math.abs(deltaY) > touchSlop) {
                        // top or down
                        if (deltaY < 0)
                        {
                            this.notifyTopToBottom();
                            return true;
                        }
                        if (deltaY > 0)
                        {
                            this.notifyBottomToTop();
                            return true;
                        }
                    }
                }
                // Movement at or under touchSlop ends here and the release is not consumed.
                return false;
            }
        }
        return false;
    }
    
    public interface SwipeListener
    {
        public void onSwipe(View v, SwipeTypeEnum swipeType);
    }
}
