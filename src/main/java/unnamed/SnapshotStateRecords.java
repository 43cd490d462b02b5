/*
 * mergeRecords returns null for any records, which Compose treats as a conflict it cannot merge;
 * mergeRecordsDefault just forwards its arguments to it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class SnapshotStateRecords {
    public static StateRecord mergeRecords(StateObject object, StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }

    public static StateRecord mergeRecordsDefault(StateObject object, StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        return mergeRecords(object, stateRecord, stateRecord2, stateRecord3);
    }
}
