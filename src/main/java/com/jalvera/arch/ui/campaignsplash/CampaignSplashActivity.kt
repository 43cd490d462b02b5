/*
 * Hosts CampaignSplashFragment for a ClientDirective passed in the intent under
 * "BUNDLE_CLIENT_DIRECTIVE". newIntent writes it, and onCreate reads it back and hands it to the
 * fragment's arguments.
 */
package com.jalvera.arch.ui.campaignsplash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.model.base.client.entity.ClientDirective
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignSplashActivity : Hilt_CampaignSplashActivity() {
    private var clientDirective: ClientDirective? = null

    override fun getLayoutResId(): Int = R.layout.Z

    override fun getMenuResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent

        if (intent != null) {
            clientDirective = intent.getParcelableExtra("BUNDLE_CLIENT_DIRECTIVE")
        }

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment with its arguments, and replacing it again would reset it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.y6,
                    CampaignSplashFragment.newInstance(clientDirective),
                )
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            clientDirective: ClientDirective,
        ): Intent {
            val intent = Intent(context, CampaignSplashActivity::class.java)
            intent.putExtra("BUNDLE_CLIENT_DIRECTIVE", clientDirective)
            return intent
        }
    }
}
