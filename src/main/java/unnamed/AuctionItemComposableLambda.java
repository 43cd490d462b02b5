/*
 * Captures every argument of AuctionItemKt.AuctionItem in a Function2, so the item can be drawn
 * later from just a Composer and an Integer. invoke passes the sixteen stored values in
 * constructor order, then the Composer and the Integer, and returns whatever AuctionItem returns.
 * The three int fields are forwarded untouched, and nothing is computed here.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvera.arch.ui.london.ui.bid.favorite.data.AuctionType;
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemKt;
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemUiModel;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuctionItemComposableLambda implements Function2 {
   public final AuctionType auctionType;
   public final boolean isActive;
   public final int changed$1;
   public final int changed$2;
   public final int default$1;
   public final boolean isEnabled;
   public final boolean isHighlighted;
   public final Boolean isSold;
   public final Boolean isTimerVisible;
   public final Boolean isWinning;
   public final Function2 onBidClick;
   public final Function2 onDetailClick;
   public final Function0 onFavoriteClick;
   public final Function1 onItemClick;
   /**
    * tags is kept by reference, so changes made to this HashMap after construction reach the next
    * invoke.
    */
   public final HashMap tags;
   public final AuctionItemUiModel uiModel;

   /**
    * Parameter order here is the order AuctionItem expects, which is not the field declaration
    * order.
    */
   public AuctionItemComposableLambda(boolean isEnabled, boolean isHighlighted, Boolean isWinning, AuctionType auctionType, boolean isActive, Boolean isSold, Function1 onItemClick, Function0 onFavoriteClick, AuctionItemUiModel uiModel, Function2 onBidClick, Function2 onDetailClick, HashMap tags, Boolean isTimerVisible, int changed$1, int changed$2, int default$1) {
      this.isEnabled = isEnabled;
      this.isHighlighted = isHighlighted;
      this.isWinning = isWinning;
      this.auctionType = auctionType;
      this.isActive = isActive;
      this.isSold = isSold;
      this.onItemClick = onItemClick;
      this.onFavoriteClick = onFavoriteClick;
      this.uiModel = uiModel;
      this.onBidClick = onBidClick;
      this.onDetailClick = onDetailClick;
      this.tags = tags;
      this.isTimerVisible = isTimerVisible;
      this.changed$1 = changed$1;
      this.changed$2 = changed$2;
      this.default$1 = default$1;
   }

   @Override
   public final Object invoke(Object composer, Object changedBits) {
      // A first argument that is not a Composer, or a second that is not an Integer, throws
      // ClassCastException. Null Boolean fields pass through as null.
      return AuctionItemKt.AuctionItem(this.isEnabled, this.isHighlighted, this.isWinning, this.auctionType, this.isActive, this.isSold, this.onItemClick, this.onFavoriteClick, this.uiModel, this.onBidClick, this.onDetailClick, this.tags, this.isTimerVisible, this.changed$1, this.changed$2, this.default$1, (Composer) composer, (Integer) changedBits);
   }
}
