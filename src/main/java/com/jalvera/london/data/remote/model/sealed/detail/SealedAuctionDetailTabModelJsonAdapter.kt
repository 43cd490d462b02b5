/*
 * Reads and writes SealedAuctionDetailTabModel as a JSON object with four keys. fromJson matches
 * each key against a fixed option list. It reads the strings through one shared adapter and the
 * section list through a list adapter, and it records in a bit mask which keys it saw. When every
 * key was seen it calls the constructor directly; otherwise it goes through Kotlin's
 * default-argument constructor so that absent fields get their declared defaults.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SealedAuctionDetailTabModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SealedAuctionDetailTabModel>() {

    /**
     * Order matters here: selectName returns a key's position in this list, and the when branches
     * in fromJson rely on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "infoText",
        "sections"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val sectionsAdapter: JsonAdapter<List<SealedAuctionDetailTabSection>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SealedAuctionDetailTabSection::class.java),
        emptySet(), "sections")

    /**
     * Looked up lazily on the first object that is missing a key and then reused; it is volatile
     * so that a constructor stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<SealedAuctionDetailTabModel>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SealedAuctionDetailTabModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SealedAuctionDetailTabModel? {
        var id: String? = null
        var title: String? = null
        var infoText: String? = null
        var sections: List<SealedAuctionDetailTabSection>? = null
        // Starts with all bits set; reading key n clears bit n, so any of the low four bits still
        // set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()){
            when (reader.selectName(options)){
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0x00000001.inv())
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0x00000002.inv())
                }
                2 -> {
                    infoText = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0x00000004.inv())
                }
                3 -> {
                    sections = sectionsAdapter.fromJson(reader)
                    mask0 = (mask0 and 0x00000008.inv())
                }
            }
        }
        reader.endObject()
        return when {
            // The mask equals this value only when all four low bits were cleared, meaning every
            // key was present. For example, seeing only id and sections gives 0xfffffff6, so bits
            // 1 and 2 stay set and the fallback path runs.
            mask0 == 0xfffffff0.toInt() -> SealedAuctionDetailTabModel(
                id = id,
                title = title,
                infoText = infoText,
                sections = sections
            )
            else -> {
                // Matches the synthetic constructor that Kotlin emits for default arguments: the
                // four fields, then an int mask whose set bits select defaults, then a marker
                // parameter passed as null.
                val localConstructor: Constructor<SealedAuctionDetailTabModel> =
                    constructorRef ?: SealedAuctionDetailTabModel::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, List::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
                localConstructor.newInstance(
                    id,
                    title,
                    infoText,
                    sections,
                    mask0,
                    null
                )
            }
        }
    }

    /**
     * A null model is rejected rather than written; every key is written in the same fixed order
     * through the same adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, value: SealedAuctionDetailTabModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("infoText")
        stringAdapter.toJson(writer, value.infoText)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.endObject()
    }

}
