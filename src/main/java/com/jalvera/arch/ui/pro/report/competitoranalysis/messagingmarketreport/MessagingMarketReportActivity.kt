/*
 * Hosts the messaging market report screen, supplying its layout and title to the base activity
 * and placing MessagingMarketReportFragment into the layout's container. Other screens open it
 * through the intent built by newIntent.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessagingMarketReportActivity : Hilt_MessagingMarketReportActivity() {
    override fun getLayoutResId() = R.layout.activity_messaging_market_report

    override fun getTitleResId() = R.string.messaging_market_report_title

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, MessagingMarketReportActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after recreation the system
        // restores the existing instance into the container.
        if (savedInstanceState == null) {
            addFragment(MessagingMarketReportFragment(), R.id.messaging_market_report_container)
        }
    }
}
