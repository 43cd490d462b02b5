package com.jalvera.ui.browsing;

import android.animation.Animator;

import com.jalvera.arch.ui.view.ViewTooltip;
import com.jalvera.common.bridge.Platform;

class BrowsingFeaturedClassifiedsActivity$7 implements Animator.AnimatorListener {
   public final BrowsingFeaturedClassifiedsActivity activity;
   public final ViewTooltip tooltip;

   public BrowsingFeaturedClassifiedsActivity$7(BrowsingFeaturedClassifiedsActivity activity, ViewTooltip tooltip) {
      this.activity = activity;
      this.tooltip = tooltip;
   }

   public void onAnimationCancel(Animator animator) {
   }

   public void onAnimationEnd(Animator animator) {
      if (!Platform.TOGG.equals(this.activity.appConfigProvider.getPlatform()) && this.tooltip != null) {
         this.tooltip.show();
      }

   }

   public void onAnimationRepeat(Animator animator) {
   }

   public void onAnimationStart(Animator animator) {
   }
}
