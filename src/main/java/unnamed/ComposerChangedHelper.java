/*
 * Static wrappers over Composer.changed, one per primitive type plus Object, so callers choose the
 * overload by method name. Each returns what the Composer reports for that value. The group start,
 * end and skip methods take no arguments and have empty bodies, so calling them in any order has
 * no effect.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ComposerChangedHelper {
    public static boolean changedByte(Composer composer, byte b) {
        return composer.changed(b);
    }

    public static boolean changedChar(Composer composer, char c) {
        return composer.changed(c);
    }

    public static boolean changedDouble(Composer composer, double d) {
        return composer.changed(d);
    }

    public static boolean changedFloat(Composer composer, float f) {
        return composer.changed(f);
    }

    public static boolean changedInt(Composer composer, int i) {
        return composer.changed(i);
    }

    public static boolean changedLong(Composer composer, long j) {
        return composer.changed(j);
    }

    public static boolean changedShort(Composer composer, short s) {
        return composer.changed(s);
    }

    public static boolean changedBoolean(Composer composer, boolean z) {
        return composer.changed(z);
    }

    public static boolean changedObject(Composer composer, Object obj) {
        // Routes to the Object overload; a boxed primitive passed here does not reach the
        // primitive overloads above.
        return composer.changed(obj);
    }

    public static void startReplaceGroup() {
    }

    public static void endReplaceGroup() {
    }

    public static void startMovableGroup() {
    }

    public static void endMovableGroup() {
    }

    public static void startDefaults() {
    }

    public static void endDefaults() {
    }

    public static void startRestartGroup() {
    }

    public static void endRestartGroup() {
    }

    public static void skipToGroupEnd() {
    }
}
