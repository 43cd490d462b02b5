/*
 * Converts NoteObject to and from a JSON object with the keys "id" and "note", using a Long
 * adapter and a String adapter taken from the Moshi instance passed in. fromJson records in a
 * bitmask which keys it found. When both keys are present it calls the primary constructor.
 * Otherwise it looks up the defaults-aware constructor once, caches it in constructorRef, and
 * passes the mask so that missing properties take their declared defaults. toJson always writes
 * both keys and throws on a null model.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class NoteObjectJsonAdapter : JsonAdapter<NoteObject> {
    /**
     * selectName returns the index in this list, so 0 means "id" and 1 means "note"; the when
     * branches in fromJson depend on this order.
     */
    val options: JsonReader.Options
    val longAdapter: JsonAdapter<Long>
    val stringAdapter: JsonAdapter<String>

    /**
     * Filled lazily by fromJson. Concurrent calls may both do the lookup, and volatile makes
     * whichever reference is stored visible to other threads.
     */
    @Volatile
    var constructorRef: Constructor<NoteObject>? = null
    public constructor(moshi: Moshi) {
        options = JsonReader.Options.of("id", "note")
        val emptySet = emptySet<Annotation>()
        longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet, "id")
        stringAdapter = moshi.adapter<String>(String::class.java, emptySet, "note")
    }

    override fun fromJson(reader: JsonReader): NoteObject {
        var constructor: Constructor<NoteObject>?
        reader.beginObject()
        // 0 is only a placeholder. If "id" never appears, bit 0 of the mask stays set and the
        // defaults constructor ignores this value.
        var noteId:Long = 0
        var note: String? = null
        // Starts with every bit set, and each key read clears its own bit (id is bit 0, note is
        // bit 1). Reading both gives -1 and -2 and -3 = -4; reading only id leaves -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value consumed, so the next
                    // selectName lines up with the following property.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for id is rejected with an exception naming the field, because
                    // the property is a primitive long.
                    val _raw_noteId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    noteId = _raw_noteId
                    mask0 = mask0 and -2
                }

                1 -> {
                    // An explicit JSON null still clears bit 1, so null is passed as the note
                    // instead of its declared default.
                    note = stringAdapter.fromJson(reader)
                    // Repeated keys overwrite the earlier value; clearing the same bit again
                    // changes nothing.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // Every field was read: the primary constructor can be used directly
        if (mask0 == -4) {
            return NoteObject(noteId, note)
        }
        constructor = this.constructorRef
        if (constructor == null) {
            constructor =
                NoteObject::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = constructor
        }
        // With mask -2 (note absent), bit 1 is set, so the constructor uses note's default. The
        // trailing null fills the marker parameter.
        return constructor.newInstance(noteId, note, mask0 as Any, null)
    }

    override fun toJson(writer: JsonWriter, value: NoteObject?) {
        if (value != null) {
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value.id)
            writer.name("note")
            stringAdapter.toJson(writer, value.note)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        val sb: String
        // Capacity 32 is the exact label length: 21 for the prefix, 10 for the name and 1 for the
        // closing parenthesis.
        var sb2 = StringBuilder(32)
        sb2.append("GeneratedJsonAdapter(")
        sb2 = sb2.append("NoteObject")
        sb2.append(')')
        sb = sb2.toString()
        return sb
    }
}
