/*
 * Stores one user's session in the `userSession` SQLite table through Room and reads it back as a
 * `UserSessionLocalDataModel`. Writes flatten the session into 34 columns: the auth token, a JSON
 * flag list, two boolean flags, and the embedded user with its embedded rating. `observeSessions`
 * reverses that mapping and returns a `Flow` that re-queries whenever the table changes. Every
 * other method borrows one of the prepared statements built in `init`, binds its arguments, and
 * runs it inside a transaction. It then hands the statement back to its pool. Several methods
 * whose names begin with `get` run a DELETE and return `Unit`.
 */
package com.jalvera.common.session.data.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvera.common.session.data.local.converter.DateConverter
import com.jalvera.common.session.data.local.converter.StringListConverter
import com.jalvera.common.session.data.local.model.SecureTradeRatingLocalDataModel
import com.jalvera.common.session.data.local.model.UserLocalDataModel
import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel
import kotlinx.coroutines.flow.Flow
import java.util.Date
import java.util.concurrent.Callable

/**
 * Every adapter and shared statement is built once, in the constructor, and reused for the life of
 * this object. Column names appear as plain strings in the SQL and cursor lookups, so a change to
 * the entity's fields must be mirrored in each of those strings.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class UserSessionDao_Impl(
  __db: RoomDatabase,
) : UserSessionDao {
  /**
   * Every statement, query, flow and transaction in this class runs against this one database.
   */
  private val __db: RoomDatabase

  /**
   * Fetched from the database on first use rather than built here, so the database must have been
   * configured with a `StringListConverter` instance. If it was not, the first read or write of
   * flags or validation throws. `getRequiredConverters` lists this converter for that reason.
   */
  private val __stringListConverter: StringListConverter by lazy {
    __db.getTypeConverter(StringListConverter::class.java) ?: error("Required value was null.")
  }

  /**
   * Serves both `insertSession` and `updateSession`; its SQL uses INSERT OR REPLACE, so a row
   * whose `authToken` already exists is overwritten instead of failing.
   */
  private val __insertionAdapterOfUserSessionLocalDataModel:
      EntityInsertionAdapter<UserSessionLocalDataModel>

  /**
   * Matches rows only by `authToken`; none of the other columns take part in the delete.
   */
  private val __deletionAdapterOfUserSessionLocalDataModel:
      EntityDeletionOrUpdateAdapter<UserSessionLocalDataModel>

  /**
   * Each `SharedSQLiteStatement` field wraps one fixed SQL string. A method acquires it, binds its
   * arguments, runs it, and releases it in a `finally` block so the next caller can reuse it.
   */
  private val __preparedStmtOfDeleteAllSessions: SharedSQLiteStatement

  /**
   * Holds a DELETE keyed on `authToken`; `getSessionByToken` runs it.
   */
  private val __preparedStmtOfGetSessionByToken: SharedSQLiteStatement

  /**
   * Holds a DELETE keyed on the `username` column; `getSessionByUsername` runs it with its
   * `profileName` argument.
   */
  private val __preparedStmtOfGetSessionByUsername: SharedSQLiteStatement

  /**
   * The UPDATE has no WHERE clause, so it rewrites `mobileApprove` on every row in the table.
   */
  private val __preparedStmtOfUpdateMobileApprove: SharedSQLiteStatement

  /**
   * Sets `username` and then `profileName` on every row; callers must bind the two values in that
   * order, at indexes 1 and 2.
   */
  private val __preparedStmtOfUpdateSessionFields: SharedSQLiteStatement

  /**
   * Deletes by the embedded user's `id` column, not by `authToken`.
   */
  private val __preparedStmtOfDeleteSession: SharedSQLiteStatement

  /**
   * Carries the same DELETE-by-id SQL as the statement above; `getSessionById` runs it.
   */
  private val __preparedStmtOfGetSessionById: SharedSQLiteStatement

  private val __preparedStmtOfDeleteSessionByUsername: SharedSQLiteStatement

  /**
   * Like the `mobileApprove` update, this has no WHERE clause and touches every row.
   */
  private val __preparedStmtOfUpdateShowMessageTemplates: SharedSQLiteStatement

  /**
   * `__db` is assigned before the adapters and statements are built because each of them is
   * constructed with that database.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfUserSessionLocalDataModel = object :
        EntityInsertionAdapter<UserSessionLocalDataModel>(__db) {
      // The column list fixes the bind indexes used in `bind` below. 1 is authToken, 2 is flags, 3
      // is mobileApprove and 4 is showMessageTemplates. Indexes 5 to 34 are the embedded user's
      // columns, with the nested rating at 20 to 24. Adding a column means adding a placeholder
      // and shifting every later index.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `userSession` (`authToken`,`flags`,`mobileApprove`,`showMessageTemplates`,`id`,`username`,`firstname`,`lastname`,`prettyName`,`name`,`homePhone`,`workPhone`,`mobilePhone`,`mobileOperatorId`,`mobileOperatorName`,`registrationDate`,`transactionCount`,`score`,`validation`,`rating`,`min`,`max`,`showRating`,`showMaxValue`,`gsmAuthenticatedMobilePhone`,`gsmAuthenticatedMobilePhoneOperator`,`operator`,`workPhone2`,`lastLoginDate`,`idEncryptedForGA`,`idEncryptedForRal`,`ssn`,`userImageUrl`,`profileName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Writes one entity into the 34 placeholders. A nullable value that is null becomes SQL NULL
      // rather than being skipped, so each index is bound on every call.
      override fun bind(statement: SupportSQLiteStatement, entity: UserSessionLocalDataModel) {
        // `authToken` is bound with no null check and is the key that both INSERT OR REPLACE and
        // the deletion adapter match on.
        statement.bindString(1, entity.authToken)
        // The flag list is stored as a single JSON string from the converter; a null list is
        // written as NULL, not as an empty JSON array.
        val _tmpFlags: String? = entity.flags?.let { __stringListConverter.toJson(it) }
        if (_tmpFlags == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpFlags)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0, while a null Boolean
        // stays NULL; the read side maps any non-zero back to true.
        val _tmpMobileApprove: Int? = entity.mobileApprove?.let { if (it) 1 else 0 }
        if (_tmpMobileApprove == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpMobileApprove.toLong())
        }
        val _tmpShowMessageTemplates: Int? = entity.showMessageTemplates?.let { if (it) 1 else 0 }
        if (_tmpShowMessageTemplates == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpShowMessageTemplates.toLong())
        }
        // With no user, all thirty user columns from 5 to 34 are set to NULL. That includes the
        // rating columns. On read, a row whose user columns are all NULL yields a null user.
        val _tmpUser: UserLocalDataModel? = entity.user
        if (_tmpUser == null) {
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
        } else {
          // Each user field follows the same rule: bind NULL when the property is null, otherwise
          // bind its value at its fixed index.
          if (_tmpUser.id == null) {
            statement.bindNull(5)
          } else {
            statement.bindString(5, _tmpUser.id)
          }
          if (_tmpUser.username == null) {
            statement.bindNull(6)
          } else {
            statement.bindString(6, _tmpUser.username)
          }
          if (_tmpUser.firstname == null) {
            statement.bindNull(7)
          } else {
            statement.bindString(7, _tmpUser.firstname)
          }
          if (_tmpUser.lastname == null) {
            statement.bindNull(8)
          } else {
            statement.bindString(8, _tmpUser.lastname)
          }
          if (_tmpUser.prettyName == null) {
            statement.bindNull(9)
          } else {
            statement.bindString(9, _tmpUser.prettyName)
          }
          if (_tmpUser.name == null) {
            statement.bindNull(10)
          } else {
            statement.bindString(10, _tmpUser.name)
          }
          if (_tmpUser.homePhone == null) {
            statement.bindNull(11)
          } else {
            statement.bindString(11, _tmpUser.homePhone)
          }
          if (_tmpUser.workPhone == null) {
            statement.bindNull(12)
          } else {
            statement.bindString(12, _tmpUser.workPhone)
          }
          if (_tmpUser.mobilePhone == null) {
            statement.bindNull(13)
          } else {
            statement.bindString(13, _tmpUser.mobilePhone)
          }
          if (_tmpUser.mobileOperatorId == null) {
            statement.bindNull(14)
          } else {
            statement.bindString(14, _tmpUser.mobileOperatorId)
          }
          if (_tmpUser.mobileOperatorName == null) {
            statement.bindNull(15)
          } else {
            statement.bindString(15, _tmpUser.mobileOperatorName)
          }
          // Dates are stored as a Long from `DateConverter.dateToTimestamp`; a null date never
          // reaches the converter and is bound as NULL.
          val _tmp: Long? = _tmpUser.registrationDate?.let { DateConverter.dateToTimestamp(it) }
          if (_tmp == null) {
            statement.bindNull(16)
          } else {
            statement.bindLong(16, _tmp)
          }
          // The Int count is widened to Long because `bindLong` is the only integer binder on the
          // statement.
          if (_tmpUser.transactionCount == null) {
            statement.bindNull(17)
          } else {
            statement.bindLong(17, _tmpUser.transactionCount.toLong())
          }
          if (_tmpUser.score == null) {
            statement.bindNull(18)
          } else {
            statement.bindDouble(18, _tmpUser.score)
          }
          // Unlike flags, the validation list is passed to the converter even when it is null.
          // Whatever the converter returns, a JSON string or null, decides whether index 19 gets
          // text or NULL.
          val _tmpValidation: String? = __stringListConverter.toJson(_tmpUser.validation)
          if (_tmpValidation == null) {
            statement.bindNull(19)
          } else {
            statement.bindString(19, _tmpValidation)
          }
          // A null rating writes NULL into all five rating columns. A rating object whose five
          // fields are all null writes the same five NULLs. Because the reader maps five NULLs to
          // a null rating, such an object comes back as null rather than as an object of nulls.
          val _tmpRating: SecureTradeRatingLocalDataModel? = _tmpUser.rating
          if (_tmpRating == null) {
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
          } else {
            // The three Int rating values go in as Long at 20, 21 and 22, each as NULL when
            // absent.
            if (_tmpRating.rating == null) {
              statement.bindNull(20)
            } else {
              statement.bindLong(20, _tmpRating.rating.toLong())
            }
            if (_tmpRating.min == null) {
              statement.bindNull(21)
            } else {
              statement.bindLong(21, _tmpRating.min.toLong())
            }
            if (_tmpRating.max == null) {
              statement.bindNull(22)
            } else {
              statement.bindLong(22, _tmpRating.max.toLong())
            }
            // The two rating booleans use the same 1/0/NULL encoding as the session flags, at
            // indexes 23 and 24.
            val _tmp_1: Int? = _tmpRating.showRating?.let { if (it) 1 else 0 }
            if (_tmp_1 == null) {
              statement.bindNull(23)
            } else {
              statement.bindLong(23, _tmp_1.toLong())
            }
            val _tmp_2: Int? = _tmpRating.showMaxValue?.let { if (it) 1 else 0 }
            if (_tmp_2 == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmp_2.toLong())
            }
          }
          if (_tmpUser.gsmAuthenticatedMobilePhone == null) {
            statement.bindNull(25)
          } else {
            statement.bindString(25, _tmpUser.gsmAuthenticatedMobilePhone)
          }
          if (_tmpUser.gsmAuthenticatedMobilePhoneOperator == null) {
            statement.bindNull(26)
          } else {
            statement.bindString(26, _tmpUser.gsmAuthenticatedMobilePhoneOperator)
          }
          if (_tmpUser.operator == null) {
            statement.bindNull(27)
          } else {
            statement.bindString(27, _tmpUser.operator)
          }
          if (_tmpUser.workPhone2 == null) {
            statement.bindNull(28)
          } else {
            statement.bindString(28, _tmpUser.workPhone2)
          }
          // Same conversion as `registrationDate`: a Date becomes a Long timestamp at index 29, or
          // NULL.
          val _tmp_3: Long? = _tmpUser.lastLoginDate?.let { DateConverter.dateToTimestamp(it) }
          if (_tmp_3 == null) {
            statement.bindNull(29)
          } else {
            statement.bindLong(29, _tmp_3)
          }
          if (_tmpUser.idEncryptedForGA == null) {
            statement.bindNull(30)
          } else {
            statement.bindString(30, _tmpUser.idEncryptedForGA)
          }
          if (_tmpUser.idEncryptedForRal == null) {
            statement.bindNull(31)
          } else {
            statement.bindString(31, _tmpUser.idEncryptedForRal)
          }
          if (_tmpUser.ssn == null) {
            statement.bindNull(32)
          } else {
            statement.bindString(32, _tmpUser.ssn)
          }
          // The last two user fields are copied to locals before the null check, then bound as
          // text at 33 and 34, the final placeholders.
          val _tmpUserImageUrl: String? = _tmpUser.userImageUrl
          if (_tmpUserImageUrl == null) {
            statement.bindNull(33)
          } else {
            statement.bindString(33, _tmpUserImageUrl)
          }
          val _tmpProfileName: String? = _tmpUser.profileName
          if (_tmpProfileName == null) {
            statement.bindNull(34)
          } else {
            statement.bindString(34, _tmpProfileName)
          }
        }
      }
    }
    // Binds only the key, so any entity with a matching `authToken` deletes the stored row
    // regardless of its other fields.
    this.__deletionAdapterOfUserSessionLocalDataModel = object :
        EntityDeletionOrUpdateAdapter<UserSessionLocalDataModel>(__db) {
      override fun createQuery(): String = "DELETE FROM `userSession` WHERE `authToken` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: UserSessionLocalDataModel) {
        statement.bindString(1, entity.authToken)
      }
    }
    // Removes every row; it takes no arguments, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAllSessions = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM userSession"
        return _query
      }
    }
    // The SQL here is a DELETE on `authToken`, so running this statement removes the matching
    // session row.
    this.__preparedStmtOfGetSessionByToken = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM userSession WHERE authToken = ?"
        return _query
      }
    }
    // Matches on the `username` column of the embedded user.
    this.__preparedStmtOfGetSessionByUsername = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM userSession WHERE username = ?"
        return _query
      }
    }
    // One placeholder, bound with 1, 0 or NULL by `updateMobileApprove`.
    this.__preparedStmtOfUpdateMobileApprove = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "UPDATE userSession SET mobileApprove = ?"
        return _query
      }
    }
    // Two placeholders, filled by `updateProfileName` as username first and profileName second.
    this.__preparedStmtOfUpdateSessionFields = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "UPDATE userSession SET username = ?, profileName = ?"
        return _query
      }
    }
    // Deletes by `id`; a null argument binds NULL, which matches no row.
    this.__preparedStmtOfDeleteSession = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM userSession WHERE id = ?"
        return _query
      }
    }
    // Identical SQL to the `deleteSession` statement, kept as a separate pooled statement for
    // `getSessionById`.
    this.__preparedStmtOfGetSessionById = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM userSession WHERE id = ?"
        return _query
      }
    }
    // Same SQL as the statement used by `getSessionByUsername`, held separately for
    // `deleteSessionByUsername`.
    this.__preparedStmtOfDeleteSessionByUsername = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM userSession WHERE username = ?"
        return _query
      }
    }
    // One placeholder, bound with 1, 0 or NULL by `updateShowMessageTemplates`.
    this.__preparedStmtOfUpdateShowMessageTemplates = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "UPDATE userSession SET showMessageTemplates = ?"
        return _query
      }
    }
  }

  /**
   * Emits the session stored in `userSession`, or null when the table is empty. It emits again
   * each time Room sees the table invalidated by a write. Because the SELECT has LIMIT 1 and no
   * ORDER BY, SQLite chooses which row is returned when several exist.
   */
  override fun observeSessions(): Flow<UserSessionLocalDataModel?> {
    val _sql: String = "SELECT * FROM userSession LIMIT 1"
    // The query takes no arguments, hence 0. The pooled query object lives as long as the callable
    // and is released in its `finalize`.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // The flow is not run in a transaction (false), and only writes to the `userSession` table
    // trigger a re-query.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("userSession"), object :
        Callable<UserSessionLocalDataModel?> {
      override fun call(): UserSessionLocalDataModel? {
        // Each emission opens a new cursor, with no cancellation signal, and closes it in the
        // `finally` below even if mapping throws.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name, so the SELECT * column order does not matter
          // here. A column missing from the table throws at this point instead of reading the
          // wrong field.
          val _cursorIndexOfAuthToken: Int = getColumnIndexOrThrow(_cursor, "authToken")
          val _cursorIndexOfFlags: Int = getColumnIndexOrThrow(_cursor, "flags")
          val _cursorIndexOfMobileApprove: Int = getColumnIndexOrThrow(_cursor, "mobileApprove")
          val _cursorIndexOfShowMessageTemplates: Int = getColumnIndexOrThrow(_cursor,
              "showMessageTemplates")
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
          val _cursorIndexOfFirstname: Int = getColumnIndexOrThrow(_cursor, "firstname")
          val _cursorIndexOfLastname: Int = getColumnIndexOrThrow(_cursor, "lastname")
          val _cursorIndexOfPrettyName: Int = getColumnIndexOrThrow(_cursor, "prettyName")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfHomePhone: Int = getColumnIndexOrThrow(_cursor, "homePhone")
          val _cursorIndexOfWorkPhone: Int = getColumnIndexOrThrow(_cursor, "workPhone")
          val _cursorIndexOfMobilePhone: Int = getColumnIndexOrThrow(_cursor, "mobilePhone")
          val _cursorIndexOfMobileOperatorId: Int = getColumnIndexOrThrow(_cursor,
              "mobileOperatorId")
          val _cursorIndexOfMobileOperatorName: Int = getColumnIndexOrThrow(_cursor,
              "mobileOperatorName")
          val _cursorIndexOfRegistrationDate: Int = getColumnIndexOrThrow(_cursor,
              "registrationDate")
          val _cursorIndexOfTransactionCount: Int = getColumnIndexOrThrow(_cursor,
              "transactionCount")
          val _cursorIndexOfScore: Int = getColumnIndexOrThrow(_cursor, "score")
          val _cursorIndexOfValidation: Int = getColumnIndexOrThrow(_cursor, "validation")
          val _cursorIndexOfGsmAuthenticatedMobilePhone: Int = getColumnIndexOrThrow(_cursor,
              "gsmAuthenticatedMobilePhone")
          val _cursorIndexOfGsmAuthenticatedMobilePhoneOperator: Int =
              getColumnIndexOrThrow(_cursor, "gsmAuthenticatedMobilePhoneOperator")
          val _cursorIndexOfOperator: Int = getColumnIndexOrThrow(_cursor, "operator")
          val _cursorIndexOfWorkPhone2: Int = getColumnIndexOrThrow(_cursor, "workPhone2")
          val _cursorIndexOfLastLoginDate: Int = getColumnIndexOrThrow(_cursor, "lastLoginDate")
          val _cursorIndexOfIdEncryptedForGA: Int = getColumnIndexOrThrow(_cursor,
              "idEncryptedForGA")
          val _cursorIndexOfIdEncryptedForRal: Int = getColumnIndexOrThrow(_cursor,
              "idEncryptedForRal")
          val _cursorIndexOfSsn: Int = getColumnIndexOrThrow(_cursor, "ssn")
          val _cursorIndexOfUserImageUrl: Int = getColumnIndexOrThrow(_cursor, "userImageUrl")
          val _cursorIndexOfProfileName: Int = getColumnIndexOrThrow(_cursor, "profileName")
          val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_cursor, "rating")
          val _cursorIndexOfMin: Int = getColumnIndexOrThrow(_cursor, "min")
          val _cursorIndexOfMax: Int = getColumnIndexOrThrow(_cursor, "max")
          val _cursorIndexOfShowRating: Int = getColumnIndexOrThrow(_cursor, "showRating")
          val _cursorIndexOfShowMaxValue: Int = getColumnIndexOrThrow(_cursor, "showMaxValue")
          val _result: UserSessionLocalDataModel?
          if (_cursor.moveToFirst()) {
            val _tmpAuthToken: String
            // `authToken` is read without an `isNull` check because the entity declares it
            // non-null.
            _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken)
            val _tmpFlags: List<String>?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFlags)
            }
            // The converter receives either the stored JSON text or null, and its return value
            // becomes the flags list as is.
            _tmpFlags = __stringListConverter.fromJson(_tmp)
            val _tmpMobileApprove: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfMobileApprove)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfMobileApprove)
            }
            val _tmp_2: Boolean?
            _tmp_2 = if (_tmp_1 == null) {
              null
            } else {
              _tmp_1 != 0
            }
            _tmpMobileApprove = _tmp_2
            val _tmpShowMessageTemplates: Boolean?
            val _tmp_3: Int?
            if (_cursor.isNull(_cursorIndexOfShowMessageTemplates)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfShowMessageTemplates)
            }
            val _tmp_4: Boolean?
            _tmp_4 = if (_tmp_3 == null) {
              null
            } else {
              _tmp_3 != 0
            }
            _tmpShowMessageTemplates = _tmp_4
            val _tmpUser: UserLocalDataModel?
            // The embedded user is absent only when every one of its columns is null
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUsername) &&
                _cursor.isNull(_cursorIndexOfFirstname) && _cursor.isNull(_cursorIndexOfLastname) &&
                _cursor.isNull(_cursorIndexOfPrettyName) && _cursor.isNull(_cursorIndexOfName) &&
                _cursor.isNull(_cursorIndexOfHomePhone) && _cursor.isNull(_cursorIndexOfWorkPhone) &&
                _cursor.isNull(_cursorIndexOfMobilePhone) &&
                _cursor.isNull(_cursorIndexOfMobileOperatorId) &&
                _cursor.isNull(_cursorIndexOfMobileOperatorName) &&
                _cursor.isNull(_cursorIndexOfRegistrationDate) &&
                _cursor.isNull(_cursorIndexOfTransactionCount) &&
                _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfValidation) &&
                _cursor.isNull(_cursorIndexOfGsmAuthenticatedMobilePhone) &&
                _cursor.isNull(_cursorIndexOfGsmAuthenticatedMobilePhoneOperator) &&
                _cursor.isNull(_cursorIndexOfOperator) &&
                _cursor.isNull(_cursorIndexOfWorkPhone2) &&
                _cursor.isNull(_cursorIndexOfLastLoginDate) &&
                _cursor.isNull(_cursorIndexOfIdEncryptedForGA) &&
                _cursor.isNull(_cursorIndexOfIdEncryptedForRal) &&
                _cursor.isNull(_cursorIndexOfSsn) && _cursor.isNull(_cursorIndexOfUserImageUrl) &&
                _cursor.isNull(_cursorIndexOfProfileName) && _cursor.isNull(_cursorIndexOfRating) &&
                _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax) &&
                _cursor.isNull(_cursorIndexOfShowRating) &&
                _cursor.isNull(_cursorIndexOfShowMaxValue)) {
              _tmpUser = null
            } else {
              // Each user field is read only after an `isNull` check, because `getString` and the
              // numeric getters cannot report NULL themselves.
              val _tmpId: String?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId)
              }
              val _tmpUsername: String?
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername)
              }
              val _tmpFirstname: String?
              if (_cursor.isNull(_cursorIndexOfFirstname)) {
                _tmpFirstname = null
              } else {
                _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname)
              }
              val _tmpLastname: String?
              if (_cursor.isNull(_cursorIndexOfLastname)) {
                _tmpLastname = null
              } else {
                _tmpLastname = _cursor.getString(_cursorIndexOfLastname)
              }
              val _tmpPrettyName: String?
              if (_cursor.isNull(_cursorIndexOfPrettyName)) {
                _tmpPrettyName = null
              } else {
                _tmpPrettyName = _cursor.getString(_cursorIndexOfPrettyName)
              }
              val _tmpName: String?
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName)
              }
              val _tmpHomePhone: String?
              if (_cursor.isNull(_cursorIndexOfHomePhone)) {
                _tmpHomePhone = null
              } else {
                _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone)
              }
              val _tmpWorkPhone: String?
              if (_cursor.isNull(_cursorIndexOfWorkPhone)) {
                _tmpWorkPhone = null
              } else {
                _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone)
              }
              val _tmpMobilePhone: String?
              if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
                _tmpMobilePhone = null
              } else {
                _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone)
              }
              val _tmpMobileOperatorId: String?
              if (_cursor.isNull(_cursorIndexOfMobileOperatorId)) {
                _tmpMobileOperatorId = null
              } else {
                _tmpMobileOperatorId = _cursor.getString(_cursorIndexOfMobileOperatorId)
              }
              val _tmpMobileOperatorName: String?
              if (_cursor.isNull(_cursorIndexOfMobileOperatorName)) {
                _tmpMobileOperatorName = null
              } else {
                _tmpMobileOperatorName = _cursor.getString(_cursorIndexOfMobileOperatorName)
              }
              val _tmpRegistrationDate: Long?
              if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
                _tmpRegistrationDate = null
              } else {
                _tmpRegistrationDate = _cursor.getLong(_cursorIndexOfRegistrationDate)
              }
              // The timestamp, or null, is handed to `DateConverter.fromTimestamp`, which produces
              // the Date for the model.
              val _tmp_5: Long? = _tmpRegistrationDate
              val _tmpRegistrationDate_1: Date? = DateConverter.fromTimestamp(_tmp_5)
              val _tmpTransactionCount: Int?
              if (_cursor.isNull(_cursorIndexOfTransactionCount)) {
                _tmpTransactionCount = null
              } else {
                _tmpTransactionCount = _cursor.getInt(_cursorIndexOfTransactionCount)
              }
              // Read with `getDouble`, matching the `bindDouble` used when writing index 18.
              val _tmpScore: Double?
              if (_cursor.isNull(_cursorIndexOfScore)) {
                _tmpScore = null
              } else {
                _tmpScore = _cursor.getDouble(_cursorIndexOfScore)
              }
              val _tmpValidation: List<String>?
              val _tmp_6: String?
              if (_cursor.isNull(_cursorIndexOfValidation)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfValidation)
              }
              // As with flags, the converter gets the raw text or null and decides the resulting
              // list.
              _tmpValidation = __stringListConverter.fromJson(_tmp_6)
              val _tmpGsmAuthenticatedMobilePhone: String?
              if (_cursor.isNull(_cursorIndexOfGsmAuthenticatedMobilePhone)) {
                _tmpGsmAuthenticatedMobilePhone = null
              } else {
                _tmpGsmAuthenticatedMobilePhone =
                    _cursor.getString(_cursorIndexOfGsmAuthenticatedMobilePhone)
              }
              val _tmpGsmAuthenticatedMobilePhoneOperator: String?
              if (_cursor.isNull(_cursorIndexOfGsmAuthenticatedMobilePhoneOperator)) {
                _tmpGsmAuthenticatedMobilePhoneOperator = null
              } else {
                _tmpGsmAuthenticatedMobilePhoneOperator =
                    _cursor.getString(_cursorIndexOfGsmAuthenticatedMobilePhoneOperator)
              }
              val _tmpOperator: String?
              if (_cursor.isNull(_cursorIndexOfOperator)) {
                _tmpOperator = null
              } else {
                _tmpOperator = _cursor.getString(_cursorIndexOfOperator)
              }
              val _tmpWorkPhone2: String?
              if (_cursor.isNull(_cursorIndexOfWorkPhone2)) {
                _tmpWorkPhone2 = null
              } else {
                _tmpWorkPhone2 = _cursor.getString(_cursorIndexOfWorkPhone2)
              }
              val _tmpLastLoginDate: Date?
              val _tmpLastLoginDate_1: Long?
              if (_cursor.isNull(_cursorIndexOfLastLoginDate)) {
                _tmpLastLoginDate_1 = null
              } else {
                _tmpLastLoginDate_1 = _cursor.getLong(_cursorIndexOfLastLoginDate)
              }
              val _tmp_7: Long? = _tmpLastLoginDate_1
              // The last login date goes through the same Long-to-Date conversion as the
              // registration date.
              _tmpLastLoginDate = DateConverter.fromTimestamp(_tmp_7)
              val _tmpIdEncryptedForGA: String?
              if (_cursor.isNull(_cursorIndexOfIdEncryptedForGA)) {
                _tmpIdEncryptedForGA = null
              } else {
                _tmpIdEncryptedForGA = _cursor.getString(_cursorIndexOfIdEncryptedForGA)
              }
              val _tmpIdEncryptedForRal: String?
              if (_cursor.isNull(_cursorIndexOfIdEncryptedForRal)) {
                _tmpIdEncryptedForRal = null
              } else {
                _tmpIdEncryptedForRal = _cursor.getString(_cursorIndexOfIdEncryptedForRal)
              }
              val _tmpSsn: String?
              if (_cursor.isNull(_cursorIndexOfSsn)) {
                _tmpSsn = null
              } else {
                _tmpSsn = _cursor.getString(_cursorIndexOfSsn)
              }
              val _tmpUserImageUrl: String?
              if (_cursor.isNull(_cursorIndexOfUserImageUrl)) {
                _tmpUserImageUrl = null
              } else {
                _tmpUserImageUrl = _cursor.getString(_cursorIndexOfUserImageUrl)
              }
              val _tmpProfileName: String?
              if (_cursor.isNull(_cursorIndexOfProfileName)) {
                _tmpProfileName = null
              } else {
                _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName)
              }
              // The nested rating is rebuilt only when at least one of its five columns holds a
              // value. This can produce a non-null user with a null rating even though the user
              // columns check above passed.
              val _tmpRating: SecureTradeRatingLocalDataModel?
              if (_cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfMin) &&
                  _cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfShowRating) &&
                  _cursor.isNull(_cursorIndexOfShowMaxValue)) {
                _tmpRating = null
              } else {
                val _tmpRating_1: Int?
                if (_cursor.isNull(_cursorIndexOfRating)) {
                  _tmpRating_1 = null
                } else {
                  _tmpRating_1 = _cursor.getInt(_cursorIndexOfRating)
                }
                val _tmpMin: Int?
                if (_cursor.isNull(_cursorIndexOfMin)) {
                  _tmpMin = null
                } else {
                  _tmpMin = _cursor.getInt(_cursorIndexOfMin)
                }
                val _tmpMax: Int?
                if (_cursor.isNull(_cursorIndexOfMax)) {
                  _tmpMax = null
                } else {
                  _tmpMax = _cursor.getInt(_cursorIndexOfMax)
                }
                val _tmpShowRating: Boolean?
                val _tmp_8: Int?
                if (_cursor.isNull(_cursorIndexOfShowRating)) {
                  _tmp_8 = null
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfShowRating)
                }
                val _tmp_9: Boolean?
                _tmp_9 = if (_tmp_8 == null) {
                  null
                } else {
                  _tmp_8 != 0
                }
                _tmpShowRating = _tmp_9
                val _tmpShowMaxValue: Boolean?
                val _tmp_10: Int?
                if (_cursor.isNull(_cursorIndexOfShowMaxValue)) {
                  _tmp_10 = null
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfShowMaxValue)
                }
                val _tmp_11: Boolean?
                _tmp_11 = if (_tmp_10 == null) {
                  null
                } else {
                  _tmp_10 != 0
                }
                _tmpShowMaxValue = _tmp_11
                // The constructor is called positionally as rating, min, max, showRating,
                // showMaxValue; reordering that class's parameters would silently swap values
                // here.
                _tmpRating = SecureTradeRatingLocalDataModel(_tmpRating_1, _tmpMin, _tmpMax,
                    _tmpShowRating, _tmpShowMaxValue)
              }
              // A positional call with 26 arguments; the order must match the `UserLocalDataModel`
              // constructor exactly, including the rating object in sixteenth place.
              _tmpUser = UserLocalDataModel(_tmpId, _tmpUsername, _tmpFirstname, _tmpLastname,
                  _tmpPrettyName, _tmpName, _tmpHomePhone, _tmpWorkPhone, _tmpMobilePhone,
                  _tmpMobileOperatorId, _tmpMobileOperatorName, _tmpRegistrationDate_1,
                  _tmpTransactionCount, _tmpScore, _tmpValidation, _tmpRating,
                  _tmpGsmAuthenticatedMobilePhone, _tmpGsmAuthenticatedMobilePhoneOperator,
                  _tmpOperator, _tmpWorkPhone2, _tmpLastLoginDate, _tmpIdEncryptedForGA,
                  _tmpIdEncryptedForRal, _tmpSsn, _tmpUserImageUrl, _tmpProfileName)
            }
            // The session is built as token, user, flags, mobileApprove, showMessageTemplates,
            // again by position.
            _result = UserSessionLocalDataModel(_tmpAuthToken, _tmpUser, _tmpFlags,
                _tmpMobileApprove, _tmpShowMessageTemplates)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the pooled query once this callable is collected
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Inserts the session, replacing the row with the same authToken.
   */
  override suspend fun insertSession(session: UserSessionLocalDataModel): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    // If the insert throws, `endTransaction` runs without `setTransactionSuccessful`, so the
    // insert is rolled back and the exception reaches the suspending caller.
    override fun call() {
      __db.beginTransaction()
      try {
        // INSERT OR REPLACE: when a row with this `authToken` exists it is replaced, otherwise a
        // new row is added.
        __insertionAdapterOfUserSessionLocalDataModel.insert(session)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes rows whose id equals the argument. A null argument binds NULL, and `= NULL`
   * never matches in SQL, so nothing is deleted.
   */
  override suspend fun deleteSession(sessionId: String?): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    override fun call() {
      // The statement is acquired and bound before the transaction starts. The outer `finally`
      // returns it to its pool even if the transaction or delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteSession.acquire()
      var _argIndex: Int = 1
      if (sessionId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, sessionId)
      }
      try {
        __db.beginTransaction()
        try {
          // The count of deleted rows is returned by this call but not used, so callers cannot
          // tell whether any row matched.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteSession.release(_stmt)
      }
    }
  })

  /**
   * Deletes every row whose `username` column equals the argument; a null argument binds NULL and
   * deletes nothing.
   */
  override suspend fun deleteSessionByUsername(username: String?): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteSessionByUsername.acquire()
      var _argIndex: Int = 1
      if (username == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, username)
      }
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteSessionByUsername.release(_stmt)
      }
    }
  })

  /**
   * Clears the whole `userSession` table in one transaction; any `observeSessions` collector will
   * then receive null.
   */
  override suspend fun deleteAllSessions(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllSessions.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllSessions.release(_stmt)
      }
    }
  })

  /**
   * Despite returning `Unit`, this runs a DELETE keyed on `authToken`. A matching session is
   * removed, and a null token matches nothing.
   */
  override suspend fun getSessionByToken(authToken: String?): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfGetSessionByToken.acquire()
      var _argIndex: Int = 1
      if (authToken == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, authToken)
      }
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfGetSessionByToken.release(_stmt)
      }
    }
  })

  /**
   * The `profileName` argument is bound into the placeholder of a DELETE on the `username` column.
   * A row is removed only when its stored username equals that value.
   */
  override suspend fun getSessionByUsername(profileName: String?): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfGetSessionByUsername.acquire()
      var _argIndex: Int = 1
      if (profileName == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, profileName)
      }
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfGetSessionByUsername.release(_stmt)
      }
    }
  })

  /**
   * Runs the same DELETE-by-id as `deleteSession`, through its own pooled statement; nothing is
   * returned.
   */
  override suspend fun getSessionById(id: String?): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfGetSessionById.acquire()
      var _argIndex: Int = 1
      if (id == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, id)
      }
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfGetSessionById.release(_stmt)
      }
    }
  })

  /**
   * Uses the same INSERT OR REPLACE as `insertSession`. A session with a new `authToken` adds a
   * second row instead of changing the existing one. For example, tokens "a" then "b" leave two
   * rows, and `observeSessions` may then return either.
   */
  override suspend fun updateSession(session: UserSessionLocalDataModel): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfUserSessionLocalDataModel.insert(session)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Sets `mobileApprove` on every stored row: true becomes 1, false 0, and null clears the column
   * to NULL.
   */
  override suspend fun updateMobileApprove(mobileApprove: Boolean?): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateMobileApprove.acquire()
      var _argIndex: Int = 1
      val _tmp: Int? = mobileApprove?.let { if (it) 1 else 0 }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _tmp.toLong())
      }
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateMobileApprove.release(_stmt)
      }
    }
  })

  /**
   * Writes the two values into `username` and `profileName` of every row. A null for either
   * argument stores NULL in that column rather than leaving it unchanged.
   */
  override suspend fun updateProfileName(username: String?, profileName: String?): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateSessionFields.acquire()
      var _argIndex: Int = 1
      if (username == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, username)
      }
      // The second placeholder in the SQL is `profileName`, so the index moves to 2 before binding
      // it.
      _argIndex = 2
      if (profileName == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, profileName)
      }
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateSessionFields.release(_stmt)
      }
    }
  })

  /**
   * Same pattern as `updateMobileApprove`: every row gets 1, 0 or NULL in `showMessageTemplates`.
   */
  override suspend fun updateShowMessageTemplates(showMessageTemplates: Boolean?): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateShowMessageTemplates.acquire()
      var _argIndex: Int = 1
      val _tmp: Int? = showMessageTemplates?.let { if (it) 1 else 0 }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _tmp.toLong())
      }
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateShowMessageTemplates.release(_stmt)
      }
    }
  })

  /**
   * Lists the converter that this class fetches from the database in `__stringListConverter`.
   * `DateConverter` is called directly through its type name, so it is not listed.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(StringListConverter::class.java)
  }
}
