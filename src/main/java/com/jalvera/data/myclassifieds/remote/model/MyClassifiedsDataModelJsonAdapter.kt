/*
 * Converts MyClassifiedsDataModel to and from a JSON object with 28 keys. fromJson reads one key
 * at a time, maps it through options to an index and decodes its value into a nullable local with
 * the adapter for that Java type. Unknown keys are skipped and absent keys stay null. Nested
 * objects and lists go to adapters Moshi resolves for MyClassifiedsOperationParametersDataModel,
 * MyClassifiedsApprovalInfoDataModel and the four list element types. toJson writes the same 28
 * keys in the same order.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class MyClassifiedsDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<MyClassifiedsDataModel>() {
    /**
     * The 28 names take indices 0 to 27, and each when branch in fromJson uses its key's index
     * here, so inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "live", "type", "title", "modifiedDateTime", "entryDateTime", "expirationDateTime", "operationParameters", "price", "shortName", "currency", "imageUrl", "locations", "viewCount", "messageCount", "favoriteCount", "promotions", "categoryBreadcrumbs", "unreadNotifications", "stock", "secureTrade", "paris", "classifiedApprovalInfo", "ownerId", "draftRejected", "draftModifiedDate", "latestVersionInUsedText")

    /**
     * Adapters exist one per Java type, not one per property: this Long adapter serves id and
     * ownerId, and the String, Int, Date and Boolean adapters below are likewise shared by every
     * property of their type.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Serves live, viewCount, messageCount, favoriteCount and stock.
     */
    private val liveAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "live")

    /**
     * Used for modifiedDateTime, entryDateTime and expirationDateTime; the Moshi instance needs a
     * registered Date adapter, since Moshi has none built in.
     */
    private val modifiedDateTimeAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "modifiedDateTime")

    private val operationParametersAdapter: JsonAdapter<MyClassifiedsOperationParametersDataModel?> = moshi.adapter(MyClassifiedsOperationParametersDataModel::class.java, emptySet(), "operationParameters")

    /**
     * Reads numbers as Double, so an integer price such as 1500 becomes 1500.0 and is written back
     * in that form.
     */
    private val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    /**
     * A List adapter built from a parameterized type; each element is decoded by whatever adapter
     * Moshi returns for MyClassifiedsLocationDataModel.
     */
    private val locationsAdapter: JsonAdapter<List<MyClassifiedsLocationDataModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MyClassifiedsLocationDataModel::class.java), emptySet(), "locations")

    private val promotionsAdapter: JsonAdapter<List<MyClassifiedsPromotionDataModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MyClassifiedsPromotionDataModel::class.java), emptySet(), "promotions")

    private val categoryBreadcrumbsAdapter: JsonAdapter<List<MyClassifiedsCategoryBreadcrumbDataModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MyClassifiedsCategoryBreadcrumbDataModel::class.java), emptySet(), "categoryBreadcrumbs")

    private val unreadNotificationsAdapter: JsonAdapter<List<MyClassifiedsNotificationDataModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MyClassifiedsNotificationDataModel::class.java), emptySet(), "unreadNotifications")

    /**
     * Handles secureTrade, paris and draftRejected. The third argument only names the property in
     * lookup error messages and is not a JSON key.
     */
    private val secureTradeAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSecureTrade")

    private val classifiedApprovalInfoAdapter: JsonAdapter<MyClassifiedsApprovalInfoDataModel?> = moshi.adapter(MyClassifiedsApprovalInfoDataModel::class.java, emptySet(), "classifiedApprovalInfo")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MyClassifiedsDataModel").append(')')
    }

    /**
     * Makes a single pass with every property held in a local, so keys may come in any order; the
     * constructor is called only after endObject.
     */
    override fun fromJson(reader: JsonReader): MyClassifiedsDataModel {
        var id: Long? = null
        var status: String? = null
        var live: Int? = null
        var type: String? = null
        var title: String? = null
        var modifiedDateTime: Date? = null
        var entryDateTime: Date? = null
        var expirationDateTime: Date? = null
        var operationParameters: MyClassifiedsOperationParametersDataModel? = null
        var price: Double? = null
        var shortName: String? = null
        var currency: String? = null
        var imageUrl: String? = null
        var locations: List<MyClassifiedsLocationDataModel>? = null
        var viewCount: Int? = null
        var messageCount: Int? = null
        var favoriteCount: Int? = null
        var promotions: List<MyClassifiedsPromotionDataModel>? = null
        var categoryBreadcrumbs: List<MyClassifiedsCategoryBreadcrumbDataModel>? = null
        var unreadNotifications: List<MyClassifiedsNotificationDataModel>? = null
        var stock: Int? = null
        var secureTrade: Boolean? = null
        var paris: Boolean? = null
        var classifiedApprovalInfo: MyClassifiedsApprovalInfoDataModel? = null
        var ownerId: Long? = null
        var draftRejected: Boolean? = null
        var draftModifiedDate: String? = null
        var latestVersionInUsedText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 when it matches none, in which
            // case the name and its value are both skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and a JSON null stores null just as
                // an absent key does.
                0 -> id = this.idAdapter.fromJson(reader)
                1 -> status = this.statusAdapter.fromJson(reader)
                2 -> live = this.liveAdapter.fromJson(reader)
                3 -> type = this.statusAdapter.fromJson(reader)
                4 -> title = this.statusAdapter.fromJson(reader)
                5 -> modifiedDateTime = this.modifiedDateTimeAdapter.fromJson(reader)
                6 -> entryDateTime = this.modifiedDateTimeAdapter.fromJson(reader)
                7 -> expirationDateTime = this.modifiedDateTimeAdapter.fromJson(reader)
                // The nested object is consumed entirely by its own adapter before the loop reads
                // the next key.
                8 -> operationParameters = this.operationParametersAdapter.fromJson(reader)
                9 -> price = this.priceAdapter.fromJson(reader)
                10 -> shortName = this.statusAdapter.fromJson(reader)
                11 -> currency = this.statusAdapter.fromJson(reader)
                12 -> imageUrl = this.statusAdapter.fromJson(reader)
                // A JSON null gives a null list and an empty array gives an empty list; the two
                // stay distinct.
                13 -> locations = this.locationsAdapter.fromJson(reader)
                14 -> viewCount = this.liveAdapter.fromJson(reader)
                15 -> messageCount = this.liveAdapter.fromJson(reader)
                16 -> favoriteCount = this.liveAdapter.fromJson(reader)
                17 -> promotions = this.promotionsAdapter.fromJson(reader)
                18 -> categoryBreadcrumbs = this.categoryBreadcrumbsAdapter.fromJson(reader)
                19 -> unreadNotifications = this.unreadNotificationsAdapter.fromJson(reader)
                20 -> stock = this.liveAdapter.fromJson(reader)
                // Indices 21, 22 and 25 fill the secureTrade, paris and draftRejected constructor
                // positions; toJson reads them back through isSecureTrade, isParis and
                // isDraftRejected.
                21 -> secureTrade = this.secureTradeAdapter.fromJson(reader)
                22 -> paris = this.secureTradeAdapter.fromJson(reader)
                23 -> classifiedApprovalInfo = this.classifiedApprovalInfoAdapter.fromJson(reader)
                24 -> ownerId = this.idAdapter.fromJson(reader)
                25 -> draftRejected = this.secureTradeAdapter.fromJson(reader)
                26 -> draftModifiedDate = this.statusAdapter.fromJson(reader)
                27 -> latestVersionInUsedText = this.statusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the model's constructor order exactly; notes
        // has no key here and stays null.
        return MyClassifiedsDataModel(id, status, live, type, title, modifiedDateTime, entryDateTime, expirationDateTime, operationParameters, price, shortName, currency, imageUrl, locations, viewCount, messageCount, favoriteCount, promotions, categoryBreadcrumbs, unreadNotifications, stock, secureTrade, paris, null, classifiedApprovalInfo, ownerId, draftRejected, draftModifiedDate, latestVersionInUsedText)
    }

    override fun toJson(writer: JsonWriter, value_: MyClassifiedsDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is passed to its adapter, nulls included; whether a null key appears in
        // the output then depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("live")
        this.liveAdapter.toJson(writer, value_.live)
        writer.name("type")
        this.statusAdapter.toJson(writer, value_.type)
        writer.name("title")
        this.statusAdapter.toJson(writer, value_.title)
        writer.name("modifiedDateTime")
        this.modifiedDateTimeAdapter.toJson(writer, value_.modifiedDateTime)
        writer.name("entryDateTime")
        this.modifiedDateTimeAdapter.toJson(writer, value_.entryDateTime)
        writer.name("expirationDateTime")
        this.modifiedDateTimeAdapter.toJson(writer, value_.expirationDateTime)
        writer.name("operationParameters")
        this.operationParametersAdapter.toJson(writer, value_.operationParameters)
        writer.name("price")
        this.priceAdapter.toJson(writer, value_.price)
        writer.name("shortName")
        this.statusAdapter.toJson(writer, value_.shortName)
        writer.name("currency")
        this.statusAdapter.toJson(writer, value_.currency)
        writer.name("imageUrl")
        this.statusAdapter.toJson(writer, value_.imageUrl)
        writer.name("locations")
        this.locationsAdapter.toJson(writer, value_.locations)
        writer.name("viewCount")
        this.liveAdapter.toJson(writer, value_.viewCount)
        writer.name("messageCount")
        this.liveAdapter.toJson(writer, value_.messageCount)
        writer.name("favoriteCount")
        this.liveAdapter.toJson(writer, value_.favoriteCount)
        writer.name("promotions")
        this.promotionsAdapter.toJson(writer, value_.promotions)
        writer.name("categoryBreadcrumbs")
        this.categoryBreadcrumbsAdapter.toJson(writer, value_.categoryBreadcrumbs)
        writer.name("unreadNotifications")
        this.unreadNotificationsAdapter.toJson(writer, value_.unreadNotifications)
        writer.name("stock")
        this.liveAdapter.toJson(writer, value_.stock)
        // The key is "secureTrade" while the value comes from isSecureTrade; fromJson reads this
        // same key at index 21.
        writer.name("secureTrade")
        this.secureTradeAdapter.toJson(writer, value_.isSecureTrade)
        writer.name("paris")
        this.secureTradeAdapter.toJson(writer, value_.isParis)
        writer.name("classifiedApprovalInfo")
        this.classifiedApprovalInfoAdapter.toJson(writer, value_.classifiedApprovalInfo)
        writer.name("ownerId")
        this.idAdapter.toJson(writer, value_.ownerId)
        writer.name("draftRejected")
        this.secureTradeAdapter.toJson(writer, value_.isDraftRejected)
        writer.name("draftModifiedDate")
        this.statusAdapter.toJson(writer, value_.draftModifiedDate)
        writer.name("latestVersionInUsedText")
        this.statusAdapter.toJson(writer, value_.latestVersionInUsedText)
        // The keys written match options one for one, so fromJson reads output from this method
        // without skipping any key.
        writer.endObject()
    }
}
