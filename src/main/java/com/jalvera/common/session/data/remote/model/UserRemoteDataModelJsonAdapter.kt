/*
 * Converts UserRemoteDataModel to and from a JSON object with 26 keys by handing each value to a
 * Moshi adapter looked up once at construction. Reading matches each key against a prebuilt option
 * table by index, fills one local variable per field, and builds the model from them once the
 * object closes. Writing emits every key in the same order as that table. Adapters are shared
 * across fields of the same type, and the class keeps no state between calls.
 */
package com.jalvera.common.session.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

/**
 * moshi is used only by the property initializers to look up delegate adapters and is not kept as
 * a field.
 */
class UserRemoteDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserRemoteDataModel>() {
    /**
     * Positions in this table are the indices selectName returns in fromJson, so "id" is 0 and
     * "profileName" is 25. Inserting, removing or reordering a name here shifts every when branch
     * below, and the branches must be changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "id",
            "username",
            "firstname",
            "lastname",
            "prettyName",
            "name",
            "homePhone",
            "workPhone",
            "mobilePhone",
            "mobileOperatorId",
            "mobileOperatorName",
            "registrationDate",
            "transactionCount",
            "score",
            "validation",
            "secureTradeRating",
            "gsmAuthenticatedMobilePhone",
            "gsmAuthenticatedMobilePhoneOperator",
            "operator",
            "workPhone2",
            "lastLoginDate",
            "idEncryptedForGA",
            "idEncryptedForRal",
            "ssn",
            "userImageUrl",
            "profileName"
        )

    /**
     * One String adapter serves all 20 string fields in both directions, although the last
     * argument names only "id".
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by registrationDate and lastLoginDate. How a Date is encoded depends on the Date
     * adapter that this Moshi instance supplies.
     */
    private val dateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "registrationDate")
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can become a null count
     * instead of failing as it would for primitive int.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "transactionCount")
    /**
     * Boxed for the same reason as integerAdapter, so a null score reads as null.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "score")
    /**
     * Types.newParameterizedType builds the List<String> type at runtime, because a Kotlin class
     * literal cannot carry the element type.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "validation")
    private val secureTradeRatingAdapter: JsonAdapter<SecureTradeRatingRemoteDataModel?> =
        moshi.adapter(SecureTradeRatingRemoteDataModel::class.java, emptySet(), "secureTradeRating")

    /**
     * Every field starts as null, so a key missing from the JSON leaves its field null, and a
     * repeated key keeps its last value. For example, {"id":"7","x":1} yields id "7", skips the
     * unknown "x", and leaves every other field null.
     */
    override fun fromJson(reader: JsonReader): UserRemoteDataModel {
        var id: String? = null
        var username: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var prettyName: String? = null
        var name: String? = null
        var homePhone: String? = null
        var workPhone: String? = null
        var mobilePhone: String? = null
        var mobileOperatorId: String? = null
        var mobileOperatorName: String? = null
        var registrationDate: Date? = null
        var transactionCount: Int? = null
        var score: Double? = null
        var validation: List<String>? = null
        var secureTradeRating: SecureTradeRatingRemoteDataModel? = null
        var gsmAuthenticatedMobilePhone: String? = null
        var gsmAuthenticatedMobilePhoneOperator: String? = null
        var operator: String? = null
        var workPhone2: String? = null
        var lastLoginDate: Date? = null
        var idEncryptedForGA: String? = null
        var idEncryptedForRal: String? = null
        var ssn: String? = null
        var userImageUrl: String? = null
        var profileName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the table index of the next name and consumes that name. For a
            // name not in the table it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> username = stringAdapter.fromJson(reader)
                2 -> firstname = stringAdapter.fromJson(reader)
                3 -> lastname = stringAdapter.fromJson(reader)
                4 -> prettyName = stringAdapter.fromJson(reader)
                5 -> name = stringAdapter.fromJson(reader)
                6 -> homePhone = stringAdapter.fromJson(reader)
                7 -> workPhone = stringAdapter.fromJson(reader)
                8 -> mobilePhone = stringAdapter.fromJson(reader)
                9 -> mobileOperatorId = stringAdapter.fromJson(reader)
                10 -> mobileOperatorName = stringAdapter.fromJson(reader)
                11 -> registrationDate = dateAdapter.fromJson(reader)
                12 -> transactionCount = integerAdapter.fromJson(reader)
                13 -> score = doubleAdapter.fromJson(reader)
                14 -> validation = stringListAdapter.fromJson(reader)
                15 -> secureTradeRating = secureTradeRatingAdapter.fromJson(reader)
                16 -> gsmAuthenticatedMobilePhone = stringAdapter.fromJson(reader)
                17 -> gsmAuthenticatedMobilePhoneOperator = stringAdapter.fromJson(reader)
                18 -> operator = stringAdapter.fromJson(reader)
                19 -> workPhone2 = stringAdapter.fromJson(reader)
                20 -> lastLoginDate = dateAdapter.fromJson(reader)
                21 -> idEncryptedForGA = stringAdapter.fromJson(reader)
                22 -> idEncryptedForRal = stringAdapter.fromJson(reader)
                23 -> ssn = stringAdapter.fromJson(reader)
                24 -> userImageUrl = stringAdapter.fromJson(reader)
                25 -> profileName = stringAdapter.fromJson(reader)
                -1 -> {
                    // skipName is needed because an unmatched selectName leaves the name unread.
                    // skipValue then discards the value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object when the
        // caller continues.
        reader.endObject()
        // Values are passed by position, so they reach the constructor parameters in this order,
        // which is the same order as the option table.
        return UserRemoteDataModel(
            id,
            username,
            firstname,
            lastname,
            prettyName,
            name,
            homePhone,
            workPhone,
            mobilePhone,
            mobileOperatorId,
            mobileOperatorName,
            registrationDate,
            transactionCount,
            score,
            validation,
            secureTradeRating,
            gsmAuthenticatedMobilePhone,
            gsmAuthenticatedMobilePhoneOperator,
            operator,
            workPhone2,
            lastLoginDate,
            idEncryptedForGA,
            idEncryptedForRal,
            ssn,
            userImageUrl,
            profileName,
        )
    }

    /**
     * Writes all 26 keys in option-table order whatever their values, and passes null fields to
     * the delegate adapters as null.
     */
    override fun toJson(writer: JsonWriter, value_: UserRemoteDataModel?) {
        if (value_ == null) {
            // This adapter itself never accepts a null model. Null support has to come from a
            // nullSafe() wrapper around it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("prettyName")
        stringAdapter.toJson(writer, value_.prettyName)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("homePhone")
        stringAdapter.toJson(writer, value_.homePhone)
        writer.name("workPhone")
        stringAdapter.toJson(writer, value_.workPhone)
        writer.name("mobilePhone")
        stringAdapter.toJson(writer, value_.mobilePhone)
        writer.name("mobileOperatorId")
        stringAdapter.toJson(writer, value_.mobileOperatorId)
        writer.name("mobileOperatorName")
        stringAdapter.toJson(writer, value_.mobileOperatorName)
        writer.name("registrationDate")
        dateAdapter.toJson(writer, value_.registrationDate)
        writer.name("transactionCount")
        integerAdapter.toJson(writer, value_.transactionCount)
        writer.name("score")
        doubleAdapter.toJson(writer, value_.score)
        writer.name("validation")
        stringListAdapter.toJson(writer, value_.validation)
        writer.name("secureTradeRating")
        secureTradeRatingAdapter.toJson(writer, value_.secureTradeRating)
        writer.name("gsmAuthenticatedMobilePhone")
        stringAdapter.toJson(writer, value_.gsmAuthenticatedMobilePhone)
        writer.name("gsmAuthenticatedMobilePhoneOperator")
        stringAdapter.toJson(writer, value_.gsmAuthenticatedMobilePhoneOperator)
        writer.name("operator")
        stringAdapter.toJson(writer, value_.operator)
        writer.name("workPhone2")
        stringAdapter.toJson(writer, value_.workPhone2)
        writer.name("lastLoginDate")
        dateAdapter.toJson(writer, value_.lastLoginDate)
        writer.name("idEncryptedForGA")
        stringAdapter.toJson(writer, value_.idEncryptedForGA)
        writer.name("idEncryptedForRal")
        stringAdapter.toJson(writer, value_.idEncryptedForRal)
        writer.name("ssn")
        stringAdapter.toJson(writer, value_.ssn)
        writer.name("userImageUrl")
        stringAdapter.toJson(writer, value_.userImageUrl)
        writer.name("profileName")
        stringAdapter.toJson(writer, value_.profileName)
        writer.endObject()
    }

    /**
     * The capacity of 41 is exactly the length of "GeneratedJsonAdapter(UserRemoteDataModel)", so
     * the builder never has to grow.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("UserRemoteDataModel").append(')')
        }
}
