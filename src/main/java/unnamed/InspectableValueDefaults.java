/*
 * Supplies empty inspector data for any InspectableValue: the value sequence is an empty Kotlin
 * sequence, and the string and object results are null. Each of valueSequence, valueString and
 * valueObject forwards to a matching helper, so changing a helper changes its forwarder too.
 */
package unnamed;

import androidx.compose.ui.platform.InspectableValue;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class InspectableValueDefaults {
    public static Sequence emptyValueSequence(InspectableValue value) {
        return SequencesKt.emptySequence();
    }

    public static String nullValueString(InspectableValue value) {
        return null;
    }

    public static Object nullValueObject(InspectableValue value) {
        return null;
    }

    public static Sequence valueSequence(InspectableValue value) {
        return emptyValueSequence(value);
    }

    public static String valueString(InspectableValue value) {
        return nullValueString(value);
    }

    public static Object valueObject(InspectableValue value) {
        return nullValueObject(value);
    }
}
