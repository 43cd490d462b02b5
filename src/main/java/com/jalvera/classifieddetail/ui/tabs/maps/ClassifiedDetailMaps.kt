/*
 * Shows a listing's location on a map, using a Google Maps composable or a Huawei map view
 * depending on the platform reported by the app config. ClassifiedDetailMaps works out a zoom from
 * the third value of the data's map position, keeps the map-type toggle state and passes both to
 * the matching renderer. Only the Google path shows the toggle button, so the Huawei map keeps the
 * initial Map state. Each renderer centers on the first two position values, turns off zoom
 * controls and, when the data allows it, draws a circle whose radius is that same third value. An
 * address chip sits near the bottom when a location exists and is marked visible.
 */
package com.jalvera.classifieddetail.ui.tabs.maps

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.model.CircleOptions
import com.huawei.hms.maps.model.LatLng as HuaweiLatLng
import com.jalvera.classifieddetail.ui.theme.dividerColor
import com.jalvera.classifieddetail.ui.theme.overlayColor
import com.jalvera.common.bridge.Platform
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalAppConfig
import com.ixterio.theme.STypography
import com.ixterio.theme.TextSize

@Composable
fun ClassifiedDetailMaps(
    data: ClassifiedDetailMapsData,
    modifier: Modifier = Modifier,
) {

    // The cast throws if the composition's context is not an Activity; the Huawei branch passes
    // this Activity to the map initializer.
    val context: Activity = LocalContext.current as Activity
    val appConfig = LocalAppConfig.current

    Box(
        modifier = modifier.padding(top = 36.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The same third value is used below as the circle radius, so the zoom tracks the size of
        // the drawn area.
        val zoomLevel = data.getZoomForDistance(distance = data.getMapPosition().third)
        // remember keeps the chosen map type across recompositions, and only the toggle button's
        // callback changes it.
        var state: MapToggleState by remember { mutableStateOf(MapToggleState.Map) }
        // Turns 3dp into pixels for the current screen density, because both circle APIs take the
        // stroke width as a float.
        val strokeWidth = with(LocalDensity.current) { 3.dp.toPx() }

        // Any platform other than GOOGLE falls through to the Huawei branch.
        when (appConfig.getPlatform()) {
            Platform.GOOGLE -> GoogleMapShow(
                modifier = Modifier.fillMaxSize(),
                data = data,
                zoomLevel = zoomLevel,
                strokeWidth = strokeWidth,
                mapToggleState = state,
            )
            else -> {

                // This call is made on every recomposition of the branch, before the Huawei map
                // view is composed.
                MapsInitializer.initialize(context)
                HuaweiMapShow(
                    modifier = Modifier.fillMaxSize(),
                    data = data,
                    zoomLevel = zoomLevel,
                    strokeWidth = strokeWidth,
                    mapState = state,
                )
            }
        }

        // The button is declared after the map, so the Box draws it on top in the top-right
        // corner.
        if (appConfig.getPlatform() == Platform.GOOGLE) {
            MapToggleButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = 16.dp,
                        end = 21.dp,
                    ),
                currentSelection = state,
            ) {
                // Writing the state triggers recomposition, and the new value reaches
                // GoogleMapShow as its map type.
                state = it
            }
        }
        // The chip is kept 88dp above the bottom edge and is shown only when both conditions hold.
        if (data.location != null && data.isVisibleLocation) {
            Surface(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 88.dp
                    )
                    .wrapContentSize()
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(20.dp),
                color = Color.White,
                shadowElevation = 6.dp
            ) {
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 9.dp
                        )
                        .align(Alignment.Center)
                        .withTestTag("classified_detail_maps_address_text"),
                    text = data.location.orEmpty(),
                    color = Color.Black,
                    fontSize = 16.sp,
                    style = STypography.Surface.textStyle.copy(fontSize = TextSize.textSp16)
                )
            }
        }
    }
}

@Composable
fun GoogleMapShow(
    modifier: Modifier,
    data: ClassifiedDetailMapsData,
    zoomLevel: Float,
    strokeWidth: Float,
    mapToggleState: MapToggleState,
) {

    val location = LatLng(data.getMapPosition().first, data.getMapPosition().second)
    // The initializer runs only on first composition, so a later change to location or zoom does
    // not move the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(location, zoomLevel)
    }

    // Nothing here writes these settings again, so the location button stays on and rotation and
    // zoom controls stay off.
    var uiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                myLocationButtonEnabled = true,
                rotationGesturesEnabled = false,
                zoomControlsEnabled = false
            )
        )
    }

    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = mapToggleState.googleType,
        uiSettings = uiSettings
    ) {
        // When this is false, the map still renders, just without the circle.
        if (data.shouldShowMap()) {
            Circle(
                center = location,
                strokeColor = overlayColor,
                fillColor = dividerColor,
                strokeWidth = strokeWidth,
                radius = data.getMapPosition().third
            )
        }
    }

}

@Composable
fun HuaweiMapShow(
    modifier: Modifier,
    data: ClassifiedDetailMapsData,
    zoomLevel: Float,
    strokeWidth: Float,
    mapState: MapToggleState,
) {

    val mapPosition = data.getMapPosition()
    // The callback is keyed on every value it captures, so a change to any of them builds a new
    // callback instead of drawing stale values.
    val onMapReady: (HuaweiMap) -> Unit = remember(mapState, data, mapPosition, strokeWidth, zoomLevel) {
        {
            with(it) {
                // When uiSettings is null, these flags are skipped and mapType and the circle are
                // still applied.
                uiSettings?.apply {
                    isZoomControlsEnabled = false
                    isMapToolbarEnabled = false
                }

                mapType = mapState.huaweiType
                // The colors are converted to ARGB ints because CircleOptions takes ints, while
                // the Google circle takes Compose Colors directly.
                if (data.shouldShowMap()) addCircle(CircleOptions().apply {
                    center(
                        HuaweiLatLng(
                            mapPosition.first,
                            mapPosition.second
                        )
                    )
                    strokeWidth(strokeWidth)
                    strokeColor(overlayColor.toArgb())
                    fillColor(dividerColor.toArgb())
                    radius(mapPosition.third)
                })

                // The camera moves only once the map is ready, unlike the Google path, which sets
                // it through the initial camera state.
                animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        HuaweiLatLng(
                            mapPosition.first,
                            mapPosition.second
                        ),
                        zoomLevel
                    )
                )
            }
        }
    }

    HuaweiMapView(
        modifier = modifier,
        onMapReady = onMapReady
    )
}
