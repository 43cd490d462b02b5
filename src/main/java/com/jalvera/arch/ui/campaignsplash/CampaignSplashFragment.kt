/*
 * Shows an in-app campaign described by a ClientDirective and reports when it is displayed and
 * clicked. The directive arrives in the fragment arguments and is read in onCreate. It is then
 * bound into the data binding layout, with this fragment as presenter. Showing and clicking each
 * send a request through CampaignSplashViewModel and an analytics event. A click opens the
 * directive's redirection link through UrlForwardingActivity and finishes the host activity. The
 * companion's binding adapters turn hex color codes from the layout into a gradient background, a
 * text color and an icon tint.
 */
package com.jalvera.arch.ui.campaignsplash

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.jalvera.R
import com.jalvera.arch.util.analytics.AnalyticsHelper
import com.jalvera.databinding.FragmentCampaignSplashBinding
import com.jalvera.model.base.client.entity.ClientDirective
import com.jalvera.ui.supplementary.UrlForwardingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignSplashFragment :
    Hilt_CampaignSplashFragment<FragmentCampaignSplashBinding, CampaignSplashViewModel>(),
    CampaignSplashView {
    var clientDirective: ClientDirective? = null

    override fun getLayoutId(): Int = R.layout.l7

    override fun getViewModelClass(): Class<CampaignSplashViewModel> = CampaignSplashViewModel::class.java

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.get().setPresenter(this)
        binding.get().setDirective(clientDirective)
        // Runs after onCreate has read the arguments, so the shown request is built from the same
        // directive the layout binds.
        viewModel.sendShownCampaign(clientDirective)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments

        if (args != null) {
            clientDirective = args.getParcelable("BUNDLE_CLIENT_DIRECTIVE")
        }

        // The event labels are passed as they are. The last value is the campaign name, or null
        // when there is no directive.
        AnalyticsHelper.trackEvent(
            tracker,
            "Genel",
            "InApp kampanya gösterildi",
            clientDirective?.parameters?.name,
        )
    }

    override fun onCampaignClicked() {
        val safeDirective = clientDirective

        if (safeDirective != null) {
            binding.get().setPresenter(this)
            binding.get().setDirective(clientDirective)
            viewModel.sendClickedCampaign(clientDirective)
            AnalyticsHelper.trackEvent(
                tracker,
                "Genel",
                "InApp kampanyaya basıldı",
                clientDirective?.parameters?.name,
            )

            // This return comes after the click was already reported, so a detached fragment still
            // sends the request and the event but does not navigate.
            val activity = activity ?: return

            // The directive's parameters and redirectionLink must be non-null here, because of the
            // !! assertion.
            startActivity(
                UrlForwardingActivity.createCampaignSplashIntent(
                    activity,
                    safeDirective.parameters?.redirectionLink!!,
                    true,
                ),
            )

            this.activity?.finish()
        }
    }

    override fun onBackRequested() {
        activity?.onBackPressed()
    }

    companion object {
        fun newInstance(clientDirective: ClientDirective?): CampaignSplashFragment {
            val fragment = CampaignSplashFragment()
            val args = Bundle()
            args.putParcelable("BUNDLE_CLIENT_DIRECTIVE", clientDirective)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        @BindingAdapter("upScreenColorCode", "downScreenColorCode")
        fun generateGradientBg(rootLayout: ViewGroup, upScreenColorCode: String?, downScreenColorCode: String?) {
            // Both codes are needed. They are given without a leading "#", so "FF0000" becomes
            // "#FF0000". runCatching leaves the background unchanged if either code fails to
            // parse.
            if (!upScreenColorCode.isNullOrBlank() && !downScreenColorCode.isNullOrBlank()) {
                runCatching {
                    val gd =
                        GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                Color.parseColor("#$upScreenColorCode"),
                                Color.parseColor("#$downScreenColorCode"),
                            ),
                        )

                    gd.cornerRadius = 0f
                    rootLayout.background = gd
                }
            }
        }

        @JvmStatic
        @BindingAdapter("campaignTextColor")
        fun setCampaignTextColor(textView: TextView, textColor: String) {
            // An empty code keeps the text view's current color.
            if (textColor != "") {
                textView.setTextColor(Color.parseColor("#$textColor"))
            }
        }

        @JvmStatic
        @BindingAdapter("cancelButtonColorCode")
        fun setCancelButtonColorCode(imageView: AppCompatImageView, tintColor: String) {
            // An empty code leaves the image untinted. Otherwise the code gets the same "#" prefix
            // as the text color.
            if (tintColor != "") {
                imageView.setColorFilter(Color.parseColor("#$tintColor"))
            }
        }
    }
}
