package com.jalvera.arch.util.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

/**
 * Animation listener for the options menu height change.
 */
class OptionsMenuView$1 extends AnimatorListenerAdapter {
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
            menuView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            menuView.post(this::refreshAdapter);
        }
    }

    public final void refreshAdapter() {
        OptionsMenuView.getQuickFilterList(menuView).getAdapter().notifyDataSetChanged();
    }


}
