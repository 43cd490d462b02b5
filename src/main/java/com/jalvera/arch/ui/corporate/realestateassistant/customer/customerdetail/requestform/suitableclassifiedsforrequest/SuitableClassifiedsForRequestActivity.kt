/*
 * Hosts the screen of classifieds suitable for one request. newIntent puts the request id into the
 * launch intent, and onCreate reads it back to build and add the list fragment into the container.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity that hosts the "suitable classifieds for request" screen.
 */
@AndroidEntryPoint
class SuitableClassifiedsForRequestActivity : Hilt_SuitableClassifiedsForRequestActivity() {


    /**
     * This is read lazily from the launch intent. It is null if the activity was started without
     * the extra, and then no fragment is added.
     */
    private val requestId: String? by lazy { intent.getStringExtra(EXTRA_REQUEST_ID) }

    override fun getLayoutResId(): Int {
        return R.layout.activity_suitable_classifieds_for_request
    }

    override fun getTitleResId(): Int {
        return R.string.suitable_classifieds_for_request_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the fragment added earlier, so adding one
        // only on a fresh start avoids stacking a second copy.
        if (savedInstanceState == null) requestId?.let { it ->
            val fragment = SuitableClassifiedsForRequestFragment.newInstance(it)
            addFragment(fragment, R.id.fragment_container)
        }
    }

    companion object {
        fun newIntent(context: Context, requestId: String): Intent {
            val intent = Intent(context, SuitableClassifiedsForRequestActivity::class.java)
            with (intent) {
                putExtra(EXTRA_REQUEST_ID, requestId)
            }

            return intent
        }

        /**
         * newIntent writes this key and requestId reads it. The fragment keeps its own constant
         * with the same text for its arguments.
         */
        private const val EXTRA_REQUEST_ID = "requestId"
    }
}
