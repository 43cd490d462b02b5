package com.jalvera.london.ui.auctionhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.london.R

/**
 * Shared composable lambdas used by the auction history screen.
 */
public object ComposableSingletonsAuctionHistoryScreenKt {
  /**
   * Bold white title text.
   */
  public val titleText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.auction_history_title),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
  }

  /**
   * Renders nothing.
   */
  public val emptyContent: @Composable () -> Unit = {}

  /**
   * Header of the first section in the first list.
   */
  public val firstListFirstHeader: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(stringResource(R.string.auction_history_first_section))
  }

  /**
   * Header of the second section in the first list.
   */
  public val firstListSecondHeader: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(stringResource(R.string.auction_history_second_section))
  }

  /**
   * Header of the first section in the second list.
   */
  public val secondListFirstHeader: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(stringResource(R.string.auction_history_first_section))
  }

  /**
   * Header of the second section in the second list.
   */
  public val secondListSecondHeader: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(stringResource(R.string.auction_history_second_section))
  }
}
