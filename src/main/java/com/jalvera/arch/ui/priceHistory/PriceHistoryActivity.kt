/*
 * Hosts the price history screen: it reads the classified id, category id, track id, EDR source
 * and an origin flag from its launch intent, and on first creation places a PriceHistoryFragment
 * built from them into its container. newInstance builds the matching intent, so the extra keys
 * and types used there must stay in step with the lazy readers. A listener kept in the companion,
 * set through setPriceListener, is what the fragment calls to report a close; it stays set across
 * activity instances until replaced.
 */
package com.jalvera.arch.ui.priceHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PriceHistoryActivity : Hilt_PriceHistoryActivity() {

    /**
     * The Long id is turned into text, e.g. 42L becomes "42"; with no extras at all the null
     * result prints as "null".
     */
    val classifiedId: String by lazy {
        intent?.extras?.getLong("classified_id").toString()
    }
    /**
     * Read as classifiedId is: an absent key gives "0".
     */
    val categoryId: String by lazy {
        intent?.extras?.getLong("category_id").toString()
    }

    /**
     * getBoolean gives false for a missing key, so this is null only when there are no extras, and
     * onCreate then throws on the non-null assertion.
     */
    val comingOutside: Boolean? by lazy {
        intent?.extras?.getBoolean("coming_outside")
    }
    /**
     * Null when the key is absent, which makes the non-null assertion in onCreate throw.
     */
    val edrSource: String? by lazy {
        intent?.extras?.getString("edr_source")
    }
    /**
     * Handed on with toString, so a missing value reaches the fragment as the text "null".
     */
    private val trackId: String? by lazy {
        intent?.extras?.getString("track_id")
    }

    companion object {
        // Shared listener that PriceHistoryFragment notifies when the screen closes
        var handler: PriceHistoryFragment.PriceInterface? = null

        /**
         * The ids go in as Long extras because the lazy properties read them back with getLong.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            classifiedId: Long,
            categoryId: Long,
            trackId: String,
            edrSource: String,
            comingOutside: Boolean
        ): Intent =
            Intent(context, PriceHistoryActivity::class.java)
                .putExtra("classified_id", classifiedId)
                .putExtra("category_id", categoryId)
                .putExtra("track_id", trackId)
                .putExtra("edr_source", edrSource)
                .putExtra("coming_outside", comingOutside)
    }

    /**
     * Writes the companion field, so the listener is shared by every instance rather than owned by
     * this one.
     */
    fun setPriceListener(listener: PriceHistoryFragment.PriceInterface) {
        handler = listener
    }

    override fun getLayoutResId(): Int = R.layout.activity_price_history
    override fun getTitleResId(): Int = R.string.price_history_title
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a first creation adds the fragment; after recreation the restored fragment is kept
        // instead of being replaced with a fresh one.
        if (savedInstanceState == null) {
            replaceFragment(
                supportFragmentManager,
                R.id.fragment_container,
                PriceHistoryFragment.newInstance(
                    classifiedId,
                    categoryId,
                    trackId.toString(),
                    edrSource!!,
                    comingOutside!!,
                ),
                "PriceHistoryFragment"
            )
        }
    }
}
