package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Bundle helpers for lists of Parcelables: a list is stored as a parcelable ArrayList and read
 * back as an ImmutableList; a missing key reads back as null.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static void putList(Bundle bundle, String key, List<? extends Parcelable> list) {
        bundle.putParcelableArrayList(key, list == null ? null : new ArrayList<Parcelable>(list));
    }

    public static void putImmutableList(Bundle bundle, String key, ImmutableList<? extends Parcelable> list) {
        putList(bundle, key, list);
    }

    public static <T extends Parcelable> ImmutableList<T> getImmutableList(Bundle bundle, String key) {
        ArrayList<T> list = bundle.getParcelableArrayList(key);
        return list == null ? null : ImmutableList.copyOf(list);
    }
}
