package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class DoubleListFactory {
    /**
     * Size is passed to mutableCopyWithCapacity as the capacity of the new copy.
     */
    public static Internal.ProtobufList newDoubleProtobufList(Internal.DoubleList doubleList, int size) {
        return doubleList.mutableCopyWithCapacity(size);
    }
}
