package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class BooleanListFactory {
    /**
     * Size is passed to mutableCopyWithCapacity as the capacity of the new copy.
     */
    public static Internal.ProtobufList newBooleanProtobufList(Internal.BooleanList booleanList, int size) {
        return booleanList.mutableCopyWithCapacity(size);
    }
}
