package com.jalvera.feature.corporaterating.create

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to update internal state if scroll position is changed
 *
 * @property currentItemIndex MutableIntState which represents first visible item index
 * */
internal class StoreCurrentIndexCollector(
    private val currentItemIndex: MutableIntState
) : FlowCollector<Int> {
    /**
     * Each emitted index overwrites the state, so readers see only the latest first visible item;
     * equal consecutive values are filtered upstream.
     */
    override suspend fun emit(value: Int) {
        currentItemIndex.intValue = value
    }
}
