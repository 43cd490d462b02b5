/*
 * Stores categories in a SQLite table keyed by category id and language, keeping each parent's
 * children in list order. Callers pass the database and a reusable ContentValues that every write
 * clears first. saveCategories numbers a list from 0 and saves each item through saveCategory,
 * which updates the row found by findPrimaryKey or inserts a new one. getCategories reads one
 * parent's children in one language, sorted by position. Top-level categories sit under the fixed
 * parent id "topLevel".
 */
package com.jalvera.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;
import com.jalvera.model.base.entity.CategoryObject;

import java.util.List;

class CategoryTable {

    private static final String TABLE_CATEGORY = "category";
    private static final String CATEGORY_ID_INDEX = "category_id_idx";
    private static final String CATEGORY_PARENT_INDEX = "category_parent_id_idx";
    // Parent id under which top level categories are stored.
    private static final String TOP_LEVEL_PARENT_ID = "topLevel";

    private static final String FIELD_PK = "pk";
    private static final String FIELD_ID = "_id";
    private static final String FIELD_LANGUAGE = "language_code";
    private static final String FIELD_PARENT_ID = "parent_id";
    private static final String FIELD_ORDER = "_order";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TAG = "tag";
    private static final String FIELD_ICON_NAME = "icon_name";
    private static final String FIELD_CLASSIFIED_COUNT = "classified_count";
    private static final String FIELD_HAS_CHILDREN = "has_children";
    private static final String FIELD_LISTABLE = "listable";

    /**
     * Column order fixes the cursor indexes in getCategories (0 id, 1 title, through 6 listable);
     * reordering this array breaks those reads.
     */
    private static final String[] COMPLETE_ROW_QUERY_COLUMNS =
            new String[]{
                    FIELD_ID,
                    FIELD_TITLE,
                    FIELD_TAG,
                    FIELD_ICON_NAME,
                    FIELD_CLASSIFIED_COUNT,
                    FIELD_HAS_CHILDREN,
                    FIELD_LISTABLE
            };

    /**
     * IF EXISTS lets dropTable run on a database where the table or index was never created.
     */
    private static final String DROP_CATEGORY_ID_INDEX_QUERY
            = "DROP INDEX IF EXISTS " + CATEGORY_ID_INDEX;

    private static final String DROP_CATEGORY_PARENT_INDEX_QUERY
            = "DROP INDEX IF EXISTS " + CATEGORY_PARENT_INDEX;

    private static final String DROP_TABLE_QUERY
            = "DROP TABLE IF EXISTS " + TABLE_CATEGORY;

    /*
     * Both key columns(id and language_code) constitutes the natural
     * key but we create a surrogate key(pk) so that updates can easily
     * be performed with that column(example UPDATE FROM FIELDS WHERE pk=).
    */
    // Table column definitions.
    private static final String[] COLUMN_NAMES =
            new String[]{
                    FIELD_ID,
                    FIELD_LANGUAGE,
                    FIELD_PARENT_ID,
                    FIELD_ORDER,
                    FIELD_TITLE,
                    FIELD_TAG,
                    FIELD_ICON_NAME,
                    FIELD_CLASSIFIED_COUNT,
                    FIELD_HAS_CHILDREN,
                    FIELD_LISTABLE
            };

    /**
     * CREATE TABLE category(
     * pk integer primary key autoincrement,
     * _id text not null,
     * language_code text not null,
     * parent_id text not null,
     * _order integer not null,
     * title text not null,
     * tag text,
     * icon_name text,
     * classified_count text,
     * has_children integer not null,
     * listable integer not null
     * );
     */
    private static final String CREATE_TABLE_QUERY
            = "create table " + TABLE_CATEGORY + "("
            + FIELD_PK + " integer primary key autoincrement, "
            + COLUMN_NAMES[0] + " text not null, "
            + COLUMN_NAMES[1] + " text not null,"
            + COLUMN_NAMES[2] + " text not null,"
            + COLUMN_NAMES[3] + " integer not null,"
            + COLUMN_NAMES[4] + " text not null,"
            + COLUMN_NAMES[5] + " text,"
            + COLUMN_NAMES[6] + " text,"
            + COLUMN_NAMES[7] + " text,"
            + COLUMN_NAMES[8] + " integer not null,"
            + COLUMN_NAMES[9] + " integer not null"
            + ");";

    /**
     * CREATE UNIQUE INDEX category_id_idx ON category(_id, language_code);
     */
    private static final String CREATE_CATEGORY_ID_INDEX_QUERY
            = "CREATE UNIQUE INDEX "
            + CATEGORY_ID_INDEX
            + " ON " + TABLE_CATEGORY
            + "("
            + FIELD_ID
            + ", "
            + FIELD_LANGUAGE
            + ");";

    /**
     * CREATE INDEX category_parent_id_idx ON category(parent_id, language_code);
     */
    private static final String CREATE_CATEGORY_PARENT_INDEX_QUERY
            = "CREATE INDEX "
            + CATEGORY_PARENT_INDEX
            + " ON " + TABLE_CATEGORY
            + "("
            + FIELD_PARENT_ID
            + ", "
            + FIELD_LANGUAGE
            + ");";

    /**
     * The table is created before its indexes, which refer to it; the unique (id, language) index
     * makes a second insert of the same pair fail, which is why saveCategory looks up the key
     * first.
     */
    public static void createTable(SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE_QUERY);
        database.execSQL(CREATE_CATEGORY_ID_INDEX_QUERY);
        database.execSQL(CREATE_CATEGORY_PARENT_INDEX_QUERY);
    }

    /**
     * Indexes are dropped before the table; all cached categories are lost.
     */
    public static void dropTable(SQLiteDatabase database) {
        database.execSQL(DROP_CATEGORY_ID_INDEX_QUERY);
        database.execSQL(DROP_CATEGORY_PARENT_INDEX_QUERY);
        database.execSQL(DROP_TABLE_QUERY);
    }

    /**
     * Returns the surrogate pk of the row for this id and language, or null if none; the unique
     * index allows at most one match.
     */
    public static Long findPrimaryKey(SQLiteDatabase database,
                                       String categoryId, String language) {
        final String tableName = TABLE_CATEGORY;
        final String[] columns =
                new String[]{
                        FIELD_PK
                };
        final String selection =
                COLUMN_NAMES[0] + "=? AND " + COLUMN_NAMES[1] + "=?";
        final String[] selectionArgs =
                new String[]{
                        categoryId,
                        language
                };
        final boolean distinct = false;
        final String groupBy = null;
        final String having = null;
        final String orderBy = null;

        final Cursor cursor = database.query(
                distinct,
                tableName,
                columns,
                selection,
                selectionArgs,
                groupBy,
                having,
                orderBy,
                null
        );

        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        } finally {
            // The cursor is closed on both the found and not-found paths.
            cursor.close();
        }
    }

    /**
     * Returns the new row id, or -1 if SQLiteDatabase.insert fails, for example on a duplicate
     * (id, language).
     */
    public static long insertCategory(
            SQLiteDatabase database,
            ContentValues reusableValues,
            String language,
            String parentId,
            int order,
            CategoryObject category) {
        // Clearing first keeps keys from the previous caller's use of the shared ContentValues out
        // of this row.
        reusableValues.clear();
        reusableValues.put(FIELD_ID, category.getCategoryId());
        reusableValues.put(FIELD_LANGUAGE, language);
        reusableValues.put(FIELD_PARENT_ID, parentId);
        reusableValues.put(FIELD_ORDER, order);

        final String title = category.getTitle();
        final String tag = category.getCategoryTag();
        final String iconName = category.getIconName();
        final String classifiedCount = category.getClassifiedCount();
        // Booleans are stored as 1 or 0 and read back in getCategories as true when greater than
        // 0.
        final int hasChildren = category.hasChildren() ? 1 : 0;
        final int listable = category.isListable() ? 1 : 0;
        reusableValues.put(FIELD_TITLE, title);
        // Nullable columns get an explicit null rather than being left out.
        if (tag == null) {
            reusableValues.putNull(FIELD_TAG);
        } else {
            reusableValues.put(FIELD_TAG, tag);
        }
        if (iconName == null) {
            reusableValues.putNull(FIELD_ICON_NAME);
        } else {
            reusableValues.put(FIELD_ICON_NAME, iconName);
        }
        if (classifiedCount == null) {
            reusableValues.putNull(FIELD_CLASSIFIED_COUNT);
        } else {
            reusableValues.put(FIELD_CLASSIFIED_COUNT, classifiedCount);
        }
        reusableValues.put(FIELD_HAS_CHILDREN, hasChildren);
        reusableValues.put(FIELD_LISTABLE, listable);
        return database.insert(TABLE_CATEGORY, null, reusableValues);
    }

    public static void createTables(SQLiteDatabase db) {
        createTable(db);
    }

    /**
     * The version numbers are not used to choose steps: the table is always dropped and rebuilt
     * empty.
     */
    public static void recreateTables(SQLiteDatabase db, int oldVersion, int newVersion) {
        new StringBuilder().append("Upgrading database from version ").append(oldVersion).append(" to ")
                .append(newVersion).append(", which will destroy all old data");
        dropTable(db);
        createTables(db);
    }

    /**
     * Example: a list saved as [A, B, C] gets _order 0, 1, 2 and is read back as A, B, C; every
     * result carries the requested language and null as the last constructor argument.
     */
    public static ImmutableList getCategories(SQLiteDatabase db, String parentID, String language) {
        ImmutableList.Builder<CategoryObject> builder = ImmutableList.builder();

        final String tableName = CategoryTable.TABLE_CATEGORY;
        final String[] columns = COMPLETE_ROW_QUERY_COLUMNS;
        final String selection = FIELD_PARENT_ID + "=?" + " AND " + FIELD_LANGUAGE + "=?";
        final String[] selectionArgs = new String[]{parentID, language};
        final boolean distinct = false;
        final String groupBy = null;
        final String having = null;
        final String orderBy = FIELD_ORDER;
        final Cursor cursor = db
                .query(distinct, tableName, columns, selection, selectionArgs, groupBy,
                        having, orderBy, null);
        try {
            final int count = cursor.getCount();
            // No matching rows give null, not an empty list, so callers must check for null.
            if (count < 1) {
                return null;
            }

            cursor.moveToFirst();
            // A null title, has_children or listable on any row ends the read with null rather
            // than a partial list.
            while (!cursor.isAfterLast()) {
                final String id = cursor.getString(0);
                final String title;
                if (cursor.isNull(1)) {
                    /**
                     * NOT NULL constraint failed
                     */
                    return null;
                } else {
                    title = cursor.getString(1);
                }
                final String tag = cursor.isNull(2) ? null : cursor.getString(2);
                final String iconName = cursor.isNull(3) ? null : cursor.getString(3);
                final String classifiedCount = cursor.isNull(4) ? null : cursor.getString(4);
                boolean hasChildren;
                if (cursor.isNull(5)) {
                    /**
                     * NOT NULL constraint failed
                     */
                    return null;
                } else {
                    hasChildren = cursor.getInt(5) > 0;
                }
                boolean listable;
                if (cursor.isNull(6)) {
                    /**
                     * NOT NULL constraint failed
                     */
                    return null;
                } else {
                    listable = cursor.getInt(6) > 0;
                }
                // The selection matches on language, so every row carries the requested
                // language.
                final String language1 = language;
                final CategoryObject category =
                        new CategoryObject(
                                id, title, tag, iconName, classifiedCount, hasChildren, listable, language1, null);
                builder.add(category);
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }
        return builder.build();
    }

    /**
     * Reads the children stored under the top-level parent id.
     */
    public static ImmutableList getTopLevelCategories(SQLiteDatabase db, String language) {
        return getCategories(db, TOP_LEVEL_PARENT_ID, language);
    }

    /**
     * Matches the row by pk and leaves _id and language_code unchanged; returns the number of rows
     * updated.
     */
    public static int updateCategory(
            SQLiteDatabase database,
            ContentValues reusableValues,
            long primaryKey,
            String parentId,
            int order,
            CategoryObject category) {
        reusableValues.clear();
        // The pk is bound through whereArgs as a string.
        final String whereClause = "pk = ?" + ";";
        final String[] whereArgs = new String[]{Long.toString(primaryKey)};
        reusableValues.put(FIELD_PARENT_ID, parentId);
        reusableValues.put(FIELD_ORDER, order);

        final String title = category.getTitle();
        final String tag = category.getCategoryTag();
        final String classifiedCount = category.getClassifiedCount();
        final String iconName = category.getIconName();
        final int hasChildren = category.hasChildren() ? 1 : 0;
        final int listable = category.isListable() ? 1 : 0;
        reusableValues.put(FIELD_TITLE, title);
        if (tag == null) {
            reusableValues.putNull(FIELD_TAG);
        } else {
            reusableValues.put(FIELD_TAG, tag);
        }
        if (iconName == null) {
            reusableValues.putNull(FIELD_ICON_NAME);
        } else {
            reusableValues.put(FIELD_ICON_NAME, iconName);
        }
        if (classifiedCount == null) {
            reusableValues.putNull(FIELD_CLASSIFIED_COUNT);
        } else {
            reusableValues.put(FIELD_CLASSIFIED_COUNT, classifiedCount);
        }
        reusableValues.put(FIELD_HAS_CHILDREN, hasChildren);
        reusableValues.put(FIELD_LISTABLE, listable);
        return database.update(TABLE_CATEGORY, reusableValues, whereClause, whereArgs);
    }

    public static void saveCategory(
            SQLiteDatabase database,
            ContentValues reusableValues,
            String language,
            String parentId,
            int order,
            CategoryObject category) {
        // Upsert: a missing (id, language) pair is inserted, an existing one has its parent, order
        // and data rewritten.
        final Long primaryKey = findPrimaryKey(database, category.getCategoryId(), language);
        if (primaryKey == null) {
            insertCategory(database, reusableValues, language, parentId, order, category);
        } else {
            updateCategory(database, reusableValues, primaryKey, parentId, order, category);
        }
    }

    public static void saveCategories(
            SQLiteDatabase database,
            ContentValues reusableValues,
            String language,
            String parentId,
            List list) {
        // Position in the list becomes _order, starting at 0; each element must be a
        // CategoryObject or the cast throws ClassCastException.
        int order = 0;
        CategoryObject category;

        for (Object aList : list) {
            category = (CategoryObject) aList;
            // Rows for categories no longer in the list are left in the table.
            saveCategory(database, reusableValues, language, parentId, order++, category);
        }
    }

    /**
     * Stores the list under the top-level parent id so getTopLevelCategories reads it back.
     */
    public static void saveTopLevelCategories(SQLiteDatabase database, ContentValues reusableValues, String language, List list) {
        saveCategories(database, reusableValues, language, TOP_LEVEL_PARENT_ID, list);
    }

}
