package com.jalvera.ui.browsing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jalvera.arch.ui.view.tooltip.TooltipView;

class BrowsingFeaturedClassifiedsActivity$8 extends AnimatorListenerAdapter {
   public final BrowsingFeaturedClassifiedsActivity activity;
   public final TooltipView tooltipView;

   public BrowsingFeaturedClassifiedsActivity$8(BrowsingFeaturedClassifiedsActivity activity, TooltipView tooltipView) {
      this.activity = activity;
      this.tooltipView = tooltipView;
   }

   public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      this.tooltipView.setVisibility(8);
      BrowsingFeaturedClassifiedsActivity.getCoordinatorLayout(this.activity).removeView(this.tooltipView);
      BrowsingFeaturedClassifiedsActivity.getSharedPreferences3(this.activity).edit().putBoolean("fab_tooltip", true).apply();
   }
}
