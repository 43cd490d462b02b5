/*
 * Creates a KeyGenParameterSpec.Builder from a key alias and purpose flags.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

public abstract class KeyGenParameterSpecFactory {
    public static KeyGenParameterSpec.Builder createBuilder(String str, int i) {
        return new KeyGenParameterSpec.Builder(str, i);
    }
}
