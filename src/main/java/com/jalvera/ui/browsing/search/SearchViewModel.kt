/*
 * Backs the search screen with four groups of helpers that share no state: location-permission
 * checks and requests through PermissionUtils, a test for whether a value can be used in a search,
 * removal of geo-location keys from search parameters, and mapping of ad SDK objects into
 * NativeAdContent. Each method stands alone, so callers can use them in any order. The application
 * context is held so that string resources and permission state can be read outside an Activity.
 */
package com.jalvera.ui.browsing.search

import android.app.Application
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.jalvera.R
import com.jalvera.arch.util.device.PermissionUtils
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.model.search.classified.entity.NativeAdContent
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@HiltViewModel
class SearchViewModel
@Inject constructor(private val context: Application) : ViewModel() {

    // A plain flag kept for callers; nothing in this class reads or writes it.
    var locationPending = false

    fun hasLocationPermission(): Boolean = PermissionUtils.isLocationPermissionGranted(context)

    // Reports the request to PermissionUtils first, then records LOCATION as requested against the
    // application context.
    fun requestLocationPermission() {
        PermissionUtils.onLocationPermissionRequested(context)
        PermissionUtils.setPermissionRequested(context.applicationContext, PermissionUtils.PermissionType.LOCATION)
    }

    // False for null and for any value equal to one of three string resources. Every other string,
    // including an empty one, counts as searchable.
    fun isSearchableValue(value: String?): Boolean {
        return (value != null
                && value != context.getString(R.string.S2)
                && value != context.getString(R.string.Q2)
                && value != context.getString(R.string.R2))
    }

    // Removes the geo location parameters from the given list; the returned list is a copy without them
    fun withoutGeoParameters(searchParameters: MutableList<KeyValuePair>): List<KeyValuePair> {
        val list = ArrayList(searchParameters)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val keyValuePair = iterator.next()
            if (TextUtils.equals(keyValuePair.key, "geoLocation_latitude_south") ||
                TextUtils.equals(keyValuePair.key, "geoLocation_longitude_west") ||
                TextUtils.equals(keyValuePair.key, "geoLocation_latitude_north") ||
                TextUtils.equals(keyValuePair.key, "geoLocation_longitude_east") ||
                TextUtils.equals(keyValuePair.key, "geoLocation_latitude") ||
                TextUtils.equals(keyValuePair.key, "geoLocation_longitude") ||
                TextUtils.equals(keyValuePair.key, "geoLocation_geoDistance_max") ||
                TextUtils.equals(keyValuePair.key, "m:geoLocationSearch")
            ) {
                // The caller's list loses the same entry, so both lists come back without geo
                // keys. remove drops only the first element equal to the pair, one per match.
                searchParameters.remove(keyValuePair)
                // Removing through the iterator keeps the loop over the copy valid; list.remove
                // here would throw ConcurrentModificationException.
                iterator.remove()
            }
        }
        return list
    }

    // A null object, meta, section list or element list at any level ends in false. The method
    // returns at the first match.
    fun hasTargetCategory(favoriteSearchDetailObject: FavoriteSearchDetailObject?): Boolean {
        favoriteSearchDetailObject?.searchMeta?.getSections()?.let { sections ->
            for (section in sections) {
                section.getElements()?.let { elements ->
                    for (element in elements) {
                        if ("CATEGORY" == element.dataType) {
                            val defaultValue = element.defaultValue
                            // This is a substring test on the default value's string form, so
                            // "135180" would also match.
                            if (defaultValue?.toString()?.contains("3518") == true) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    // Every asset is copied only when the template lists its name. Missing text or image URIs
    // become "", while the two logo images are simply left unset. A null or empty asset list
    // leaves only the three base fields set.
    fun mapCustomFormatAd(customTemplateAd: NativeCustomFormatAd): NativeAdContent {
        val nativeAdUiEntity = NativeAdContent()

        // mapAdManagerAd sets the same displayOrder and adType values.
        nativeAdUiEntity.displayOrder = 3
        nativeAdUiEntity.adType = 1
        nativeAdUiEntity.customTemplateAd = customTemplateAd

        val templateAvailableAssets = customTemplateAd.availableAssetNames

        if (templateAvailableAssets != null && templateAvailableAssets.isNotEmpty()) {
            if (templateAvailableAssets.contains("Body")) {
                nativeAdUiEntity.description = customTemplateAd.getText("Body")?.toString() ?: ""
            }

            if (templateAvailableAssets.contains("Headline")) {
                nativeAdUiEntity.title = customTemplateAd.getText("Headline")?.toString() ?: ""
            }

            if (templateAvailableAssets.contains("Image")) {
                nativeAdUiEntity.imageUrl = customTemplateAd.getImage("Image")?.uri?.toString() ?: ""
            }

            if (templateAvailableAssets.contains("Calltoaction")) {
                nativeAdUiEntity.callToAction = customTemplateAd.getText("Calltoaction")?.toString() ?: ""
            }

            if (templateAvailableAssets.contains("templateName")) {
                nativeAdUiEntity.setTemplateName(customTemplateAd.getText("templateName")?.toString() ?: "")
            }

            if (templateAvailableAssets.contains("LogoImage")) {
                val image = customTemplateAd.getImage("LogoImage")
                if (image != null && image.uri != null) {
                    nativeAdUiEntity.logoImageUrlForVolvo = image.uri.toString()
                }
            }

            if (templateAvailableAssets.contains("CallToActionBtnImage")) {
                val image = customTemplateAd.getImage("CallToActionBtnImage")
                if (image != null && image.uri != null) {
                    nativeAdUiEntity.callToActionButtonImageUrlForVolvo = image.uri.toString()
                }
            }
        }

        return nativeAdUiEntity
    }

    // Wraps an already loaded banner view and copies no assets from it.
    fun mapAdManagerAd(adManagerAdView: AdManagerAdView): NativeAdContent {
        val nativeAdUiEntity = NativeAdContent()
        nativeAdUiEntity.displayOrder = 3
        nativeAdUiEntity.adType = 1
        nativeAdUiEntity.adManagerAdView = adManagerAdView
        return nativeAdUiEntity
    }

}
