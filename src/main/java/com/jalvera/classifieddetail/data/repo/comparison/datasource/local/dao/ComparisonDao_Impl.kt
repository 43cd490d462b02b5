/*
 * Implements ComparisonDao on a RoomDatabase, writing ClassifiedComparisonEntity as a category_id
 * text column and a classified_ids column of JSON text made by LongListConverter. Two statement
 * adapters are built once in init, one for insert-or-replace and one for delete by category_id.
 * Every write wraps its adapter in beginTransaction, setTransactionSuccessful and endTransaction,
 * so a write that throws is rolled back. Suspend members hand their work to
 * CoroutinesRoom.execute, while the two blocking members run on the caller's thread. Both readers
 * turn cursor rows into entities through the same lazily resolved converter.
 */
package com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.converter.LongListConverter
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ClassifiedComparisonEntity
import java.util.concurrent.Callable

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST",
    "NAME_SHADOWING", "CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "ClassName", "ClassName",
    "LocalVariableName", "PackageName", "PackageName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "RedundantVisibilityModifier", "PrivatePropertyName", "RedundantVisibilityModifier", "SENSELESS_COMPARISON",
    "SENSELESS_NULL_IN_WHEN", "SENSELESS_NULL_IN_WHEN", "RemoveExplicitTypeArguments", "RemoveExplicitTypeArguments",
    "RemoveExplicitTypeArguments", "RemoveExplicitTypeArguments", "RedundantVisibilityModifier", "FunctionName",
    "OVERRIDE_BY_INLINE", "RemoveRedundantQualifierName", "USELESS_CAST", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST",
    "UNUSED_PARAMETER", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress",
    "NAME_SHADOWING", "CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "ClassName", "ClassName", "LocalVariableName",
    "PackageName", "PackageName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RedundantVisibilityModifier",
    "PrivatePropertyName", "RedundantVisibilityModifier", "SENSELESS_COMPARISON", "SENSELESS_NULL_IN_WHEN",
    "SENSELESS_NULL_IN_WHEN", "RemoveExplicitTypeArguments", "RemoveExplicitTypeArguments",
    "RemoveExplicitTypeArguments", "RemoveExplicitTypeArguments", "RedundantVisibilityModifier", "FunctionName",
    "OVERRIDE_BY_INLINE", "RemoveRedundantQualifierName", "USELESS_CAST", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST",
    "UNUSED_PARAMETER", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress"])
public class ComparisonDao_Impl(
    __db: RoomDatabase,
) : ComparisonDao {
  private val __db: RoomDatabase

  // Because of OR REPLACE, inserting an entity whose category_id already has a row overwrites that
  // row's whole classified_ids list instead of failing. Adding one id therefore means writing the
  // full updated list.
  private val __insertionAdapterOfClassifiedComparisonEntity:
      EntityInsertionAdapter<ClassifiedComparisonEntity>

  // The converter instance is supplied to the database builder at runtime.
  private val __converters: Lazy<LongListConverter> = lazy(fun(): LongListConverter {
    // Resolved on the first bind or read, not when the DAO is built. If no instance was registered
    // with the database, that first use throws IllegalStateException.
    return __db.getTypeConverter<LongListConverter>(LongListConverter::class.java)
        ?: throw IllegalStateException("Required value was null.")
  }
  )

  // Matches on category_id alone, so deleting an entity removes its category's row whatever ids
  // the entity carries. A category_id with no row deletes nothing.
  private val __deletionAdapterOfClassifiedComparisonEntity:
      EntityDeletionOrUpdateAdapter<ClassifiedComparisonEntity>
  init {
    this.__db = __db
    this.__insertionAdapterOfClassifiedComparisonEntity = object :
        EntityInsertionAdapter<ClassifiedComparisonEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `classifiedComparison` (`category_id`,`classified_ids`) VALUES (?,?)"

      @Suppress(names = ["RemoveRedundantQualifierName", "UNNECESSARY_NOT_NULL_ASSERTION"])
      public override fun bind(statement: SupportSQLiteStatement, entity: ClassifiedComparisonEntity) {
        // Placeholders are 1-based and follow the column order of the INSERT: 1 is category_id and
        // 2 is classified_ids.
        statement.bindString(1, entity.categoryId)
        val _tmp: String? = __converters.value.toJson(entity.classifiedIds)
        // A null list is stored as SQL NULL, and both readers below reject that value with
        // IllegalStateException.
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
      }
    }
    this.__deletionAdapterOfClassifiedComparisonEntity = object :
        EntityDeletionOrUpdateAdapter<ClassifiedComparisonEntity>(__db) {
      // Only the key is bound, which is why the bind below sets a single placeholder.
      public override fun createQuery(): String = "DELETE FROM `classifiedComparison` WHERE `category_id` = ?"

      @Suppress(names = ["RemoveRedundantQualifierName", "UNNECESSARY_NOT_NULL_ASSERTION"])
      public override fun bind(statement: SupportSQLiteStatement, entity: ClassifiedComparisonEntity) {
        statement.bindString(1, entity.categoryId)
      }
    }
  }

  public override suspend fun loadAllComparisonListByCategoryId(): List<ClassifiedComparisonEntity> {
    // The statement comes from Room's pool with zero bind arguments and is handed back by release
    // in the finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM classifiedComparison",
        0)
    // Passing false skips a transaction for this read. The cancellation signal lets cancelling the
    // calling coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<List<ClassifiedComparisonEntity>> {
      public override fun call(): List<ClassifiedComparisonEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once, before the loop, and a missing column
          // throws.
          val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "category_id")
          val _cursorIndexOfClassifiedIds: Int = getColumnIndexOrThrow(_cursor,
              "classified_ids")
          val _result: MutableList<ClassifiedComparisonEntity> =
              ArrayList<ClassifiedComparisonEntity>(_cursor.getCount())
          // An empty table returns an empty list. With no ORDER BY, rows arrive in whatever order
          // SQLite yields them.
          while (_cursor.moveToNext()) {
            val _item: ClassifiedComparisonEntity
            val _tmpCategoryId: String
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
            val _tmpClassifiedIds: List<Long>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfClassifiedIds)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfClassifiedIds)
            }
            val _tmp_1: List<Long>? = __converters.value.fromJson(_tmp)
            // A NULL classified_ids column aborts the whole load rather than skipping that row.
            // Text that is not a JSON array of numbers already fails inside decodeFromString.
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Long>', but it was NULL."
                  )
            } else {
              _tmpClassifiedIds = _tmp_1
            }
            _item = ClassifiedComparisonEntity(_tmpCategoryId, _tmpClassifiedIds)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun insertComparison(classifiedComparisonEntity: ClassifiedComparisonEntity): Unit {
    // Passing true routes the callable through Room's transaction dispatcher, and the explicit
    // transaction inside groups the insert.
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls
          // the insert back.
          __insertionAdapterOfClassifiedComparisonEntity.insert(classifiedComparisonEntity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun deleteComparison(itemEntity: ClassifiedComparisonEntity): Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // Runs the delete by category_id. The count of affected rows is discarded, so a missing
          // row is not reported.
          __deletionAdapterOfClassifiedComparisonEntity.handle(itemEntity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  // Blocks the calling thread, and unlike the suspend load it has no cancellation signal.
  public override fun getComparison(): ClassifiedComparisonEntity {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM classifiedComparison",
        0)
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "category_id")
      val _cursorIndexOfClassifiedIds: Int = getColumnIndexOrThrow(_cursor,
          "classified_ids")
      val _result: ClassifiedComparisonEntity
      // Only the first row is read, and with several categories stored the others are ignored. An
      // empty table reaches the IllegalStateException in the else branch.
      if (_cursor.moveToFirst()) {
        val _tmpCategoryId: String
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
        val _tmpClassifiedIds: List<Long>
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfClassifiedIds)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfClassifiedIds)
        }
        val _tmp_1: List<Long>? = __converters.value.fromJson(_tmp)
        if (_tmp_1 == null) {
          throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Long>', but it was NULL."
              )
        } else {
          _tmpClassifiedIds = _tmp_1
        }
        _result = ClassifiedComparisonEntity(_tmpCategoryId, _tmpClassifiedIds)
      } else {
        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvera.classifieddetail.`data`.repo.comparison.datasource.local.entity.ClassifiedComparisonEntity>.")
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun insertComparisonSync(classifiedComparisonEntity: ClassifiedComparisonEntity) {
    // The insert and its transaction run on the caller's thread under the same blocking rule, with
    // the same replace-on-conflict and rollback behaviour as insertComparison.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfClassifiedComparisonEntity.insert(classifiedComparisonEntity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public companion object {
    /**
     * Lists the converter classes the database must be given instances of, since LongListConverter
     * is a provided converter that Room does not construct itself.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(LongListConverter::class.java)
  }
}
