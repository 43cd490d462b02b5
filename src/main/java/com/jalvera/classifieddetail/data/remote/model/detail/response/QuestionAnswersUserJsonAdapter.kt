/*
 * Converts QuestionAnswersUser to and from a JSON object with eight optional keys. One Long
 * adapter serves both ids and one String adapter serves all four text fields. fromJson records
 * each key it sees in a bit mask, with no null checks. Only when all eight keys appear does it
 * call the constructor directly; otherwise it calls the cached default-arguments constructor by
 * reflection so that missing keys take their defaults. toJson always writes all eight keys.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

//GENERATED CODE
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
@StabilityInferred(parameters = 0)
internal class QuestionAnswersUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionAnswersUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "userId", "userName", "profileUrl", "prettyName", "profilePhoto", "corporateUser",
        "status")

    /**
     * A boxed Long adapter, reused for both id and userId since both are nullable Long values.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Reused for userName, profileUrl, prettyName and profilePhoto, which all have the same type.
     */
    private val userNameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "userName")

    private val corporateUserAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "corporateUser")

    private val statusAdapter: JsonAdapter<UserStatus?> = moshi.adapter<UserStatus?>(UserStatus::class.java,
        emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<QuestionAnswersUser>? = null

    override fun fromJson(reader: JsonReader): QuestionAnswersUser {
        var id: Long? = null
        var userId: Long? = null
        var userName: String? = null
        var profileUrl: String? = null
        var prettyName: String? = null
        var profilePhoto: String? = null
        var corporateUser: Boolean? = null
        var status: UserStatus? = null
        // Bits 0 to 7 follow the order of the options list; a cleared bit means that key appeared
        // in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No unexpectedNull check is made here or in the other branches, so whatever
                    // the sub-adapter returns, including null, is stored.
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    userId = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    userName = userNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    profileUrl = userNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    prettyName = userNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    profilePhoto = userNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    corporateUser = corporateUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 has bits 0 to 7 cleared, so all eight keys were present. For example,
        // {"id":1,"userName":"a"} leaves mask0 at 0xfffffffa, and the six absent properties get
        // their defaults through the reflective constructor.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            QuestionAnswersUser(
                id = id,
                userId = userId,
                userName = userName,
                profileUrl = profileUrl,
                prettyName = prettyName,
                profilePhoto = profilePhoto,
                corporateUser = corporateUser,
                status = status
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<QuestionAnswersUser> = this.constructorRef ?:
            QuestionAnswersUser::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Long::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                UserStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the constructor so that once it is stored, later reflective calls
                    // skip getDeclaredConstructor.
                    this.constructorRef = it
                }
            // For each property whose bit is still set, the null passed here is replaced by its
            // default. The trailing null is the marker argument.
            localConstructor.newInstance(
                id,
                userId,
                userName,
                profileUrl,
                prettyName,
                profilePhoto,
                corporateUser,
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: QuestionAnswersUser?) {
        if (`value` == null) {
            // Rejects a null object; nullable values need the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id and userId are written through the same adapter that read them, so both serialise as
        // boxed Longs, including null.
        idAdapter.toJson(writer, `value`.id)
        writer.name("userId")
        idAdapter.toJson(writer, `value`.userId)
        writer.name("userName")
        userNameAdapter.toJson(writer, `value`.userName)
        writer.name("profileUrl")
        userNameAdapter.toJson(writer, `value`.profileUrl)
        writer.name("prettyName")
        userNameAdapter.toJson(writer, `value`.prettyName)
        writer.name("profilePhoto")
        userNameAdapter.toJson(writer, `value`.profilePhoto)
        writer.name("corporateUser")
        corporateUserAdapter.toJson(writer, `value`.corporateUser)
        writer.name("status")
        statusAdapter.toJson(writer, `value`.status)
        writer.endObject()
    }

    /**
     * The capacity 41 is 21 + 19 + 1, the lengths of the appended pieces.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("QuestionAnswersUser").append(')')
    }
}
