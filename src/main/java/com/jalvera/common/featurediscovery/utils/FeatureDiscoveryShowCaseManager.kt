package com.jalvera.common.featurediscovery.utils

import android.content.Context
import androidx.core.content.edit
import com.jalvera.common.featurediscovery.utils.featurediscoverysequences.FeatureDiscoverySequences
import com.jalvera.common.featurediscovery.utils.featurediscoverysequences.revt.RevtHomeSequences
import javax.inject.Singleton

/**
 * Decides which feature-discovery show cases still may appear: each one is shown once per
 * installation, remembered in shared preferences.
 */
@Singleton
class FeatureDiscoveryShowCaseManager(context: Context) {

    enum class ShowCaseType {
        SECURE_MONEY,
        CAR_EVALUATION,
        BRAND_NEW_CAR,
        BROWSING_CATEGORY_SEARCH_FAVOURITE,
        CLASSIFIED_DETAIL_ADD_FAVOURITE,
        QUESTION_ANSWER,
        REVT_HOME,
    }

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val sequences = mutableMapOf<ShowCaseType, FeatureDiscoverySequences>()

    private fun isShown(type: ShowCaseType) = preferences.getBoolean(type.name, false)

    /**
     * The show cases of [types] that were not shown yet, in the same order.
     */
    fun filterShowCases(types: List<ShowCaseType>): List<ShowCaseType> = types.filterNot(::isShown)

    /**
     * True when one of [types] was not shown yet; the first such one counts as shown from now on,
     * so the caller shows that one.
     */
    fun canShow(types: List<ShowCaseType>): Boolean {
        val type = types.firstOrNull { !isShown(it) } ?: return false
        preferences.edit { putBoolean(type.name, true) }
        return true
    }

    fun canShowShowCase(types: List<ShowCaseType>): Boolean = canShow(types)

    fun shouldShow(types: List<ShowCaseType>): Boolean = canShow(types)

    fun shouldShowCase(type: ShowCaseType): Boolean = canShow(listOf(type))

    /**
     * The step-by-step sequence of a show case that has one (REVT_HOME), started on first use;
     * null for the others.
     */
    fun getSequences(type: ShowCaseType): FeatureDiscoverySequences? = when (type) {
        ShowCaseType.REVT_HOME -> sequences.getOrPut(type) { RevtHomeSequences().apply { reset() } }
        else -> null
    }

    private companion object {
        const val PREFERENCES_NAME = "feature_discovery_show_cases"
    }
}
