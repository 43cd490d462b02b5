/*
 * Hosts a Compose screen inside a classic Android View: the host hands in a view model and a
 * listener, and Content builds the UI from two lifecycle-aware flows collected from that view
 * model. While the loading flow holds true, a full-screen white box with a centred progress
 * indicator is shown; otherwise a Scaffold holds a LazyColumn of three fixed items. setViewModel
 * must run before the view is first composed, because the view model is dereferenced with !!
 * during composition.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidLandingPageModel
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.item.OtoBidLandingPageItem
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.item.OtoBidLandingPageOrItem
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.item.OtoBidLandingPageSingleButtonItem
import com.jalvera.common.components.theme.getPaletteColor1
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

class OtoBidLandingPageScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Null until setListener is called; nothing in this class clears it again.
     */
    private var listener: OtoBidLandingPageInterface? = null
    private var viewModel: OtoBidLandingPageViewModel? = null


    /**
     * Callback contract for the host, which receives an OtobidButtonClickEnum value for the button
     * that was clicked.
     */
    interface OtoBidLandingPageInterface {
        fun onButtonClicked(clickType: OtobidButtonClickEnum)
    }


    fun setListener(listener: OtoBidLandingPageInterface) {
        this.listener = listener
    }

    fun setViewModel(otoBidLandingPageViewModel: OtoBidLandingPageViewModel) {
        viewModel = otoBidLandingPageViewModel
    }


    @Composable
    override fun Content() {
        showScreen()
    }

    @Composable
    fun showScreen() {
        // Each flow is collected only while the hosting lifecycle is at least started; a null
        // viewModel throws a NullPointerException at this point.
        val landingPageState = viewModel?.landingPageLiveData!!.collectAsStateWithLifecycle()
        val loadingState = viewModel?.loadingFlow!!.collectAsStateWithLifecycle()

        // Reading the loading state during composition makes this branch recompose on every
        // emission, switching between the spinner and the list.
        if (loadingState.isLoading()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.White)
                    .withTestTag("loading_screen"),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = getPaletteColor1())
            }
        } else {
            // The background comes before the padding in the modifier chain, so it is drawn under
            // the Scaffold's inner padding area as well.
            Scaffold { innerPadding ->
                LazyColumn(
                    modifier = Modifier
                        .background(SColor.Global.Helper.helper)
                        .padding(innerPadding)
                        .fillMaxSize(),
                ) {
                    buildList(landingPageState)
                }
            }
        }
    }


    /**
     * The items keep a fixed order. The first and last items read the same model state, which may
     * be null before its first emission, while the middle item takes no model.
     */
    private fun LazyListScope.buildList(state: State<OtoBidLandingPageModel?>) {
        item {
            OtoBidLandingPageItem(
                model = state.readModel(),
                onOtobidClicked = { listener }
            )
        }
        item { OtoBidLandingPageOrItem() }
        item {
            OtoBidLandingPageSingleButtonItem(
                model = state.readModel(),
                onOtobidClicked = { listener }
            )
        }
    }


    /**
     * Calling this inside an item lambda reads the value there, so a new model recomposes only the
     * items that read it.
     */
    private fun State<OtoBidLandingPageModel?>.readModel(): OtoBidLandingPageModel? {
        return value
    }

    private fun State<Boolean>.isLoading(): Boolean {
        return value
    }

}
