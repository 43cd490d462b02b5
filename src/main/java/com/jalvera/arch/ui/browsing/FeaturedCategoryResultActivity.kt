/*
 * Hosts the featured category results screen. newIntent stores the type's int in an extra, and
 * onCreate turns it back into a FeaturedCategoryType, using 1 when the extra is absent. The
 * fragment is added only on the first creation.
 */
package com.jalvera.arch.ui.browsing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.ui.browsing.FeaturedCategoryType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class FeaturedCategoryResultActivity : Hilt_FeaturedCategoryResultActivity() {


    override fun getLayoutId() = R.layout.activity_featured_category_container

    override fun getMenuResId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = FeaturedCategoryType.from(intent.getIntExtra(extraCategoryType, 1))
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would reset its state.
        if (savedInstanceState == null) {
            val createFragment = FeaturedCategoryResultFragment.newInstance(type)
            supportFragmentManager.beginTransaction().replace(R.id.container, createFragment).commit()
        }
    }

    companion object {
        private const val extraCategoryType = "extra_featured_category_type"

        @JvmStatic
        fun newIntent(context: Context, type: FeaturedCategoryType): Intent {
            val intent = Intent(context, FeaturedCategoryResultActivity::class.java)
            // Stores the int form, which onCreate reads back through FeaturedCategoryType.from.
            intent.putExtra(extraCategoryType, type.type)
            return intent
        }
    }
}
