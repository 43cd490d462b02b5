/*
 * Wraps a list of discovery influencer responses into one container, mapping each entry with
 * InfluencerItemMapper in the same order. An empty input yields a container with an empty list.
 */
package com.jalvera.classifieddetail.data.mapper.discoveryInfluencer

import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.DiscoveryInfluencerListObject
import com.jalvera.classifieddetail.ui.discoveryInfluencer.DiscoveryInfluencerContainer
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class DiscoveryListMapper(
    private val influencerItemMapper: InfluencerItemMapper
) : Mapper<List<DiscoveryInfluencerListObject>, DiscoveryInfluencerContainer> {

    override fun map(source: List<DiscoveryInfluencerListObject>): DiscoveryInfluencerContainer {
        val influencerList = source.map { influencerItemMapper.map(it) }
        return DiscoveryInfluencerContainer(influencerList = influencerList)
    }
}
