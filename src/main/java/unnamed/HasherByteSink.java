package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

/**
 * Feeds a single byte into the given {@link Hasher}.
 */
public abstract class HasherByteSink {

    public static PrimitiveSink putByte(Hasher hasher, byte value) {
        // Returns whatever Guava's putByte returns, which allows calls to be chained.
        return hasher.putByte(value);
    }
}
