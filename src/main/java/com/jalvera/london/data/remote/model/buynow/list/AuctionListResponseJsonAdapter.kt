/*
 * Converts between JSON objects and AuctionListResponse values with Moshi, covering nineteen
 * optional properties. The constructor asks the given Moshi for one nested adapter per distinct
 * property type, and properties of the same type share that adapter. fromJson walks the object's
 * keys, uses the options table to turn each key into an index, hands the value to the matching
 * nested adapter and builds the response from the collected locals. toJson writes the same
 * nineteen keys in the same order, so its output can be fed back to fromJson.
 */
package com.jalvera.london.data.remote.model.buynow.list

import com.jalvera.london.data.remote.model.Pagination
import com.jalvera.london.data.remote.model.filter.FilterOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Keeps no state beyond the nested adapters, which are created once here and reused by every call.
 * Construction fails if the Moshi instance cannot supply an adapter for one of the property types.
 */
class AuctionListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuctionListResponse>() {
    /**
     * Key table whose positions are the indices selectName returns: position 0 is appliedFilters
     * and position 18 is sessionName. The when branches in fromJson rely on this order, so
     * inserting a key in the middle shifts every later index and sends values to the wrong
     * property unless the branches are renumbered too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appliedFilters",
            "appliedSorting", "auctions", "defaultExtendedTime", "defaultPage",
            "defaultPageSize", "filterOptionList", "pageQueryParamName",
            "pageSizeQueryParamName", "pagination", "reloadPeriod",
            "sessionRemainingTime", "sessionStartTime", "sortOptionList",
            "sortQueryParamName", "userBidAuctionIds", "userFavoriteAuctionIds",
            "additionalDisplayProperties", "sessionName")

    /**
     * Handles List<FilterOption>? and is reused for filterOptionList, so the last argument names
     * only the first property it was made for.
     */
    private val appliedFiltersAdapter: JsonAdapter<List<FilterOption>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FilterOption::class.java),
            emptySet(), "appliedFilters")

    private val appliedSortingAdapter: JsonAdapter<AppliedSorting?> =
            moshi.adapter(AppliedSorting::class.java, emptySet(), "appliedSorting")

    private val auctionsAdapter: JsonAdapter<List<Auction>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Auction::class.java),
            emptySet(), "auctions")

    /**
     * Long? adapter, also used for sessionRemainingTime.
     */
    private val defaultExtendedTimeAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "defaultExtendedTime")

    /**
     * Int? adapter shared by defaultPage, defaultPageSize and reloadPeriod.
     */
    private val defaultPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "defaultPage")

    /**
     * String? adapter shared by all five string properties: pageQueryParamName,
     * pageSizeQueryParamName, sessionStartTime, sortQueryParamName and sessionName.
     */
    private val pageQueryParamNameAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "pageQueryParamName")

    private val paginationAdapter: JsonAdapter<Pagination?> =
            moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    private val sortOptionListAdapter: JsonAdapter<List<SortOption>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SortOption::class.java),
            emptySet(), "sortOptionList")

    /**
     * Element type is the boxed Long class, as a List needs object elements; this adapter also
     * reads and writes userFavoriteAuctionIds.
     */
    private val userBidAuctionIdsAdapter: JsonAdapter<List<Long>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "userBidAuctionIds")

    private val additionalDisplayPropertiesAdapter:
            JsonAdapter<AdditionalDisplayPropertiesModel?> =
            moshi.adapter(AdditionalDisplayPropertiesModel::class.java, emptySet(),
            "additionalDisplayProperties")

    /**
     * Capacity 41 fits the whole label exactly: 21 characters of prefix, 19 of the type name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AuctionListResponse").append(')') }

    /**
     * Expects the reader to sit at an object. A key missing from the JSON leaves its local at
     * null, and a key that appears twice keeps the value read last, because each branch simply
     * overwrites its local.
     */
    override fun fromJson(reader: JsonReader): AuctionListResponse {
        var appliedFilters: List<FilterOption>? = null
        var appliedSorting: AppliedSorting? = null
        var auctions: List<Auction>? = null
        var defaultExtendedTime: Long? = null
        var defaultPage: Int? = null
        var defaultPageSize: Int? = null
        var filterOptionList: List<FilterOption>? = null
        var pageQueryParamName: String? = null
        var pageSizeQueryParamName: String? = null
        var pagination: Pagination? = null
        var reloadPeriod: Int? = null
        var sessionRemainingTime: Long? = null
        var sessionStartTime: String? = null
        var sortOptionList: List<SortOption>? = null
        var sortQueryParamName: String? = null
        var userBidAuctionIds: List<Long>? = null
        var userFavoriteAuctionIds: List<Long>? = null
        var additionalDisplayProperties: AdditionalDisplayPropertiesModel? = null
        var sessionName: String? = null
        // Consumes the opening brace; the reader raises an error here if the next token is not an
        // object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its position, or -1 for
            // a key not in the table.
            when (reader.selectName(options)) {
                0 -> appliedFilters = appliedFiltersAdapter.fromJson(reader)
                1 -> appliedSorting = appliedSortingAdapter.fromJson(reader)
                2 -> auctions = auctionsAdapter.fromJson(reader)
                3 -> defaultExtendedTime = defaultExtendedTimeAdapter.fromJson(reader)
                4 -> defaultPage = defaultPageAdapter.fromJson(reader)
                // Index 5 goes through the defaultPage adapter because both properties are Int?.
                5 -> defaultPageSize = defaultPageAdapter.fromJson(reader)
                6 -> filterOptionList = appliedFiltersAdapter.fromJson(reader)
                7 -> pageQueryParamName = pageQueryParamNameAdapter.fromJson(reader)
                8 -> pageSizeQueryParamName = pageQueryParamNameAdapter.fromJson(reader)
                9 -> pagination = paginationAdapter.fromJson(reader)
                10 -> reloadPeriod = defaultPageAdapter.fromJson(reader)
                11 -> sessionRemainingTime = defaultExtendedTimeAdapter.fromJson(reader)
                12 -> sessionStartTime = pageQueryParamNameAdapter.fromJson(reader)
                13 -> sortOptionList = sortOptionListAdapter.fromJson(reader)
                14 -> sortQueryParamName = pageQueryParamNameAdapter.fromJson(reader)
                15 -> userBidAuctionIds = userBidAuctionIdsAdapter.fromJson(reader)
                16 -> userFavoriteAuctionIds = userBidAuctionIdsAdapter.fromJson(reader)
                17 -> additionalDisplayProperties =
                        additionalDisplayPropertiesAdapter.fromJson(reader)
                18 -> sessionName = pageQueryParamNameAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value, nested objects or arrays included, are skipped and the loop resumes
                    // at the next key instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is left just after this object.
        reader.endObject()
        // Every argument is passed by name, so their order here does not have to follow the
        // options table.
        return AuctionListResponse(
            appliedFilters = appliedFilters,
            appliedSorting = appliedSorting,
            auctions = auctions,
            defaultExtendedTime = defaultExtendedTime,
            defaultPage = defaultPage,
            defaultPageSize = defaultPageSize,
            filterOptionList = filterOptionList,
            pageQueryParamName = pageQueryParamName,
            pageSizeQueryParamName = pageSizeQueryParamName,
            pagination = pagination,
            reloadPeriod = reloadPeriod,
            sessionRemainingTime = sessionRemainingTime,
            sessionStartTime = sessionStartTime,
            sortOptionList = sortOptionList,
            sortQueryParamName = sortQueryParamName,
            userBidAuctionIds = userBidAuctionIds,
            userFavoriteAuctionIds = userFavoriteAuctionIds,
            additionalDisplayProperties = additionalDisplayProperties,
            sessionName = sessionName
        )
    }

    /**
     * Writes all nineteen keys in options order, null properties included; what a null property
     * turns into depends on its nested adapter and the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value_: AuctionListResponse?) {
        // Rejects a null response outright instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value from a nested adapter, or the
        // writer is left in an invalid state.
        writer.beginObject()
        writer.name("appliedFilters")
        appliedFiltersAdapter.toJson(writer, value_.appliedFilters)
        writer.name("appliedSorting")
        appliedSortingAdapter.toJson(writer, value_.appliedSorting)
        writer.name("auctions")
        auctionsAdapter.toJson(writer, value_.auctions)
        writer.name("defaultExtendedTime")
        defaultExtendedTimeAdapter.toJson(writer, value_.defaultExtendedTime)
        writer.name("defaultPage")
        defaultPageAdapter.toJson(writer, value_.defaultPage)
        writer.name("defaultPageSize")
        defaultPageAdapter.toJson(writer, value_.defaultPageSize)
        writer.name("filterOptionList")
        appliedFiltersAdapter.toJson(writer, value_.filterOptionList)
        writer.name("pageQueryParamName")
        pageQueryParamNameAdapter.toJson(writer, value_.pageQueryParamName)
        writer.name("pageSizeQueryParamName")
        pageQueryParamNameAdapter.toJson(writer, value_.pageSizeQueryParamName)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("reloadPeriod")
        defaultPageAdapter.toJson(writer, value_.reloadPeriod)
        writer.name("sessionRemainingTime")
        defaultExtendedTimeAdapter.toJson(writer, value_.sessionRemainingTime)
        writer.name("sessionStartTime")
        pageQueryParamNameAdapter.toJson(writer, value_.sessionStartTime)
        writer.name("sortOptionList")
        sortOptionListAdapter.toJson(writer, value_.sortOptionList)
        writer.name("sortQueryParamName")
        pageQueryParamNameAdapter.toJson(writer, value_.sortQueryParamName)
        writer.name("userBidAuctionIds")
        userBidAuctionIdsAdapter.toJson(writer, value_.userBidAuctionIds)
        writer.name("userFavoriteAuctionIds")
        userBidAuctionIdsAdapter.toJson(writer, value_.userFavoriteAuctionIds)
        writer.name("additionalDisplayProperties")
        additionalDisplayPropertiesAdapter.toJson(writer, value_.additionalDisplayProperties)
        writer.name("sessionName")
        pageQueryParamNameAdapter.toJson(writer, value_.sessionName)
        writer.endObject()
    }
}
