package com.jalvera.ui.view.showcaseview;

import android.view.MotionEvent;

/**
 * Told when a showcase overlay shows, starts hiding, has hidden, and when it blocks a touch.
 */
public interface OnShowcaseEventListener {
    void onShowcaseViewHide(ShowcaseView showcaseView);

    void onShowcaseViewDidHide(ShowcaseView showcaseView);

    void onShowcaseViewShow(ShowcaseView showcaseView);

    void onShowcaseViewTouchBlocked(MotionEvent motionEvent);
}
