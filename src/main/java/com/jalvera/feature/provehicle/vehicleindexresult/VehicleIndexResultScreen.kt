/*
 * Builds the vehicle index result screen, a scaffold whose top bar shows the view model's title
 * and whose body is a lazy column of white section cards, one for each part of a
 * VehicleIndexResultResponse. VehicleIndexResultScreen collects the view model's UI state and
 * passes the response down only while that state is Success; otherwise it passes null. Each
 * section composable reads its part through safe calls, so a missing response or field becomes
 * null in the section's UI model rather than an error. Clickable sections send their URL to the
 * view model's trackEvent first and then to onNavigate, together with the app config read from
 * LocalAppConfig.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.jalvera.common.extensions.formatPrice
import com.jalvera.common.extensions.toDisplayName
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.R as CommonR
import com.jalvera.data.provehicle.remote.response.ActiveClassifiedsStatistic
import com.jalvera.data.provehicle.remote.response.AverageVehicleSellingTimeValuation
import com.jalvera.data.provehicle.remote.response.BrandNewCar
import com.jalvera.data.provehicle.remote.response.HistoricalVehicleSupplyDemandScore
import com.jalvera.data.provehicle.remote.response.ImpressionStatistic
import com.jalvera.data.provehicle.remote.response.SecondHandHistoryAnalysis
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse
import com.jalvera.data.provehicle.remote.response.VehicleInfo
import com.jalvera.data.provehicle.remote.response.VehiclePriceEvaluation
import com.jalvera.data.provehicle.remote.response.VehiclesMayBeInterestedIn
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.components.VerticalApproximateRangeRateUIModel
import com.jalvera.feature.provehicle.components.VerticalPairUIModel
import com.jalvera.feature.provehicle.vehicleindexresult.components.ActiveClassifiedItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.ActiveClassifiedItemUIModel
import com.jalvera.feature.provehicle.vehicleindexresult.components.ApproximateRangeItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.ApproximateRangeItemUIModel
import com.jalvera.feature.provehicle.vehicleindexresult.components.AverageImpressionItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.AverageImpressionItemUIModel
import com.jalvera.feature.provehicle.vehicleindexresult.components.BrandNewPriceItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.BrandNewPriceItemUIModel
import com.jalvera.feature.provehicle.vehicleindexresult.components.CarOfInterestItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.CarOfInterestItemUIModel
import com.jalvera.feature.provehicle.vehicleindexresult.components.CarOfInterestListItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.DemandStatusItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.DemandStatusItemUIModel
import com.jalvera.feature.provehicle.vehicleindexresult.components.EstimatedSaleItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.EstimatedSaleItemUIModel
import com.jalvera.feature.provehicle.vehicleindexresult.components.PriceHistoryItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.PriceHistoryItemUIModel
import com.jalvera.feature.provehicle.vehicleindexresult.components.SecondHandItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.SecondHandItemUIModel
import com.jalvera.feature.provehicle.vehicleindexresult.components.VehicleInfoItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.VehicleInfoItemUIModel
import com.ixterio.theme.SColor

/**
 * The close callback gets model.title, read when the button is pressed rather than when the screen
 * was composed. The title comes straight from the view model, not from the collected UI state.
 */
@Composable
internal fun VehicleIndexResultScreen(
    model: VehicleIndexResultViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onClose: (String?) -> Unit,
    onNavigate: (String?, String?, AppConfigProvider) -> Unit,
) = SahiScreen(model) {
    // Collection follows the lifecycle, so new states arrive only while the screen is at least
    // started, and each new state recomposes the body.
    val state by model.uiState.collectAsStateWithLifecycle()

    Scaffold(
        modifier = Modifier
            .background(SColor.Global.Helper.helper),
        topBar = {
            TopAppBarItem(
                title = model.title,
                onBack = onBack,
                onClose = { onClose(model.title) },
            )
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // The safe cast turns every state other than Success into a null response. The
                // column still shows all sections, filled with nulls and fallbacks, instead of a
                // separate loading or error layout.
                VehicleIndexResultContent(
                    response = (state as? VehicleIndexResultUiState.Success)?.data,
                    onNavigate = onNavigate,
                    onTrack = model::trackEvent,
                )
            }
        },
    )
}

/**
 * The opt-in is needed for stickyHeader, which is still an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun VehicleIndexResultContent(
    response: VehicleIndexResultResponse?,
    onNavigate: (String?, String?, AppConfigProvider) -> Unit,
    onTrack: (String) -> Unit,
) {
    // The composition local is read here because it is only reachable during composition. The
    // click lambdas below run outside composition, so they capture this value.
    val appConfig = LocalAppConfig.current

    LazyColumn(
        modifier = Modifier
            .background(SColor.Global.Helper.helper)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The column spaces its items 16dp apart, so this empty leading spacer and the one at the
        // end add a 16dp gap above the first card and below the last.
        item { Spacer(modifier = Modifier) }
        // As a sticky header, the vehicle info stays pinned to the top while the other sections
        // scroll under it.
        stickyHeader { VehicleInfo(response?.vehicleInfo) }
        item {
            // ActiveClassified only calls back with a non-null URL, so the event is tracked and
            // the navigation started only when a link exists, with tracking first.
            ActiveClassified(response?.activeClassifiedsStatistic) { url ->
                onTrack(url)
                onNavigate(url, null, appConfig)
            }
        }
        item { ApproximateRange(response?.vehiclePriceEvaluation) }
        item { AverageImpression(response?.impressionStatistic) }
        // Both this section and the next read the same supply and demand score. This one draws the
        // dated scores and the next one shows the result icon and texts.
        item { SecondHand(response?.historicalVehicleSupplyDemandScore) }
        item { DemandStatus(response?.historicalVehicleSupplyDemandScore) }
        item { PriceHistory(response?.secondHandHistoryAnalysis) }
        item { EstimatedSale(response?.averageVehicleSellingTimeValuation) }
        item {
            CarOfInterest(
                response?.vehiclesMayBeInterestedIn,
            ) { url, title ->
                url?.let(onTrack)
                onNavigate(url, title, appConfig)
            }
        }
        item {
            // As with active classifieds, BrandNewPrice drops null URLs before this callback, so
            // url is non-null here.
            BrandNewPrice(response?.brandNewCar) { url ->
                onTrack(url)
                onNavigate(url, null, appConfig)
            }
        }
        item { Spacer(modifier = Modifier) }
    }
}

/**
 * The title is the vehicle title, a space and the suffix resource, so a title "T" with suffix "S"
 * becomes "T S". Each section becomes a title and value pair in server order. A missing section
 * list leaves pairViewUIModel null rather than empty.
 */
@Composable
internal fun VehicleInfo(info: VehicleInfo?) {
    val titleSuffix = stringResource(R.string.vehicle_index_result_title_suffix)

    VehicleInfoItem(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        model = VehicleInfoItemUIModel(
            // Falls back to a dash when the vehicle has no title
            title = info?.data?.vehicleInfo?.title?.let { "$it $titleSuffix" } ?: "-",
            image = info?.data?.vehicleInfo?.iconUrl,
            pairViewUIModel = info?.data?.vehicleInfo?.sections?.map {
                VerticalPairUIModel(
                    title = it.title,
                    description = it.value,
                )
            },
        ),
    )
}

/**
 * A null title shows as empty text. Back is a clickable image and close is an icon button. Both
 * content descriptions are fixed identifiers rather than localized text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopAppBarItem(title: String?, onBack: () -> Unit, onClose: () -> Unit) {
    TopAppBar(
        title = {
            Text(
                text = title.orEmpty(),
                modifier = Modifier.withTestTag("vehicle_index_result_screen_title"),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            Image(
                painter = painterResource(CommonR.drawable.ic_back),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable(onClick = onBack),
                contentDescription = "vehicle_index_result_screen_back_icon",
            )
        },
        actions = {
            IconButton(onClick = onClose) {
                Icon(
                    Icons.Default.Clear,
                    tint = Color.White,
                    contentDescription = "vehicle_index_result_screen_clear_icon",
                )
            }
        },
    )
}

/**
 * The item model gets the classified count, the vehicle title and the search result path. Its
 * callback drops a null URL without calling onNavigate, so the caller's lambda only ever gets a
 * non-null string.
 */
@Composable
internal fun ActiveClassified(
    statistic: ActiveClassifiedsStatistic?,
    onNavigate: (String) -> Unit,
) {
    ActiveClassifiedItem(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        activeClassifiedItemUIModel = ActiveClassifiedItemUIModel(
            title = statistic?.data?.vehicleTitle,
            count = statistic?.data?.classifiedsCount,
            path = statistic?.data?.searchResultUrl,
            onNavigate = { url -> url?.let(onNavigate) },
        ),
    )
}

/**
 * The vehicle and category names go through toDisplayName before display, and a null name is
 * passed to it as well. The two average view counts come from data, and all the texts come from
 * meta.
 */
@Composable
internal fun AverageImpression(statistic: ImpressionStatistic?) {
    AverageImpressionItem(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        model = AverageImpressionItemUIModel(
            vehicle = toDisplayName(statistic?.data?.vehicleTitle),
            category = toDisplayName(statistic?.data?.categoryLevel1Name),
            averageVehicle = statistic?.data?.averageViewCountOfVehicle,
            averageCategory = statistic?.data?.averageViewCountOfCategory,
            subTitle = statistic?.meta?.averageViewCountTitle,
            title = statistic?.meta?.title,
            information = statistic?.meta?.text,
        ),
    )
}

/**
 * Only the result icon comes from data. The title and explanation use the supply and demand text
 * fields of meta.
 */
@Composable
internal fun DemandStatus(score: HistoricalVehicleSupplyDemandScore?) {
    DemandStatusItem(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        demandStatusItemUIModel = DemandStatusItemUIModel(
            title = score?.meta?.titleForSupplyDemand,
            image = score?.data?.resultIcon,
            information = score?.meta?.textForSupplyDemand,
        ),
    )
}

/**
 * Produces a list of date and whole-number price pairs, in server order, for the price history
 * chart.
 */
@Composable
internal fun PriceHistory(analysis: SecondHandHistoryAnalysis?) {
    // Values go through Double before Long, so fractional parts are truncated toward zero; for
    // example 349999.9 becomes 349999. A null value stays null, and a null list gives null entries
    // rather than an empty list.
    val data = analysis?.data?.prices?.map { price ->
        price.date to price.value?.toDouble()?.toLong()
    }

    PriceHistoryItem(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        model = PriceHistoryItemUIModel(
            priceList = data,
        ),
    )
}

/**
 * When data is present, the range list always holds five entries in fixed order: lowestLimit as
 * LOWER, lowerLimit as LOW, avgLimit as AVERAGE, avgUpperLimit as HIGH and upperLimit as HIGHER.
 * When data is null, the list is null. The median is shown through its plain toString, without
 * formatPrice.
 */
@Composable
internal fun ApproximateRange(evaluation: VehiclePriceEvaluation?) {
    ApproximateRangeItem(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        model = ApproximateRangeItemUIModel(
            title = evaluation?.meta?.title,
            information = evaluation?.meta?.text,
            price = evaluation?.data?.median?.toString(),
            rangeList = evaluation?.data?.let { data ->
                listOf(
                    VerticalApproximateRangeRateUIModel.LOWER(data.lowestLimit.toString()),
                    VerticalApproximateRangeRateUIModel.LOW(data.lowerLimit.toString()),
                    VerticalApproximateRangeRateUIModel.AVERAGE(data.avgLimit.toString()),
                    VerticalApproximateRangeRateUIModel.HIGH(data.avgUpperLimit.toString()),
                    VerticalApproximateRangeRateUIModel.HIGHER(data.upperLimit.toString()),
                )
            },
        ),
    )
}

/**
 * Builds the score chart from the dated supply and demand scores. Its card uses 8dp start padding
 * where the other sections use 16dp on every side.
 */
@Composable
internal fun SecondHand(score: HistoricalVehicleSupplyDemandScore?) {
    // Score values are truncated to Int, so 7.9 becomes 7; dates pair with values in server order.
    val data = score?.data?.scores?.map { supplyDemand ->
        supplyDemand.date to supplyDemand.value?.toDouble()?.toInt()
    }

    SecondHandItem(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 8.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
        model = SecondHandItemUIModel(
            scoreList = data,
        ),
    )
}

/**
 * Unlike the other sections, the raw valuation data goes into the UI model unchanged. The result,
 * attribute and explanation texts all come from meta.
 */
@Composable
internal fun EstimatedSale(valuation: AverageVehicleSellingTimeValuation?) {
    EstimatedSaleItem(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        model = EstimatedSaleItemUIModel(
            title = valuation?.meta?.title,
            estimatedDate = valuation?.meta?.resultText,
            description = valuation?.meta?.attributesText,
            information = valuation?.meta?.text,
            data = valuation?.data,
        ),
    )
}

/**
 * Maps each suggested vehicle to a list item. The brand name is the title, the price range text is
 * the price and imgUrl is the image, while the brand-new and classifieds URLs are kept as separate
 * paths.
 */
@Composable
private fun CarOfInterest(
    data: VehiclesMayBeInterestedIn?,
    onNavigate: (String?, String?) -> Unit,
) {
    val items = data?.data?.items?.map { item ->
        CarOfInterestListItem(
            title = item.brandName,
            price = item.priceRangeText,
            url = item.imgUrl,
            brandNewPath = item.brandNewCarUrl,
            classifiedsPath = item.classifiedCategoryUrl,
            onAction = { _, path -> onNavigate(path, item.brandName) },
        )
    }

    CarOfInterestItem(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        model = CarOfInterestItemUIModel(
            title = data?.meta?.title,
            information = data?.meta?.text,
            carOfInterestList = items,
        ),
    )
}

/**
 * The minimum and maximum prices are each turned into a string, formatted with formatPrice on
 * their own, and joined with " - ". For example, 100 and 200 give the formatted 100, then " - ",
 * then the formatted 200. With no data, the price is null.
 */
@Composable
internal fun BrandNewPrice(car: BrandNewCar?, onNavigate: (String) -> Unit) {
    BrandNewPriceItem(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        model = BrandNewPriceItemUIModel(
            price = car?.data?.let { item ->
                "${item.minPrice.toString().formatPrice()} - ${item.maxPrice.toString().formatPrice()}"
            },
            description = car?.meta?.text,
            title = car?.meta?.title,
            imageUrl = car?.data?.imageUrl,
            brandNewCarUrl = car?.data?.brandNewCarUrl,
            onNavigate = { url -> url?.let(onNavigate) },
        ),
    )
}

/**
 * A rectangular card with no elevation by default that draws a divider above and below the given
 * content. The caller's modifier is applied to the card itself.
 */
@Composable
fun RectCard(
    modifier: Modifier = Modifier,
    elevation: CardElevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RectangleShape,
        elevation = elevation,
    ) {
        SDivider(SDividerData())
        content()
        SDivider(SDividerData())
    }
}
