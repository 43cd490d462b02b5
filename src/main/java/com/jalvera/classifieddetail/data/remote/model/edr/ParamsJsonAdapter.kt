/*
 * Converts a Params object to and from a JSON object with 48 named members using Moshi readers and
 * writers. On read, each key is matched against a fixed name table and its value is parsed by one
 * of five shared per-type adapters obtained from the Moshi instance. Each matched key clears one
 * bit in two int masks. If every member was present, the Params constructor is called directly.
 * Otherwise the masks go to the Kotlin default-argument constructor, which is found once by
 * reflection and cached, so absent members take Params' declared defaults. The table order, the
 * branch indices, the mask bits and the positional argument list of the reflective call are all
 * tied to one another.
 */
package com.jalvera.classifieddetail.data.remote.model.edr

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only mutable state is the cached constructor, so one instance can serve all reads and
 * writes. The five member adapters are requested in property initialisers, so a Moshi that cannot
 * supply one of them fails when this adapter is created rather than on the first read.
 */
@StabilityInferred(parameters = 0)
class ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {

    /**
     * selectName returns the position of the matched name in this list. Position n must therefore
     * be branch n in fromJson and bit n of the masks: 0–31 live in mask0, and 32–47 are bits 0–15
     * of mask1. Matching is exact and case-sensitive, so an incoming "sellerBlockReason" is not
     * the listed "SellerBlockReason" and is skipped as unknown. Inserting a name mid-list shifts
     * every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "selectedSearchCategory",
            "searchTypePrimary",
            "searchTypeSecondary",
            "searchTypeView",
            "searchTypeCity",
            "searchTypeTown",
            "searchTypeDistrict",
            "searchTypeQuarter",
            "searchResultCategoryLevel0",
            "searchResultCategoryLevel1",
            "searchResultCategoryLevel2",
            "searchResultCategoryLevel3",
            "searchResultCategoryLevel4",
            "searchResultCategoryLevel5",
            "searchResultCategoryLevel6",
            "searchResultCategoryLevel7",
            "searchResultCategoryId",
            "classifiedDetailCategoryLevel1",
            "classifiedDetailCategoryLevel2",
            "classifiedDetailCategoryLevel3",
            "classifiedDetailCategoryLevel4",
            "classifiedDetailCategoryLevel5",
            "classifiedDetailCategoryLevel6",
            "classifiedDetailCategoryLevel7",
            "classifiedDetailCategoryId",
            "classifiedId",
            "geoIpCountry",
            "geoIpCity",
            "searchedText",
            "suggestedSearchCategories",
            "suggestedSearchCategoriesString",
            "questionId",
            "viewType",
            "answerId",
            "sellerComplaintReason",
            "SellerBlockReason",
            "buyerComplainReason",
            "buyerBlockReason",
        "buyerBlockId",
        "sellerBlockId",
        "answerOfSellerContactDemand",
    "influencerUserId",
    "influencerPlaceOrder",
    "type",
    "page",
    "action",
    "warningType",
    "warningText"
    )

    /**
     * One adapter serves all 18 Int? members: selectedSearchCategory, the eight search result
     * levels and their id, and the seven detail levels and their id. The boxed class is requested
     * so the declared type can hold null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "selectedsearchcategory")

    /**
     * Shared by the 27 String? members. Which member a parsed string lands in is decided only by
     * the when branch its key index reaches.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "searchTypePrimary")

    /**
     * Used only for classifiedId, the one member typed Long? rather than Int?, both when reading
     * and when writing.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "classifiedId")

    /**
     * Requests the parameterized type List<String>, since the raw List class would lose the
     * element type for the lookup. Only suggestedSearchCategories uses it;
     * suggestedSearchCategoriesString is a separate member read through stringAdapter.
     */
    private val stringListAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java),
        emptySet(), "suggestedsearchcategories")

    /**
     * Used only for viewType. The JSON form of a VisibilityStatus is decided by whatever adapter
     * Moshi returns for that class, not by this file.
     */
    private val visibilityStatusAdapter: JsonAdapter<VisibilityStatus?> = moshi.adapter(VisibilityStatus::class.java,
        emptySet(), "viewType")

    @Volatile
    private var cachedConstructor: Constructor<Params>? = null

    /**
     * The capacity 28 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 6 for "Params" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Params").append(')')
    }

    /**
     * Consumes one JSON object from its opening to its closing brace, with keys in any order. A
     * repeated key overwrites the earlier value, and its bit is simply cleared again. A missing
     * key never causes a failure, because that member keeps Params' default. A value a member
     * adapter cannot parse makes that adapter throw, and the partly read object is abandoned.
     */
    override fun fromJson(reader: JsonReader): Params {
        // Every local starts as null. On the default-argument path, a null only reaches Params
        // when the matching mask bit was cleared; a still-set bit makes the constructor use the
        // declared default instead.
        var selectedSearchCategory: Int? = null
        var searchTypePrimary: String? = null
        var searchTypeSecondary: String? = null
        var searchTypeView: String? = null
        var searchTypeCity: String? = null
        var searchTypeTown: String? = null
        var searchTypeDistrict: String? = null
        var searchTypeQuarter: String? = null
        var searchResultCategoryLevel0: Int? = null
        var searchResultCategoryLevel1: Int? = null
        var searchResultCategoryLevel2: Int? = null
        var searchResultCategoryLevel3: Int? = null
        var searchResultCategoryLevel4: Int? = null
        var searchResultCategoryLevel5: Int? = null
        var searchResultCategoryLevel6: Int? = null
        var searchResultCategoryLevel7: Int? = null
        var searchResultCategoryId: Int? = null
        var classifiedDetailCategoryLevel1: Int? = null
        var classifiedDetailCategoryLevel2: Int? = null
        var classifiedDetailCategoryLevel3: Int? = null
        var classifiedDetailCategoryLevel4: Int? = null
        var classifiedDetailCategoryLevel5: Int? = null
        var classifiedDetailCategoryLevel6: Int? = null
        var classifiedDetailCategoryLevel7: Int? = null
        var classifiedDetailCategoryId: Int? = null
        var classifiedId: Long? = null
        var geoIpCountry: String? = null
        var geoIpCity: String? = null
        var searchedText: String? = null
        var suggestedSearchCategories: List<String?>? = null
        var suggestedSearchCategoriesString: String? = null
        var questionId: String? = null
        var viewType: VisibilityStatus? = null
        var answerId: String? = null
        var sellerComplaintReason: String? = null
        var SellerBlockReason: String? = null
        var buyerComplainReason: String? = null
        var buyerBlockReason: String? = null
        var buyerBlockId: String? = null
        var sellerBlockId: String? = null
        var answerOfSellerContactDemand: String? = null
        var influencerUserId: String? = null
        var influencerPlaceOrder: String? = null
        var type: String? = null
        var page: String? = null
        var action: String? = null
        var warningType: String? = null
        var warningText: String? = null
        // Both masks start with every bit set (-1), meaning "use the default" for every parameter.
        // mask1 only needs bits 0–15 for indices 32–47, so its bits 16–31 correspond to no
        // parameter and stay set throughout.
        var mask0 = -1
        var mask1 = -1
        // beginObject throws if the next token is not an object, for example an array or a bare
        // JSON null. Reading a null Params therefore needs a null-tolerant wrapper around this
        // adapter.
        reader.beginObject()
        // Each iteration consumes exactly one name and its value, either through a member branch
        // or through the skip branch, until the closing brace is next.
        while (reader.hasNext()) {
            // Compares the next key with the prepared option table and returns its index, or -1
            // when the key is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects and arrays, so
                    // the next iteration starts at the following key.
                    reader.skipValue()
                }
                0 -> {
                    // selectedSearchCategory
                    selectedSearchCategory = integerAdapter.fromJson(reader)
                    // Clearing bit 0 marks this parameter as supplied: -1 and 0xfffffffe gives
                    // 0xfffffffe. Every branch below follows the same rule, with branch n clearing
                    // bit n of mask0 for n up to 31.
                    mask0 = (mask0 and 0xfffffffe.toInt())
                }
                1 -> {
                    // searchTypePrimary
                    searchTypePrimary = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // searchTypeSecondary
                    searchTypeSecondary = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xfffffffb.toInt())
                }
                3 -> {
                    // searchTypeView
                    searchTypeView = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xfffffff7.toInt())
                }
                4 -> {
                    // searchTypeCity
                    searchTypeCity = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xffffffef.toInt())
                }
                5 -> {
                    // searchTypeTown
                    searchTypeTown = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xffffffdf.toInt())
                }
                6 -> {
                    // searchTypeDistrict
                    searchTypeDistrict = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xffffffbf.toInt())
                }
                7 -> {
                    // searchTypeQuarter
                    searchTypeQuarter = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // searchResultCategoryLevel0
                    searchResultCategoryLevel0 = integerAdapter.fromJson(reader)
                    // Index 8 clears bit 8, which is why the zero moves into the third hex digit
                    // from the right: 0xfffffeff is all ones except bit 8.
                    mask0 = (mask0 and 0xfffffeff.toInt())
                }
                9 -> {
                    // searchResultCategoryLevel1
                    searchResultCategoryLevel1 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xfffffdff.toInt())
                }
                10 -> {
                    // searchResultCategoryLevel2
                    searchResultCategoryLevel2 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xfffffbff.toInt())
                }
                11 -> {
                    // searchResultCategoryLevel3
                    searchResultCategoryLevel3 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xfffff7ff.toInt())
                }
                12 -> {
                    // searchResultCategoryLevel4
                    searchResultCategoryLevel4 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xffffefff.toInt())
                }
                13 -> {
                    // searchResultCategoryLevel5
                    searchResultCategoryLevel5 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xffffdfff.toInt())
                }
                14 -> {
                    // searchResultCategoryLevel6
                    searchResultCategoryLevel6 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xffffbfff.toInt())
                }
                15 -> {
                    // searchResultCategoryLevel7
                    searchResultCategoryLevel7 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xffff7fff.toInt())
                }
                16 -> {
                    // searchResultCategoryId
                    searchResultCategoryId = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xfffeffff.toInt())
                }
                17 -> {
                    // classifiedDetailCategoryLevel1
                    classifiedDetailCategoryLevel1 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xfffdffff.toInt())
                }
                18 -> {
                    // classifiedDetailCategoryLevel2
                    classifiedDetailCategoryLevel2 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xfffbffff.toInt())
                }
                19 -> {
                    // classifiedDetailCategoryLevel3
                    classifiedDetailCategoryLevel3 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xfff7ffff.toInt())
                }
                20 -> {
                    // classifiedDetailCategoryLevel4
                    classifiedDetailCategoryLevel4 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xffefffff.toInt())
                }
                21 -> {
                    // classifiedDetailCategoryLevel5
                    classifiedDetailCategoryLevel5 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xffdfffff.toInt())
                }
                22 -> {
                    // classifiedDetailCategoryLevel6
                    classifiedDetailCategoryLevel6 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xffbfffff.toInt())
                }
                23 -> {
                    // classifiedDetailCategoryLevel7
                    classifiedDetailCategoryLevel7 = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xff7fffff.toInt())
                }
                24 -> {
                    // classifiedDetailCategoryId
                    classifiedDetailCategoryId = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xfeffffff.toInt())
                }
                25 -> {
                    // classifiedId
                    classifiedId = longAdapter.fromJson(reader)
                    // classifiedId clears bit 25. A JSON object holding only this key leaves mask0
                    // at 0xfdffffff and mask1 at -1. Construction then goes down the
                    // default-argument path with 47 defaults and classifiedId as read.
                    mask0 = (mask0 and 0xfdffffff.toInt())
                }
                26 -> {
                    // geoIpCountry
                    geoIpCountry = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xfbffffff.toInt())
                }
                27 -> {
                    // geoIpCity
                    geoIpCity = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xf7ffffff.toInt())
                }
                28 -> {
                    // searchedText
                    searchedText = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xefffffff.toInt())
                }
                29 -> {
                    // suggestedSearchCategories
                    suggestedSearchCategories = stringListAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xdfffffff.toInt())
                }
                30 -> {
                    // suggestedSearchCategoriesString
                    suggestedSearchCategoriesString = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xbfffffff.toInt())
                }

                31 -> {
                    // questionId
                    questionId = stringAdapter.fromJson(reader)
                    // Index 31 is the sign bit; 0x7fffffff.toInt() clears it. With all 32
                    // first-group keys seen, mask0 becomes exactly 0.
                    mask0 = (mask0 and 0x7fffffff.toInt())
                }

                32 -> {
                    // viewType
                    viewType = visibilityStatusAdapter.fromJson(reader)
                    // From index 32 the bit count restarts in the second mask: viewType clears bit
                    // 0 of mask1. This matches the second int the default-argument constructor
                    // reads for parameters 32 onward.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    answerId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    sellerComplaintReason = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    // The key, the local and the named Params argument all use the capital-S
                    // spelling, so this member round-trips only under that exact key.
                    SellerBlockReason = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    buyerComplainReason = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    buyerBlockReason = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }

                38 -> {
                    buyerBlockId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }

                39 -> {
                    sellerBlockId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    answerOfSellerContactDemand = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    influencerUserId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    influencerPlaceOrder = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    type = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    page = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    action = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    warningType = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    warningText = stringAdapter.fromJson(reader)
                    // warningText, at index 47, clears bit 15, the highest bit of mask1 that maps
                    // to a parameter.
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
            }
        }
        // Consumes the closing brace; reaching it means every member of the object was either
        // matched or skipped.
        reader.endObject()
        // Direct path: mask0 is 0 only when all indices 0–31 were seen. mask1 equals 0xffff0000
        // only when bits 0–15 (indices 32–47) were cleared and the unused upper 16 bits are still
        // set. In that case no defaults are needed and no reflection is used.
        if (mask0 == 0 && mask1 == 0xffff0000.toInt()) {
            // Named arguments make this call independent of Params' parameter order, unlike the
            // positional reflective call below.
            return Params(
                    selectedSearchCategory = selectedSearchCategory,
                    searchTypePrimary = searchTypePrimary,
                    searchTypeSecondary = searchTypeSecondary,
                    searchTypeView = searchTypeView,
                    searchTypeCity = searchTypeCity,
                    searchTypeTown = searchTypeTown,
                    searchTypeDistrict = searchTypeDistrict,
                    searchTypeQuarter = searchTypeQuarter,
                    searchResultCategoryLevel0 = searchResultCategoryLevel0,
                    searchResultCategoryLevel1 = searchResultCategoryLevel1,
                    searchResultCategoryLevel2 = searchResultCategoryLevel2,
                    searchResultCategoryLevel3 = searchResultCategoryLevel3,
                    searchResultCategoryLevel4 = searchResultCategoryLevel4,
                    searchResultCategoryLevel5 = searchResultCategoryLevel5,
                    searchResultCategoryLevel6 = searchResultCategoryLevel6,
                    searchResultCategoryLevel7 = searchResultCategoryLevel7,
                    searchResultCategoryId = searchResultCategoryId,
                    classifiedDetailCategoryLevel1 = classifiedDetailCategoryLevel1,
                    classifiedDetailCategoryLevel2 = classifiedDetailCategoryLevel2,
                    classifiedDetailCategoryLevel3 = classifiedDetailCategoryLevel3,
                    classifiedDetailCategoryLevel4 = classifiedDetailCategoryLevel4,
                    classifiedDetailCategoryLevel5 = classifiedDetailCategoryLevel5,
                    classifiedDetailCategoryLevel6 = classifiedDetailCategoryLevel6,
                    classifiedDetailCategoryLevel7 = classifiedDetailCategoryLevel7,
                    classifiedDetailCategoryId = classifiedDetailCategoryId,
                    classifiedId = classifiedId,
                    geoIpCountry = geoIpCountry,
                    geoIpCity = geoIpCity,
                    searchedText = searchedText,
                    suggestedSearchCategories = suggestedSearchCategories,
                    suggestedSearchCategoriesString = suggestedSearchCategoriesString,
                questionId = questionId,
                viewType = viewType,
                answerId = answerId,
                sellerComplaintReason = sellerComplaintReason,
                SellerBlockReason = SellerBlockReason,
                buyerComplainReason = buyerComplainReason,
                buyerBlockReason = buyerBlockReason,
                buyerBlockId = buyerBlockId,
                sellerBlockId = sellerBlockId,
                answerOfSellerContactDemand = answerOfSellerContactDemand,
                influencerUserId = influencerUserId,
                influencerPlaceOrder = influencerPlaceOrder,
                type = type,
                page = page,
                action = action,
                warningType = warningType,
                warningText = warningText
                    )
        }
        // Looks up the Kotlin default-argument constructor. Its signature is the 48 parameter
        // types in Params' declared order, then one primitive int per 32 parameters (two here) for
        // the masks, then DefaultConstructorMarker. Nullable Int and Long parameters appear as
        // their boxed classes. Any mismatch in order or type makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<Params> = this.cachedConstructor ?: Params::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
        List::class.java,
        String::class.java,
        String::class.java,
        VisibilityStatus::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            // Stored before first use so later partial reads skip the lookup.
            cachedConstructor = this
        }
        // Arguments are positional and must follow the type list above. The two masks tell the
        // constructor which arguments to replace with defaults, and the marker slot receives null.
        // An exception thrown inside the Params constructor arrives wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
                selectedSearchCategory,
                searchTypePrimary,
                searchTypeSecondary,
                searchTypeView,
                searchTypeCity,
                searchTypeTown,
                searchTypeDistrict,
                searchTypeQuarter,
                searchResultCategoryLevel0,
                searchResultCategoryLevel1,
                searchResultCategoryLevel2,
                searchResultCategoryLevel3,
                searchResultCategoryLevel4,
                searchResultCategoryLevel5,
                searchResultCategoryLevel6,
                searchResultCategoryLevel7,
                searchResultCategoryId,
                classifiedDetailCategoryLevel1,
                classifiedDetailCategoryLevel2,
                classifiedDetailCategoryLevel3,
                classifiedDetailCategoryLevel4,
                classifiedDetailCategoryLevel5,
                classifiedDetailCategoryLevel6,
                classifiedDetailCategoryLevel7,
                classifiedDetailCategoryId,
                classifiedId,
                geoIpCountry,
                geoIpCity,
                searchedText,
                suggestedSearchCategories,
                suggestedSearchCategoriesString,
                questionId,
                viewType,
                answerId,
                sellerComplaintReason,
                SellerBlockReason,
                buyerComplainReason,
                buyerBlockReason,
                buyerBlockId,
                sellerBlockId,
                answerOfSellerContactDemand,
                influencerUserId,
                influencerPlaceOrder,
                type,
                page,
                action,
                warningType,
                warningText,
                mask0,
                mask1,
                null
        )
    }

    /**
     * Writes all 48 members, including null ones, under the same names the reader matches. A fully
     * written object therefore reads back through the direct-constructor path. If the writer drops
     * names whose value is null, those members are absent on reading back and take Params'
     * defaults rather than null.
     */
    override fun toJson(writer: JsonWriter, value_: Params?) {
        // The check comes before beginObject, so nothing has been written to the writer when a
        // null value is rejected.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names follow the table order, but fromJson does not depend on key order.
        writer.beginObject()
        writer.name("selectedSearchCategory")
        integerAdapter.toJson(writer, value_.selectedSearchCategory)
        writer.name("searchTypePrimary")
        stringAdapter.toJson(writer, value_.searchTypePrimary)
        writer.name("searchTypeSecondary")
        stringAdapter.toJson(writer, value_.searchTypeSecondary)
        writer.name("searchTypeView")
        stringAdapter.toJson(writer, value_.searchTypeView)
        writer.name("searchTypeCity")
        stringAdapter.toJson(writer, value_.searchTypeCity)
        writer.name("searchTypeTown")
        stringAdapter.toJson(writer, value_.searchTypeTown)
        writer.name("searchTypeDistrict")
        stringAdapter.toJson(writer, value_.searchTypeDistrict)
        writer.name("searchTypeQuarter")
        stringAdapter.toJson(writer, value_.searchTypeQuarter)
        writer.name("searchResultCategoryLevel0")
        integerAdapter.toJson(writer, value_.searchResultCategoryLevel0)
        writer.name("searchResultCategoryLevel1")
        integerAdapter.toJson(writer, value_.searchResultCategoryLevel1)
        writer.name("searchResultCategoryLevel2")
        integerAdapter.toJson(writer, value_.searchResultCategoryLevel2)
        writer.name("searchResultCategoryLevel3")
        integerAdapter.toJson(writer, value_.searchResultCategoryLevel3)
        writer.name("searchResultCategoryLevel4")
        integerAdapter.toJson(writer, value_.searchResultCategoryLevel4)
        writer.name("searchResultCategoryLevel5")
        integerAdapter.toJson(writer, value_.searchResultCategoryLevel5)
        writer.name("searchResultCategoryLevel6")
        integerAdapter.toJson(writer, value_.searchResultCategoryLevel6)
        writer.name("searchResultCategoryLevel7")
        integerAdapter.toJson(writer, value_.searchResultCategoryLevel7)
        writer.name("searchResultCategoryId")
        integerAdapter.toJson(writer, value_.searchResultCategoryId)
        writer.name("classifiedDetailCategoryLevel1")
        integerAdapter.toJson(writer, value_.classifiedDetailCategoryLevel1)
        writer.name("classifiedDetailCategoryLevel2")
        integerAdapter.toJson(writer, value_.classifiedDetailCategoryLevel2)
        writer.name("classifiedDetailCategoryLevel3")
        integerAdapter.toJson(writer, value_.classifiedDetailCategoryLevel3)
        writer.name("classifiedDetailCategoryLevel4")
        integerAdapter.toJson(writer, value_.classifiedDetailCategoryLevel4)
        writer.name("classifiedDetailCategoryLevel5")
        integerAdapter.toJson(writer, value_.classifiedDetailCategoryLevel5)
        writer.name("classifiedDetailCategoryLevel6")
        integerAdapter.toJson(writer, value_.classifiedDetailCategoryLevel6)
        writer.name("classifiedDetailCategoryLevel7")
        integerAdapter.toJson(writer, value_.classifiedDetailCategoryLevel7)
        writer.name("classifiedDetailCategoryId")
        integerAdapter.toJson(writer, value_.classifiedDetailCategoryId)
        writer.name("classifiedId")
        // Goes through the Long adapter, matching the Long? read path, so the id is never narrowed
        // to Int.
        longAdapter.toJson(writer, value_.classifiedId)
        writer.name("geoIpCountry")
        stringAdapter.toJson(writer, value_.geoIpCountry)
        writer.name("geoIpCity")
        stringAdapter.toJson(writer, value_.geoIpCity)
        writer.name("searchedText")
        stringAdapter.toJson(writer, value_.searchedText)
        writer.name("suggestedSearchCategories")
        // The list is written as a JSON array. The next member, the string form, is written
        // independently, and nothing here keeps the two consistent.
        stringListAdapter.toJson(writer, value_.suggestedSearchCategories)
        writer.name("suggestedSearchCategoriesString")
        stringAdapter.toJson(writer, value_.suggestedSearchCategoriesString)
        writer.name("questionId")
        stringAdapter.toJson(writer, value_.questionId)
        writer.name("viewType")
        // The JSON form comes from the VisibilityStatus adapter, the same one fromJson uses, so a
        // written value reads back through the same mapping.
        visibilityStatusAdapter.toJson(writer, value_.viewType)
        writer.name("answerId")
        stringAdapter.toJson(writer, value_.answerId)
        writer.name("sellerComplaintReason")
        stringAdapter.toJson(writer, value_.sellerComplaintReason)
        // Written with the capital-S key, matching the option table so the value reads back into
        // the same member.
        writer.name("SellerBlockReason")
        stringAdapter.toJson(writer, value_.SellerBlockReason)
        writer.name("buyerComplainReason")
        stringAdapter.toJson(writer, value_.buyerComplainReason)
        writer.name("buyerBlockReason")
        stringAdapter.toJson(writer, value_.buyerBlockReason)
        writer.name("buyerBlockId")
        stringAdapter.toJson(writer, value_.buyerBlockId)
        writer.name("sellerBlockId")
        stringAdapter.toJson(writer, value_.sellerBlockId)
        writer.name("answerOfSellerContactDemand")
        stringAdapter.toJson(writer, value_.answerOfSellerContactDemand)
        writer.name("influencerUserId")
        stringAdapter.toJson(writer, value_.influencerUserId)
        writer.name("influencerPlaceOrder")
        stringAdapter.toJson(writer, value_.influencerPlaceOrder)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("page")
        stringAdapter.toJson(writer, value_.page)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("warningType")
        stringAdapter.toJson(writer, value_.warningType)
        writer.name("warningText")
        stringAdapter.toJson(writer, value_.warningText)
        // Closes the object opened by beginObject above; each call writes exactly one complete
        // object.
        writer.endObject()
    }
}
