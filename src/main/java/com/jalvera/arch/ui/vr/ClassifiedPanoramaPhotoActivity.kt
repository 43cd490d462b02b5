package com.jalvera.arch.ui.vr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassifiedPanoramaPhotoActivity : Hilt_ClassifiedPanoramaPhotoActivity() {

    companion object {
        private const val EXTRA_PANORAMA_URL = "EXTRA_PANORAMA_URL"

        @JvmStatic
        fun newIntent(context: Context?, panoramaUrl: String?): Intent =
            Intent(context, ClassifiedPanoramaPhotoActivity::class.java).putExtra(EXTRA_PANORAMA_URL, panoramaUrl)
    }

    override fun getLayoutResId(): Int = R.layout.activity_fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    ClassifiedPanoramaPhotoFragment.newInstance(intent.getStringExtra(EXTRA_PANORAMA_URL))
                )
                .commit()
        }
    }
}
