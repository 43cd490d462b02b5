/*
 * Runs the shared delete-all statement of Sahi360Dao_Impl under that DAO's database transaction;
 * impl must be assigned before call(), or the lateinit access throws.
 */
package com.jalvera.data.sahi360.local

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Deletes every row of the sahi360Service table inside a transaction.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
internal class DeleteServiceListCallable : Callable<Unit> {
  public lateinit var impl: Sahi360Dao_Impl

  public override fun call() {
    val _stmt: SupportSQLiteStatement = impl.__preparedStmtOfDeleteAll.acquire()
    try {
      impl.__db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        impl.__db.setTransactionSuccessful()
      } finally {
        impl.__db.endTransaction()
      }
    } finally {
      // Releasing in the outer finally returns the pooled statement for reuse even when the delete
      // or the transaction throws.
      impl.__preparedStmtOfDeleteAll.release(_stmt)
    }
  }
}
