/*
 * Captures the arguments of AuctionItemKt.AuctionItemTimerBottomContent in a Function2, so that
 * content can be drawn later from a Composer and an Integer. invoke forwards the fifteen stored
 * values in constructor order, then the Composer and the Integer, and returns the callee's result
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvera.domain.london.model.response.detail.AuctionStatus;
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemKt;

import kotlin.jvm.functions.Function2;

public final class AuctionStatusComposableLambda implements Function2 {
   /**
    * The Long and Boolean fields are boxed, nullable types and go through unchanged, null
    * included.
    */
   public final Long currentPrice;
   public final Long endTime;
   public final int flags;
   public final boolean isEnabled;
   public final Boolean isExpanded;
   public final Boolean isFavorite;
   public final Boolean isSelected;
   public final Long remainingTime;
   public final boolean showFavoriteAction;
   public final Long startTime;
   public final String subtitle;
   public final String title;
   public final AuctionStatus uiModel;
   public final int updateChanged$1;
   public final int updateChanged$2;

   /**
    * Keep this parameter order in step with the call in invoke; it differs from the field
    * declaration order.
    */
   public AuctionStatusComposableLambda(boolean isEnabled, Boolean isFavorite, Long currentPrice, Long endTime, String title, String subtitle, Long startTime, Boolean isSelected, Boolean isExpanded, boolean showFavoriteAction, Long remainingTime, AuctionStatus uiModel, int updateChanged$1, int updateChanged$2, int flags) {
      this.isEnabled = isEnabled;
      this.isFavorite = isFavorite;
      this.currentPrice = currentPrice;
      this.endTime = endTime;
      this.title = title;
      this.subtitle = subtitle;
      this.startTime = startTime;
      this.isSelected = isSelected;
      this.isExpanded = isExpanded;
      this.showFavoriteAction = showFavoriteAction;
      this.remainingTime = remainingTime;
      this.uiModel = uiModel;
      this.updateChanged$1 = updateChanged$1;
      this.updateChanged$2 = updateChanged$2;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changedBits) {
      // The casts throw ClassCastException if invoke gets anything but a Composer and an Integer.
      // updateChanged$1, updateChanged$2 and flags pass through as given.
      return AuctionItemKt.AuctionItemTimerBottomContent(this.isEnabled, this.isFavorite, this.currentPrice, this.endTime, this.title, this.subtitle, this.startTime, this.isSelected, this.isExpanded, this.showFavoriteAction, this.remainingTime, this.uiModel, this.updateChanged$1, this.updateChanged$2, this.flags, (Composer) composer, (Integer) changedBits);
   }
}
