/*
 * Renders the basket checkout screen from the view model's state. While loading, a skeleton takes
 * up the whole content. Otherwise it shows a list with the order summary and a payment-info block
 * chosen by feature flag, with a fixed action button laid over the bottom. When the screen first
 * enters composition, it creates the secure trade transaction and then tracks a screen view. A
 * local flag is shared between the summary's info icon and the info bottom sheet. The button goes
 * to payment or to address entry depending on whether the user has an address.
 */
package com.jalvera.feature.payment.basket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.basket.views.BasketSkeleton
import com.jalvera.feature.payment.basket.models.ParisSecureTradeInfoUIModel
import com.jalvera.feature.payment.basket.views.OrderSummary
import com.jalvera.feature.payment.basket.views.parispayment.ParisPaymentBFlag
import com.jalvera.feature.payment.basket.views.parispayment.ParisPaymentCDFlag
import com.jalvera.feature.payment.basket.views.parispayment.ParisPaymentEFlagBottomSheet
import com.ixterio.component.base.SIconData
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.icon.SIcons
import com.ixterio.moleculs.navigationtopbar.SAction
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarData
import com.ixterio.moleculs.navigationtopbar.navigationTopBar
import com.ixterio.theme.SColor

@Composable
fun BasketScreen(
    viewModel:BasketViewModel = hiltViewModel(),
    onCloseClick:()->Unit,
    navigateToPaymentScreen:(classifiedId:Long?, trackId:String?, tradeSource:String, basketItemId:String?, source:String)->Unit,
    onNavigateToAddress:(addressId:Long?, isEditMode:Boolean, classifiedId:Long?, trackId:String?, tradeSource:String, basketItemId:String?, source:String)->Unit
) {
    // Collects the flow only while the lifecycle is at least STARTED. Lambdas below read
    // state.value when they run, so a click uses the state at click time, not the state from the
    // last composition.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Controls whether the info bottom sheet is visible. remember keeps the value across
    // recompositions but not across configuration changes, so a rotation closes the sheet.
    val showInfoPopUp = remember {
        mutableStateOf(false)
    }
    // Keyed on Unit, so this runs once per entry into composition and is not relaunched by state
    // changes. The transaction request is issued before the view is tracked.
    LaunchedEffect(Unit) {
        viewModel.createSecureTradeTransaction()
        viewModel.trackBasketScreenView()

    }

    SahiScreen(viewModel) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                navigationTopBar(
                    data = SNavigationTopBarData(
                        title = stringResource(R.string.basket_title),
                        colorValue = paletteColor1,
                        items = listOf(
                            SAction.SActionIcon(
                                SIconData(
                                    iconRes = SIcons.closeV3Icon,
                                    onClick = onCloseClick,
                                )
                            )
                        )
                    )
                )
            }
        ) { innerPadding ->
            if (state.value.isLoading) {
                // The skeleton replaces the list and the button, so nothing can navigate before
                // loading finishes.
                BasketSkeleton(Modifier
                    .padding(innerPadding))
            } else {
                // The sheet lives inside the non-loading branch. If loading becomes true while the
                // sheet is open, the sheet disappears but the flag stays true, and the sheet
                // returns once loading ends.
                if (showInfoPopUp.value) {
                    ParisPaymentEFlagBottomSheet(
                        description = state.value.parisDetailUIModel?.title,
                        parisPaymentFeatures = state.value.parisDetailUIModel?.parisPaymentFeatures
                            .orEmpty().filterIsInstance<ParisSecureTradeInfoUIModel>(),
                        onDismiss = {
                            showInfoPopUp.value = false
                        })
                    viewModel.sendPurchaseFunnelLog(
                        page = "InfoPopUp",
                        action = "InfoPopUpView"
                    )
                }
                // The Box stacks the scrolling list and the bottom button. The button is aligned
                // to BottomCenter, so it overlays the end of the list.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The 77dp bottom padding, together with the 88dp trailing spacer, lets the
                    // last content scroll clear of the overlaid button. imePadding lifts the list
                    // when the keyboard is open.
                    LazyColumn(
                        modifier = Modifier
                            .imePadding()
                            .padding(bottom = 77.dp)
                            .background(SColor.Jalvera.Light.Surface.color())
                    ) {
                        item {
                            // Emits nothing when there is no summary model. A quantity change
                            // sends the basketItemId that is current at callback time, together
                            // with the new quantity.
                            state.value.orderSummaryUIModel?.let {
                                OrderSummary(
                                    model = it,
                                    onQuantityChange = {
                                        viewModel.updateQuantity(state.value.basketItemId, it)
                                    },
                                    onClickInfoIcon = {
                                        showInfoPopUp.value = true
                                        viewModel.sendPurchaseFunnelLog(action = "InfoButtonClick")
                                    }
                                )
                            }
                        }
                        item {
                            // The payment-info block appears only when parisDetailUIModel is
                            // non-null. filterIsInstance keeps only ParisSecureTradeInfoUIModel
                            // entries, so nulls and other types are dropped. A null list becomes
                            // empty.
                            state.value.parisDetailUIModel?.let {
                                Column(modifier = (Modifier.padding(top = 16.dp))) {
                                    when (state.value.featureFlag) {
                                        // Design B shows only the feature list, without title,
                                        // labels or button text.
                                        FeatureFlags.ORDER_SUMMARY_DESIGN_B -> {
                                            ParisPaymentBFlag(it.parisPaymentFeatures.orEmpty().filterIsInstance<ParisSecureTradeInfoUIModel>())
                                        }
                                        FeatureFlags.ORDER_SUMMARY_DESIGN_C -> {
                                            // Designs C and D use the same composable with the
                                            // same data and differ only in showFeatures: C hides
                                            // the features and D shows them.
                                            ParisPaymentCDFlag(
                                                description = it.title,
                                                labels = it.description?.filterIsInstance<String>(),
                                                labelText = it.extendButtonText,
                                                showFeatures = false,
                                                parisPaymentFeatures = it.parisPaymentFeatures.orEmpty().filterIsInstance<ParisSecureTradeInfoUIModel>()
                                            )
                                        }
                                        FeatureFlags.ORDER_SUMMARY_DESIGN_D -> {
                                            ParisPaymentCDFlag(
                                                description = it.title,
                                                labels = it.description?.filterIsInstance<String>(),
                                                labelText = it.extendButtonText,
                                                showFeatures = true,
                                                parisPaymentFeatures = it.parisPaymentFeatures.orEmpty().filterIsInstance<ParisSecureTradeInfoUIModel>()
                                            )
                                        }
                                        // Design E, and any other flag, adds no inline block here.
                                        // The info bottom sheet opened from the summary's info
                                        // icon does not depend on the flag.
                                        FeatureFlags.ORDER_SUMMARY_DESIGN_E -> {}
                                        else -> {}
                                    }
                                }
                            }
                        }
                        item {
                            // Gives the list extra trailing space so its final item can scroll
                            // above the overlaid button.
                            Spacer(modifier = Modifier.height(88.dp))
                        }
                    }
                    Column(
                        modifier = Modifier
                            .background(SColor.Global.white)
                            .align(Alignment.BottomCenter)
                            .padding(16.dp)
                    ) {
                        // The label falls back to an empty string while there is no summary model.
                        sButton(
                            data = SButtonData(
                                text = (state.value.orderSummaryUIModel?.buttonTitle ?: ""),
                                type = ButtonType.BUTTON,
                                style = ButtonStyle.PRIMARY,
                                onClick = {
                                    if (state.value.userAddressExists == true) {
                                        // Reached only when userAddressExists is exactly true. The
                                        // trade source is always "paris". The source is the last
                                        // character of the flag's name; for example,
                                        // ORDER_SUMMARY_DESIGN_C gives "C".
                                        navigateToPaymentScreen(
                                            state.value.secureTradeTransactionUIModel?.classifiedId,
                                            viewModel.basketArg?.trackId,
                                            "paris",
                                            state.value.secureTradeTransactionUIModel?.basketItemId,
                                            state.value.featureFlag.name.takeLast(1)
                                        )
                                    } else {
                                        // Both null and false for userAddressExists lead here. It
                                        // passes no address id and isEditMode false, with the same
                                        // ids and source as the payment route. The funnel log
                                        // below is sent after either navigation call.
                                        onNavigateToAddress(
                                            null,
                                            false,
                                            state.value.secureTradeTransactionUIModel?.classifiedId,
                                            viewModel.basketArg?.trackId,
                                            "paris",
                                            state.value.secureTradeTransactionUIModel?.basketItemId,
                                            state.value.featureFlag.name.takeLast(1)
                                        )
                                    }
                                    viewModel.sendPurchaseFunnelLog(action = "GoToPaymentClick")
                                },
                            ).apply {
                                // The modifier is set on the data object through apply rather than
                                // passed as a constructor argument, so the button fills the
                                // Column's width.
                                modifier = Modifier.fillMaxWidth()
                            }
                        )
                    }
                }
            }
        }
    }
}
