/*
 * Looks up a CompositionLocal's value in a PersistentCompositionLocalMap by delegating to
 * CompositionLocalMapKt.read and returning its result.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;

public abstract class CompositionLocalReader {
    public static Object readCompositionLocal(PersistentCompositionLocalMap map, CompositionLocal local) {
        return CompositionLocalMapKt.read(map, local);
    }
}
