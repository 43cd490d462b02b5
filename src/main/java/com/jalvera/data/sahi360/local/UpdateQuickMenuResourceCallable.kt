/*
 * Applies the update adapter of Sahi360Dao_Impl to one model inside a transaction; impl and model
 * must both be assigned before call().
 */
package com.jalvera.data.sahi360.local

import com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel
import java.util.concurrent.Callable

/**
 * Updates [model] in the sahi360Service table inside a transaction.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
internal class UpdateQuickMenuResourceCallable : Callable<Unit> {
  public lateinit var impl: Sahi360Dao_Impl

  public lateinit var model: QuickMenuServiceLocalDataModel

  public override fun call() {
    impl.__db.beginTransaction()
    try {
      // handle matches the row by the model's group; if no row has that group, nothing changes.
      impl.__updateAdapterOfQuickMenuServiceLocalDataModel.handle(model)
      impl.__db.setTransactionSuccessful()
    } finally {
      impl.__db.endTransaction()
    }
  }
}
