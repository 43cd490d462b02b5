/*
 * Room DAO for the navigationDrawerItem table, backed by one RoomDatabase. The constructor
 * prepares an insert-or-replace adapter and a reusable delete statement. replaceAll writes a list
 * through the adapter in one transaction, as a suspending call. deleteByItemType and getAll run
 * blocking and refuse to run inside a suspending transaction. Each row maps to
 * NavigationDrawerItemLocalDataModel, with drawerItemType as a string and the other columns
 * nullable.
 */
package com.jalvera.common.data.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvera.common.data.local.model.NavigationDrawerItemLocalDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NavigationDrawerItemDao_Impl implements NavigationDrawerItemDao {
  public final RoomDatabase __db;

  // Maps one model onto the eight insert placeholders. It is reused for every item in a list.
  public final EntityInsertionAdapter<NavigationDrawerItemLocalDataModel> __insertionAdapterOfNavigationDrawerItemLocalDataModel;

  // Prepared once and reused, so it must be acquired and released around each use.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByItemType;

  public NavigationDrawerItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNavigationDrawerItemLocalDataModel = new EntityInsertionAdapter<NavigationDrawerItemLocalDataModel>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with a unique key, the existing row is replaced instead of the insert
        // failing.
        return "INSERT OR REPLACE INTO `navigationDrawerItem` (`drawerItemType`,`iconResId`,`title`,`titleResId`,`subtitle`,`totalUnreadNotificationsCount`,`endIconDrawableResId`,`backgroundResId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          NavigationDrawerItemLocalDataModel value) {
        // Type is bound without a null check, so the model is expected to give a non-null type.
        stmt.bindString(1, value.getType());
        // Each nullable field binds SQL NULL when absent. For example, a null icon stores NULL in
        // column 2, and getAll reads it back as null.
        if (value.getIconResId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIconResId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTitleResId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTitleResId());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtitle());
        }
        if (value.getTotalUnreadNotificationsCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotalUnreadNotificationsCount());
        }
        if (value.getEndIconDrawableResId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEndIconDrawableResId());
        }
        if (value.getBackgroundResId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBackgroundResId());
        }
      }
    };
    this.__preparedStmtOfDeleteByItemType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM navigationDrawerItem WHERE drawerItemType = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, since every column is a plain string or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object replaceAll(final List<NavigationDrawerItemLocalDataModel> list,
      Continuation<? super Unit> $completion) {
    // Runs the block off the caller's thread as a suspending call. The true flag marks it as a
    // transactional write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // One transaction covers the whole list, so three items become three inserts committed
        // together. If any insert throws, setTransactionSuccessful is skipped, endTransaction
        // rolls back and nothing is kept. An empty list commits with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNavigationDrawerItemLocalDataModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByItemType(final String itemType) {
    // This is a blocking call, so it throws if it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByItemType.acquire();
    // The argument is bound before the try. A null itemType would fail here, before any
    // transaction starts.
    _stmt.bindString(1, itemType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is always released, even when the delete throws, so later calls can
      // acquire it again.
      __preparedStmtOfDeleteByItemType.release(_stmt);
    }
  }

  @Override
  public List<NavigationDrawerItemLocalDataModel> getAll() {
    final String _sql = "SELECT * FROM navigationDrawerItem";
    // The query has no bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Opens a cursor directly on the database, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the table lacks the column, so a schema mismatch fails before any
      // row is read.
      final int _cursorIndexOfDrawerItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "drawerItemType");
      final int _cursorIndexOfIconResId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconResId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleResId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleResId");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfTotalUnreadNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnreadNotificationsCount");
      final int _cursorIndexOfEndIconDrawableResId = CursorUtil.getColumnIndexOrThrow(_cursor, "endIconDrawableResId");
      final int _cursorIndexOfBackgroundResId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundResId");
      // Sized from the row count. An empty table returns an empty list.
      final List<NavigationDrawerItemLocalDataModel> _result = new ArrayList<NavigationDrawerItemLocalDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NavigationDrawerItemLocalDataModel _item;
        final String _tmpType;
        // Read without a null check, which matches the non-null bind in the insert adapter.
        _tmpType = _cursor.getString(_cursorIndexOfDrawerItemType);
        final Integer _tmpIconResId;
        // Integer columns are checked for NULL first, because getInt would return 0 for a NULL
        // value.
        if (_cursor.isNull(_cursorIndexOfIconResId)) {
          _tmpIconResId = null;
        } else {
          _tmpIconResId = _cursor.getInt(_cursorIndexOfIconResId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Integer _tmpTitleResId;
        if (_cursor.isNull(_cursorIndexOfTitleResId)) {
          _tmpTitleResId = null;
        } else {
          _tmpTitleResId = _cursor.getInt(_cursorIndexOfTitleResId);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final Integer _tmpTotalUnreadNotificationsCount;
        if (_cursor.isNull(_cursorIndexOfTotalUnreadNotificationsCount)) {
          _tmpTotalUnreadNotificationsCount = null;
        } else {
          _tmpTotalUnreadNotificationsCount = _cursor.getInt(_cursorIndexOfTotalUnreadNotificationsCount);
        }
        final Integer _tmpEndIconDrawableResId;
        if (_cursor.isNull(_cursorIndexOfEndIconDrawableResId)) {
          _tmpEndIconDrawableResId = null;
        } else {
          _tmpEndIconDrawableResId = _cursor.getInt(_cursorIndexOfEndIconDrawableResId);
        }
        final Integer _tmpBackgroundResId;
        if (_cursor.isNull(_cursorIndexOfBackgroundResId)) {
          _tmpBackgroundResId = null;
        } else {
          _tmpBackgroundResId = _cursor.getInt(_cursorIndexOfBackgroundResId);
        }
        // Arguments follow the model's constructor order, which is not the column order of the
        // cursor.
        _item = new NavigationDrawerItemLocalDataModel(_tmpType,_tmpIconResId,_tmpTitle,_tmpTitleResId,_tmpSubtitle,_tmpTotalUnreadNotificationsCount,_tmpEndIconDrawableResId,_tmpBackgroundResId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released to its pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
