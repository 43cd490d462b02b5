/*
 * Holds what the classified detail tabs display: map data that is always present, a web
 * description and information list that may be null, and lists of tab labels and tags.
 */
package com.jalvera.classifieddetail.ui.tabs

import com.jalvera.classifieddetail.ui.tabs.descriptionweb.DescriptionWebData
import com.jalvera.classifieddetail.ui.tabs.informationlist.InformationListUiState
import com.jalvera.classifieddetail.ui.tabs.maps.ClassifiedDetailMapsData

/**
 * Being a data class, equals and copy use all five fields, and copy shares the same ArrayList
 * instances.
 */
data class ClassifiedDetailTabsData(
    val mapsData: ClassifiedDetailMapsData,
    val webData: DescriptionWebData?,
    val information: InformationListUiState?,
    val tabLabels: ArrayList<String>,
    val tabTags: ArrayList<String>
)
