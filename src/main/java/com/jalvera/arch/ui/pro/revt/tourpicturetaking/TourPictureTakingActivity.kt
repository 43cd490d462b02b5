/*
 * Hosts the tour photo-capture screen. newIntent packs a tour info model into the intent, and
 * onCreate reads it back on a fresh start to add the capture fragment to the container, keeping
 * the screen awake. The close menu action reaches that fragment's view model to log a funnel event
 * with the current capture step, then finishes.
 */
package com.jalvera.arch.ui.pro.revt.tourpicturetaking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourPictureTakingActivity : Hilt_TourPictureTakingActivity() {

    companion object {

        /**
         * Extras key shared by newIntent and onCreate; both must use the same key or the tour info
         * is not found.
         */
        private const val TOUR_INFO: String = "TOUR_INFO"

        /**
         * Intente tur bilgisini ekler.
         *
         * @param context             current context
         * @param tourInfoUIModel     tur bilgisi içerir
         *
         * @return intent for {@link TourPictureTakingActivity}
         */
        fun newIntent(context: Context, tourInfoUIModel: TourViewModel.TourInfoUIModel): Intent {
            val intent = Intent(context, TourPictureTakingActivity::class.java)
            intent.putExtra(TOUR_INFO, tourInfoUIModel)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.setDisplayShowTitleEnabled(false)


        // Only runs on a first creation, because after recreation the fragment manager restores
        // the fragment and adding it again would stack a second copy. If the extra is absent, no
        // fragment is added.
        if (savedInstanceState == null) {
            intent?.getParcelableExtra<TourViewModel.TourInfoUIModel>(TOUR_INFO)
                    ?.let { tourInfoUIModel ->
                        addFragment(TourPictureTakingFragment.newInstance(tourInfoUIModel),
                                R.id.fragment_container)
                    }
        }

    }

    /**
     * Picks the most recently added capture fragment and returns its view model, or null when no
     * such fragment is attached.
     */
    fun findViewModel(): TourPictureTakingViewModel? {
        return (supportFragmentManager.fragments.lastOrNull { it is TourPictureTakingFragment } as? TourPictureTakingFragment)?.viewModel as TourPictureTakingViewModel?
    }

    override fun getTitleResId() = 0
    override fun getNavigationIconResId() = 0
    override fun getMenuResId() = R.menu.menu_tour_picture_taking

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                // Logs that the user stopped at the photo step, with the current capture step,
                // while the fragment is still attached before finish.
                findViewModel()?.sendEdrEvent(TourEdrFunnelPages.RecordingPage, TourEdrFunnelAction.StoppedAtPhoto,
                        findViewModel()?.captureStep)
                finish()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_tour_picture_taking

}
