/*
 * Caches a location hierarchy in one SQLite table named location. Each row is keyed by the unique
 * triple of id, type and language code, and holds an optional label plus a Gson-encoded JSON array
 * of child ids. Writers go through upsertLocation, which looks up the row's pk with findPk and
 * then either updates that row or inserts a new one, so writes through it do not add a second row
 * for the same triple. Readers return null to mean "not cached", so the caller can fetch instead,
 * and return an empty list when there is nothing to list. All write methods share one caller-owned
 * ContentValues, which each insert or update clears before filling.
 */
package com.jalvera.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.AddressUtils.LocationType;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.entity.Location;

import java.util.Iterator;
import java.util.List;

/**
 * Static helpers only; nothing is kept between calls, and all state lives in the database and in
 * the arguments.
 */
class LocationTable {

    /**
     * Inverse of encodeChildIds: a null column stays null, so "no child list stored" stays
     * distinct from an empty array, which Gson decodes from "[]" as a zero-length array.
     */
    public static String[] decodeChildIds(Gson gson, String encodedChildIds) {
        if (encodedChildIds == null) {
            return null;
        }
        return gson.fromJson(encodedChildIds, String[].class);
    }

    /**
     * Changes only the columns whose arguments are non-null, so a null label keeps the stored
     * label and a null childIds keeps the stored child list. Returns the number of rows changed,
     * at most one since pk is the primary key.
     */
    public static int updateLocation(SQLiteDatabase db, ContentValues values, Gson gson, long pk, String label, String[] childIds) {
        values.clear();
        String selection = "pk = ?" + ";";
        String[] selectionArgs = new String[]{Long.toString(pk)};
        if (label != null) {
            values.put("label", label);
        }

        if (childIds != null) {
            values.put("child_ids", encodeChildIds(gson, childIds));
        }

        return db.update("location", values, selection, selectionArgs);
    }

    /**
     * IF EXISTS lets this run on a database where the index or the table was never created.
     */
    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP INDEX IF EXISTS location_idx");
        db.execSQL("DROP TABLE IF EXISTS location");
    }

    /**
     * Returns the decoded child id array of the row matching the triple, or null when the row is
     * missing or its child_ids column is NULL; getChildLocations reads that null as a cache miss.
     */
    public static String[] getChildIds(SQLiteDatabase db, Gson gson, String locationId, LocationType locationType, String languageCode) {
        String table = "location";
        String[] columns = new String[]{"child_ids"};
        String selection = "_id=? AND type=? AND language_code=?";
        String[] selectionArgs = new String[]{locationId, locationType.name(), languageCode};
        String groupBy = null;
        String having = null;
        String orderBy = null;
        // The unique index allows at most one match, so the limit only ends the scan early.
        String limit = "1";
        Cursor cursor = db.query(false, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);

        String encodedChildIds;
        try {
            // moveToFirst is checked before reading column 0 of a possibly empty cursor, and the
            // isNull check maps a stored NULL to the same null as a missing row.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                encodedChildIds = cursor.getString(0);
            } else {
                encodedChildIds = null;
            }
        } finally {
            cursor.close();
        }

        return decodeChildIds(gson, encodedChildIds);
    }

    /**
     * Resolves the children of one location into three outcomes. It returns an empty list when the
     * type has no child type or the stored child list is empty, and null when the child list is
     * not stored or any found child row lacks a label. Otherwise it returns one Location per child
     * id that has a row, in stored order. For example, child_ids ["a","b"] where only "a" has a
     * row yields a one-element list built from "a" and its label.
     */
    public static ImmutableList<? extends Location> getChildLocations(SQLiteDatabase db, Gson gson, String locationId, LocationType locationType, String languageCode) {
        LocationType childType = AddressUtils.getChildType(locationType);
        if (childType == null) {
            return ImmutableList.of();
        }

        String[] childIds = getChildIds(db, gson, locationId, locationType, languageCode);
        // Null here is the cache-miss signal; callers fetch from the service instead of showing an
        // empty list.
        if (childIds == null) {
            return null;
        }

        // An empty stored array means the children were saved and there were none, so the cache
        // answers with an empty list instead of forcing a fetch.
        if (childIds.length < 1) {
            return ImmutableList.of();
        }

        com.google.common.collect.ImmutableList.Builder<Location> result = ImmutableList.builder();
        String table = "location";
        String[] columns = new String[]{"label"};
        int i = 0;

        for (int length = childIds.length; i < length; ++i) {
            String id = childIds[i];
            String selection = "_id=? AND type=? AND language_code=?";
            String[] selectionArgs = new String[]{id, childType.name(), languageCode};
            String groupBy = null;
            String having = null;
            String orderBy = null;
            String limit = null;
            Cursor cursor = db.query(false, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);

            try {
                // A child id without its own row is skipped rather than failing the whole list;
                // continue still runs the finally block, so the cursor is closed before the next
                // query.
                if (!cursor.moveToFirst()) {
                    continue;
                }

                // One unlabeled child makes the whole result null, so the caller refetches the
                // full child list instead of showing an entry with no label.
                if (cursor.isNull(0)) {
                    return null;
                }

                // The child is built with childType, not with a type read from the row, since the
                // query already filtered on that type.
                result.add(AddressUtils.createLocation(childType, id, cursor.getString(0), null));
            } finally {
                cursor.close();
            }
        }

        return result.build();
    }

    /**
     * Returns every cached country for the language. Returns null when none are stored or any of
     * them lacks a label; the caller treats that as a miss and refetches. Column 0 is _id and
     * column 1 is label.
     */
    public static ImmutableList<Country> getCachedCountries(SQLiteDatabase db, String languageCode) {
        com.google.common.collect.ImmutableList.Builder<Country> result = ImmutableList.builder();
        String table = "location";
        String[] columns = new String[]{"_id", "label"};
        String selection = "type=? AND language_code=?";
        String[] selectionArgs = new String[]{LocationType.COUNTRY.name(), languageCode};
        String groupBY = null;
        String having = null;
        String orderBy = null;
        String limit = null;
        Cursor cursor = db.query(false, table, columns, selection, selectionArgs, groupBY, having, orderBy, limit);

        try {
            if (cursor.getCount() < 1) {
                return null;
            }

            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                if (cursor.isNull(1)) {
                    return null;
                }

                // The cast relies on createLocation returning a Country for the COUNTRY type.
                result.add((Country) AddressUtils.createLocation(LocationType.COUNTRY, cursor.getString(0), cursor.getString(1), null));
            }
        } finally {
            cursor.close();
        }

        return result.build();
    }

    /**
     * Writes a new row for the triple. label and child_ids stay NULL when their arguments are
     * null, and readers treat that as missing data. Returns SQLiteDatabase.insert's row id, or -1
     * on error, such as a second row for the same triple under the unique index.
     */
    public static long insertLocation(SQLiteDatabase db, ContentValues values, Gson gson, String locationId, LocationType locationType, String languageCode, String label, String[] childIds) {
        values.clear();
        values.put("_id", locationId);
        values.put("language_code", languageCode);
        values.put("type", locationType.name());
        if (label != null) {
            values.put("label", label);
        }

        if (childIds != null) {
            values.put("child_ids", encodeChildIds(gson, childIds));
        }

        return db.insert("location", null, values);
    }

    public static void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    /**
     * Any version change discards the whole cache and recreates the empty table, so rows are
     * refetched on demand afterward.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The message is built but not used.
        new StringBuilder().append("Upgrading database from version ").append(oldVersion).append(" to ").append(newVersion)
                .append(", which will destroy all old data");
        dropTable(db);
        onCreate(db);
    }

    public static void createTable(SQLiteDatabase db) {
        StringBuilder query = new StringBuilder();
        query.append("create table location(pk integer primary key autoincrement, ");
        query.append("_id text not null, ");
        query.append("language_code text not null,");
        query.append("type text not null,");
        query.append("label text,");
        query.append("child_ids text);");
        db.execSQL(query.toString());
        // This unique index lets one id be stored once per type and language, and findPk and the
        // LIMIT 1 in getChildIds rely on it matching at most one row.
        db.execSQL("CREATE UNIQUE INDEX location_idx ON location(_id, type, language_code);");
    }

    /**
     * Saves each location with its label only; with childIds null, an existing row keeps its
     * stored child list and a new row gets none.
     */
    public static void saveLocations(SQLiteDatabase db, ContentValues values, Gson gson, String languageCode, List<? extends Location> locations) {
        Iterator iterator = locations.iterator();

        while (iterator.hasNext()) {
            Location location = (Location) iterator.next();
            upsertLocation(db, values, gson, languageCode, location, null);
        }

    }

    /**
     * Stores a parent's child list, then the children themselves. The parent row gets the ids in
     * list order; a new parent is inserted with a NULL label, and an existing one keeps its label.
     * Each child must have locationType as its parent type, or IllegalStateException is thrown.
     * Since the parent row is written first, only the caller's transaction undoes it. Children are
     * upserted as in saveLocations, keeping their own child lists.
     */
    public static void saveChildLocations(SQLiteDatabase db, ContentValues values, Gson gson, String languageCode, String locationId, LocationType locationType, List<? extends Location> locations) {
        int count = locations.size();
        String[] childIds = new String[count];

        for (int i = 0; i < count; ++i) {
            childIds[i] = ((Location) locations.get(i)).getId();
        }

        Long pk = findPk(db, locationId, locationType, languageCode);
        if (pk == null) {
            insertLocation(db, values, gson, locationId, locationType, languageCode, null, childIds);
        } else {
            updateLocation(db, values, gson, pk, null, childIds);
        }

        Iterator iterator = locations.iterator();

        while (iterator.hasNext()) {
            Location location = (Location) iterator.next();
            LocationType parentType = AddressUtils.getParentType(AddressUtils.getLocationType(location));
            if (locationType != parentType) {
                throw new IllegalStateException("Unexpected child type");
            }

            upsertLocation(db, values, gson, languageCode, location, null);
        }

    }

    /**
     * A null array stays null rather than becoming the JSON text "null", so the column stays NULL;
     * otherwise Gson writes a JSON array, e.g. {"a","b"} becomes ["a","b"].
     */
    public static String encodeChildIds(Gson gson, String[] childIds) {
        return childIds == null ? null : gson.toJson(childIds);
    }

    /**
     * Returns the pk of the row for the triple, or null when none exists; the unique index makes
     * the first row the only one.
     */
    public static Long findPk(SQLiteDatabase db, String locationId, LocationType locationType, String languageCode) {
        String table = "location";
        String[] columns = new String[]{"pk"};
        String selection = "_id=? AND type=? AND language_code=?";
        String[] selectionArgs = new String[]{locationId, locationType.name(), languageCode};
        String groupBy = null;
        String having = null;
        String orderBy = null;
        String limit = null;
        Cursor cursor = db.query(false, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);

        try {
            if (!cursor.moveToFirst()) {
                return null;
            }

            long pk = cursor.getLong(0);
            return pk;
        } finally {
            cursor.close();
        }
    }

    /**
     * Insert-or-update keyed by the location's own id, its type from AddressUtils and the given
     * language; childIds passes through with the same null meaning as in updateLocation.
     */
    public static void upsertLocation(SQLiteDatabase db, ContentValues values, Gson gson, String languageCode, Location location, String[] childIds) {
        String locationId = location.getId();
        LocationType locationType = AddressUtils.getLocationType(location);
        String label = location.getLabel();
        Long pk = findPk(db, locationId, locationType, languageCode);
        if (pk == null) {
            insertLocation(db, values, gson, locationId, locationType, languageCode, label, childIds);
        } else {
            updateLocation(db, values, gson, pk, label, childIds);
        }

    }
}
