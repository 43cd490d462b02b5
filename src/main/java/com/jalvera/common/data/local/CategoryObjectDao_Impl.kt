/*
 * Implements CategoryObjectDao directly on a RoomDatabase. An insertion adapter binds each model's
 * twelve fields into an INSERT OR REPLACE statement, and getRootCategories reads matching rows
 * back through a cursor into new models. Nullable Booleans are stored as 1, 0 or NULL, and
 * CategoryChildrenListConverter turns the children list into a string and back. insertAll writes
 * the whole list in one transaction, while getRootCategories blocks its caller and must not run
 * inside a suspending transaction.
 */
package com.jalvera.common.data.local

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.jalvera.common.data.local.converter.CategoryChildrenListConverter
import com.jalvera.common.data.local.model.CategoryChildrenLocalDataModel
import com.jalvera.common.data.local.model.CategoryObjectLocalDataModel

import java.util.concurrent.Callable

import kotlin.jvm.JvmStatic

@Suppress("NAME_SHADOWING", "unused")
class CategoryObjectDao_Impl(
    private val __db: RoomDatabase
) : CategoryObjectDao {
    /**
     * Set once in init; insert(list) binds each entity into the statement and runs it once per
     * item, so a row that conflicts is replaced and does not raise an error.
     */
    private val __insertionAdapter: EntityInsertionAdapter<CategoryObjectLocalDataModel>
    /**
     * Lazy, so the lookup happens on first insert or read rather than at construction.
     * checkNotNull throws if the database was built without a CategoryChildrenListConverter
     * instance, as the module's addTypeConverter call supplies.
     */
    private val __converter: Lazy<CategoryChildrenListConverter> = lazy {
        checkNotNull(__db.getTypeConverter(CategoryChildrenListConverter::class.java))
    }
    init {
        this.__insertionAdapter = object : EntityInsertionAdapter<CategoryObjectLocalDataModel>(__db) {
            // The column order here fixes the 1-based indexes used in bind: categoryId is 1 and
            // parisBanner is 12. Adding or reordering a column means changing both together.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `categoryObject` (`categoryId`,`classifiedCount`,`title`,`iconName`,`hasChildren`,`isSecureTrade`,`isShippable`,`webUrl`,`virtualCategoryId`,`listable`,`children`,`parisBanner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryObjectLocalDataModel) {
                // categoryId is the only column bound without a null check, because the model
                // field is non-null.
                statement.bindString(1, entity.categoryId)
                val _tmpclassifiedCount: String? = entity.classifiedCount
                if (_tmpclassifiedCount == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpclassifiedCount)
                }
                val _tmptitle: String? = entity.title
                if (_tmptitle == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmptitle)
                }
                val _tmpiconName: String? = entity.iconName
                if (_tmpiconName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpiconName)
                }
                val _tmphasChildren: Boolean? = entity.hasChildren
                // true binds 1, false binds 0 and null binds NULL, so each flag column holds three
                // states; hasChildren = false stores 0, not NULL.
                val _tmp: Int? = _tmphasChildren?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp.toLong())
                }
                val _tmpisSecureTrade: Boolean? = entity.isSecureTrade
                val _tmp_1: Int? = _tmpisSecureTrade?.let { if (it) 1 else 0 }
                if (_tmp_1 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp_1.toLong())
                }
                val _tmpisShippable: Boolean? = entity.isShippable
                val _tmp_2: Int? = _tmpisShippable?.let { if (it) 1 else 0 }
                if (_tmp_2 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_2.toLong())
                }
                val _tmpwebUrl: String? = entity.webUrl
                if (_tmpwebUrl == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpwebUrl)
                }
                val _tmpvirtualCategoryId: String? = entity.virtualCategoryId
                if (_tmpvirtualCategoryId == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmpvirtualCategoryId)
                }
                val _tmplistable: Boolean? = entity.listable
                val _tmp_3: Int? = _tmplistable?.let { if (it) 1 else 0 }
                if (_tmp_3 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_3.toLong())
                }
                // children itself is non-null, but the converter's String? result may still be
                // null, and a null result is stored as NULL.
                val _tmpchildren: List<CategoryChildrenLocalDataModel> = entity.children
                val _tmp_4: String? = __converter.value.toJsonString(_tmpchildren)
                if (_tmp_4 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmp_4)
                }
                val _tmpparisBanner: Boolean? = entity.parisBanner
                val _tmp_5: Int? = _tmpparisBanner?.let { if (it) 1 else 0 }
                if (_tmp_5 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmp_5.toLong())
                }
            }
        }
    }

    /**
     * inTransaction = true makes Room run the callable on its transaction executor while the
     * caller suspends.
     */
    public override suspend fun insertAll(categories: List<CategoryObjectLocalDataModel>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // All rows go in one transaction. If any insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the whole batch, so the table never keeps half
            // a list. An empty list commits nothing.
            __db.beginTransaction()
            try {
                __insertionAdapter.insert(categories)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Returns a new list on each call, which is empty when no row matches.
     */
    public override fun getRootCategories(): List<CategoryObjectLocalDataModel> {
        // IS '' OR IS null matches both an empty and a missing virtualCategoryId. A row whose
        // value is, say, '12' is excluded.
        val _sql: String = "SELECT * FROM categoryObject WHERE (virtualCategoryId IS '' OR virtualCategoryId IS null)"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // Throws if the current thread is inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws if
            // the table lacks a column this code expects.
            val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
            val _cursorIndexOfClassifiedCount: Int = getColumnIndexOrThrow(_cursor, "classifiedCount")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfIconName: Int = getColumnIndexOrThrow(_cursor, "iconName")
            val _cursorIndexOfHasChildren: Int = getColumnIndexOrThrow(_cursor, "hasChildren")
            val _cursorIndexOfIsSecureTrade: Int = getColumnIndexOrThrow(_cursor, "isSecureTrade")
            val _cursorIndexOfIsShippable: Int = getColumnIndexOrThrow(_cursor, "isShippable")
            val _cursorIndexOfWebUrl: Int = getColumnIndexOrThrow(_cursor, "webUrl")
            val _cursorIndexOfVirtualCategoryId: Int = getColumnIndexOrThrow(_cursor, "virtualCategoryId")
            val _cursorIndexOfListable: Int = getColumnIndexOrThrow(_cursor, "listable")
            val _cursorIndexOfChildren: Int = getColumnIndexOrThrow(_cursor, "children")
            val _cursorIndexOfParisBanner: Int = getColumnIndexOrThrow(_cursor, "parisBanner")
            // The list is presized to the row count, so it does not grow while it fills.
            val _result: MutableList<CategoryObjectLocalDataModel> = ArrayList<CategoryObjectLocalDataModel>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: CategoryObjectLocalDataModel
                val _tmpCategoryId: String
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
                val _tmpClassifiedCount: String?
                if (_cursor.isNull(_cursorIndexOfClassifiedCount)) {
                    _tmpClassifiedCount = null
                } else {
                    _tmpClassifiedCount = _cursor.getString(_cursorIndexOfClassifiedCount)
                }
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpIconName: String?
                if (_cursor.isNull(_cursorIndexOfIconName)) {
                    _tmpIconName = null
                } else {
                    _tmpIconName = _cursor.getString(_cursorIndexOfIconName)
                }
                val _tmpHasChildren: Boolean?
                val _tmp: Int?
                if (_cursor.isNull(_cursorIndexOfHasChildren)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfHasChildren)
                }
                // Any non-zero value reads as true: 1 gives true, 0 gives false and NULL gives
                // null.
                _tmpHasChildren = _tmp?.let { it != 0 }
                val _tmpIsSecureTrade: Boolean?
                val _tmp_1: Int?
                if (_cursor.isNull(_cursorIndexOfIsSecureTrade)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSecureTrade)
                }
                _tmpIsSecureTrade = _tmp_1?.let { it != 0 }
                val _tmpIsShippable: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfIsShippable)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsShippable)
                }
                _tmpIsShippable = _tmp_2?.let { it != 0 }
                val _tmpWebUrl: String?
                if (_cursor.isNull(_cursorIndexOfWebUrl)) {
                    _tmpWebUrl = null
                } else {
                    _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl)
                }
                val _tmpVirtualCategoryId: String?
                if (_cursor.isNull(_cursorIndexOfVirtualCategoryId)) {
                    _tmpVirtualCategoryId = null
                } else {
                    _tmpVirtualCategoryId = _cursor.getString(_cursorIndexOfVirtualCategoryId)
                }
                val _tmpListable: Boolean?
                val _tmp_3: Int?
                if (_cursor.isNull(_cursorIndexOfListable)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfListable)
                }
                _tmpListable = _tmp_3?.let { it != 0 }
                val _tmpChildren: List<CategoryChildrenLocalDataModel>
                val _tmp_4: String?
                if (_cursor.isNull(_cursorIndexOfChildren)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfChildren)
                }
                // The converter gets the raw column text, or null for a NULL column, and must
                // return a non-null list, since children is not nullable.
                _tmpChildren = __converter.value.fromJsonString(_tmp_4)
                val _tmpParisBanner: Boolean?
                val _tmp_5: Int?
                if (_cursor.isNull(_cursorIndexOfParisBanner)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfParisBanner)
                }
                _tmpParisBanner = _tmp_5?.let { it != 0 }
                _item = CategoryObjectLocalDataModel(
                    categoryId = _tmpCategoryId,
                    classifiedCount = _tmpClassifiedCount,
                    title = _tmpTitle,
                    iconName = _tmpIconName,
                    hasChildren = _tmpHasChildren,
                    isSecureTrade = _tmpIsSecureTrade,
                    isShippable = _tmpIsShippable,
                    webUrl = _tmpWebUrl,
                    virtualCategoryId = _tmpVirtualCategoryId,
                    listable = _tmpListable,
                    children = _tmpChildren,
                    parisBanner = _tmpParisBanner,
                )
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws, for
            // example if the converter rejects the stored text.
            _cursor.close()
            _statement.release()
        }
    }

    public companion object {
        /**
         * Names the converter classes this DAO needs the database to hold; here that is
         * CategoryChildrenListConverter alone.
         */
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = listOf(CategoryChildrenListConverter::class.java)
    }
}
