/*
 * Hosts the favourites screen: on creation it places a new FavouriteFragmentPro into the pro
 * fragment container, and gives its base activity the container layout and title resource.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavouriteActivityPro : Hilt_FavouriteActivityPro() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(FavouriteFragmentPro(), R.id.pro_fragment_container)
    }

    override fun getLayoutId(): Int = R.layout.activity_pro_fragment_container

    override fun getTitleResId(): Int = R.string.favourites_pro_title

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, FavouriteActivityPro::class.java)
            return intent
        }
    }
}
