/*
 * Lets Hilt's activity component inject AuctionOtpActivity: Hilt_AuctionOtpActivity casts its
 * component to this interface inside inject().
 */
package com.jalvera.arch.ui.london.ui.common.auctionotp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuctionOtpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuctionOtpActivity_GeneratedInjector {
  /**
   * Called at most once per activity, because inject() checks and sets the injected flag first.
   */
  void injectAuctionOtpActivity(AuctionOtpActivity auctionOtpActivity);
}
