package com.jalvera.arch.ui.services.project360

import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.BaseActivity

/**
 * The 360 services menu ("Servisler"): hosts Project360ServicesFragment, whose items open the
 * categories of a 360 page.
 */
class Project360ServicesActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, Project360ServicesFragment.newInstance())
                .commit()
        }
    }
}
