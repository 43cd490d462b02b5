/*
 * Forwards sample data to a TrackOutput from either a DataReader or a ParsableByteArray. Both
 * calls pass 0 as the final argument, and the reader path returns the output's result.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

public abstract class TrackOutputHelper {
    public static int sampleDataFromReader(TrackOutput output, DataReader dataReader, int length, boolean allowEndOfInput) {
        try {
            return output.sampleData(dataReader, length, allowEndOfInput, 0);
        } catch (Throwable thrown) {
            // passes checked exceptions on without declaring them
            throw sneakyThrow(thrown);
        }
    }

    public static void sampleDataFromArray(TrackOutput output, ParsableByteArray parsableByteArray, int length) {
        output.sampleData(parsableByteArray, length, 0);
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
