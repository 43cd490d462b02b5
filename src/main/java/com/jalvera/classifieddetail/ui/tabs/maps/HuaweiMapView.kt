package com.jalvera.classifieddetail.ui.tabs.maps

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.HuaweiMapOptions
import com.huawei.hms.maps.SupportMapFragment

/**
 * Hosts a Huawei map in Compose: a SupportMapFragment is placed in a container view of the hosting
 * activity and onMapReady gets the map each time it changes. The fragment is removed when the view
 * leaves the composition. A host that is no FragmentActivity has no fragment manager, so no map
 * is shown there.
 */
@Composable
fun HuaweiMapView(
    modifier: Modifier = Modifier,
    onMapReady: (HuaweiMap) -> Unit
) {
    val activity = LocalContext.current as? FragmentActivity ?: return
    val containerId = remember { View.generateViewId() }
    val fragment = remember { SupportMapFragment.newInstance(HuaweiMapOptions()) }

    AndroidView(
        modifier = modifier,
        factory = { context ->
            FragmentContainerView(context).apply { id = containerId }.also {
                activity.supportFragmentManager.beginTransaction()
                    .replace(containerId, fragment)
                    .commit()
            }
        },
        update = { fragment.getMapAsync { map -> onMapReady(map) } }
    )

    DisposableEffect(fragment) {
        onDispose {
            if (!activity.supportFragmentManager.isStateSaved) {
                activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }
}
