/*
 * Converts UserInformation objects to and from JSON objects with a fixed set of 22 keys, using
 * delegate adapters taken from the supplied Moshi instance. Reading dispatches each key by its
 * option index to the matching delegate, skips unknown keys, and clears one bit of mask0 per key
 * seen. After the object closes, the mask decides between the primary constructor and a reflective
 * default-argument constructor cached in constructorRef. Writing emits every key in the same fixed
 * order.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("unused")
internal class UserInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInformation>() {

    /**
     * Each key's position here is the index selectName returns and also the bit cleared in mask0.
     * Adding or reordering a key means moving its when branch, its bit, the all-present constant
     * and the constructor argument order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "firstname",
        "lastname", "name", "email", "homePhone", "workPhone", "mobilePhone", "registrationDate",
        "transactionCount", "score", "validation", "flags", "token", "mobileApprove",
        "idEncryptedForGA", "profileImageUrl", "idEncryptedForRal", "prettyUsername",
        "userImageUrl", "profileName")

    /**
     * One nullable String delegate serves all sixteen string properties, both when reading and
     * when writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        setOf(), "id")

    /**
     * The accepted and written date format is whatever Date adapter the Moshi instance provides.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java, setOf(),
        "registrationDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        setOf(), "transactionCount")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
        setOf(), "score")

    /**
     * Shared by validation and flags, and built from a parameterized List<String> type so the
     * element type reaches Moshi.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(MutableList::class.java,
            String::class.java), setOf(), "validation")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, setOf(), "mobileApprove")

    @Volatile
    private var constructorRef: Constructor<UserInformation>? = null

    /**
     * Capacity 37 is the exact result length: 21 for "GeneratedJsonAdapter(", 15 for the class
     * name, and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserInformation").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInformation = reader.run {
        // Starts with every bit set. Reading option n clears bit n, so any bit still set
        // afterwards marks a key that was absent from the JSON.
        var mask0: Int = -1
        var id: String? = null
        var username: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var name: String? = null
        var email: String? = null
        var homePhone: String? = null
        var workPhone: String? = null
        var mobilePhone: String? = null
        var registrationDate: Date? = null
        // These three start at 0, 0.0f and false rather than null because the reflective
        // constructor takes primitive int, float and boolean and must unbox them even when the key
        // is missing; the set mask bit then makes the constructor use the declared default
        // instead.
        var transactionCount: Int? = 0
        var score: Float? = 0.0f
        var validation: List<String>? = null
        var flags: List<String>? = null
        var token: String? = null
        var mobileApprove: Boolean? = false
        var idEncryptedForGA: String? = null
        var profileImageUrl: String? = null
        var idEncryptedForRal: String? = null
        var prettyUsername: String? = null
        var userImageUrl: String? = null
        var profileName: String? = null

        beginObject()
        while (hasNext()) {
            // selectName returns -1 for a key outside options, and that key and its whole value
            // are skipped so unknown fields don't fail the read.
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(this)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    username = stringAdapter.fromJson(this)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    firstname = stringAdapter.fromJson(this)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    lastname = stringAdapter.fromJson(this)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    name = stringAdapter.fromJson(this)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    email = stringAdapter.fromJson(this)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    homePhone = stringAdapter.fromJson(this)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    workPhone = stringAdapter.fromJson(this)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    mobilePhone = stringAdapter.fromJson(this)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    registrationDate = dateAdapter.fromJson(this)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    transactionCount = intAdapter.fromJson(this)
                    // An explicit JSON null is rejected with an error from Util.unexpectedNull,
                    // and score and mobileApprove do the same. Only an absent key falls back to
                    // the default.
                    if (transactionCount == null) {
                        throw Util.unexpectedNull("transactionCount", "transactionCount", this)
                    }

                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    score = floatAdapter.fromJson(this)
                    if (score == null) {
                        throw Util.unexpectedNull("score", "score", this)
                    }

                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    validation = stringListAdapter.fromJson(this)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    flags = stringListAdapter.fromJson(this)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    token = stringAdapter.fromJson(this)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    mobileApprove = booleanAdapter.fromJson(this)
                    if (mobileApprove == null) {
                        throw Util.unexpectedNull("mobileApprove", "mobileApprove", this)
                    }

                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    idEncryptedForGA = stringAdapter.fromJson(this)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    profileImageUrl = stringAdapter.fromJson(this)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    idEncryptedForRal = stringAdapter.fromJson(this)
                    mask0 = mask0 and (262144.inv())
                }
                19 -> {
                    prettyUsername = stringAdapter.fromJson(this)
                    mask0 = mask0 and (524288.inv())
                }
                20 -> {
                    userImageUrl = stringAdapter.fromJson(this)
                    mask0 = mask0 and (1048576.inv())
                }
                21 -> {
                    profileName = stringAdapter.fromJson(this)
                    mask0 = mask0 and (2097152.inv())
                }
            }
        }
        endObject()

        // Every property was present, so the primary constructor can be called directly.
        if (mask0 == -4194304) {
            // Reaching here means mask0 equalled -4194304, which is -1 with bits 0 to 21 cleared
            // (-2^22), so all 22 keys were read. The !! unwraps hold because those three vars
            // start non-null and a null read throws earlier.
            return@run UserInformation(
                id = id,
                username = username,
                firstname = firstname,
                lastname = lastname,
                name = name,
                email = email,
                homePhone = homePhone,
                workPhone = workPhone,
                mobilePhone = mobilePhone,
                registrationDate = registrationDate,
                transactionCount = transactionCount!!,
                score = score!!,
                validation = validation,
                flags = flags,
                token = token,
                mobileApprove = mobileApprove!!,
                idEncryptedForGA = idEncryptedForGA,
                profileImageUrl = profileImageUrl,
                idEncryptedForRal = idEncryptedForRal,
                prettyUsername = prettyUsername,
                userImageUrl = userImageUrl,
                profileName = profileName
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            @Suppress("NON_EXHAUSTIVE_WHEN")
            val localConstructor: Constructor<UserInformation> = constructorRef
                ?: UserInformation::class.java.getDeclaredConstructor(
                    java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                    java.util.Date::class.java, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                    java.util.List::class.java, java.util.List::class.java, java.lang.String::class.java,
                    Boolean::class.java, java.lang.String::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The synthetic constructor takes the 22 values, then mask0 so each still-set bit
            // selects that parameter's Kotlin default, then null for the marker slot. Example: if
            // only "score" is absent, bit 2048 stays set, mask0 is -4194304 + 2048 = -4192256, and
            // score takes its declared default rather than the 0.0f passed here.
            return@run localConstructor.newInstance(
                id,
                username,
                firstname,
                lastname,
                name,
                email,
                homePhone,
                workPhone,
                mobilePhone,
                registrationDate,
                transactionCount,
                score,
                validation,
                flags,
                token,
                mobileApprove,
                idEncryptedForGA,
                profileImageUrl,
                idEncryptedForRal,
                prettyUsername,
                userImageUrl,
                profileName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserInformation?) {
        // Null is rejected outright; callers that need to write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in option order and each value is handed to its delegate as is, nulls
        // included, so key order doesn't depend on which properties are set.
        writer.run {
            beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("username")
            stringAdapter.toJson(writer, value_.username)
            writer.name("firstname")
            stringAdapter.toJson(writer, value_.firstname)
            writer.name("lastname")
            stringAdapter.toJson(writer, value_.lastname)
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("email")
            stringAdapter.toJson(writer, value_.email)
            writer.name("homePhone")
            stringAdapter.toJson(writer, value_.homePhone)
            writer.name("workPhone")
            stringAdapter.toJson(writer, value_.workPhone)
            writer.name("mobilePhone")
            stringAdapter.toJson(writer, value_.mobilePhone)
            writer.name("registrationDate")
            dateAdapter.toJson(writer, value_.registrationDate)
            writer.name("transactionCount")
            intAdapter.toJson(writer, value_.transactionCount)
            writer.name("score")
            floatAdapter.toJson(writer, value_.score)
            writer.name("validation")
            stringListAdapter.toJson(writer, value_.validation)
            writer.name("flags")
            stringListAdapter.toJson(writer, value_.flags)
            writer.name("token")
            stringAdapter.toJson(writer, value_.token)
            writer.name("mobileApprove")
            booleanAdapter.toJson(writer, value_.mobileApprove)
            writer.name("idEncryptedForGA")
            stringAdapter.toJson(writer, value_.idEncryptedForGA)
            writer.name("profileImageUrl")
            stringAdapter.toJson(writer, value_.profileImageUrl)
            writer.name("idEncryptedForRal")
            stringAdapter.toJson(writer, value_.idEncryptedForRal)
            writer.name("prettyUsername")
            stringAdapter.toJson(writer, value_.prettyUsername)
            writer.name("userImageUrl")
            stringAdapter.toJson(writer, value_.userImageUrl)
            writer.name("profileName")
            stringAdapter.toJson(writer, value_.profileName)
            endObject()
        }
    }
}
