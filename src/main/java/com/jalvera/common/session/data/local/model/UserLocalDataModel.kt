/*
 * Stores user profile data as a Room entity in the "user" table, one row per id. Each constructor
 * property maps to its own column, and the nested rating is flattened into the same row.
 */
package com.jalvera.common.session.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.jalvera.core.data.local.model.BaseLocalDataModel

import java.util.Date

/**
 * Renaming the table or any ColumnInfo name changes the stored schema, so existing databases would
 * need a Room migration.
 */
@Entity(
  tableName = "user"
)
/**
 * Date and List<String> columns can be stored only through Room type converters. With Embedded,
 * Room reads rating back as null when all of its columns are null. userImageUrl and profileName
 * are var, so changing them on a loaded instance also changes its equals and hashCode.
 */
data class UserLocalDataModel(
  @PrimaryKey
  @ColumnInfo(name = "id")
  val id: String?,
  @ColumnInfo(name = "username")
  val username: String?,
  @ColumnInfo(name = "firstname")
  val firstname: String?,
  @ColumnInfo(name = "lastname")
  val lastname: String?,
  @ColumnInfo(name = "prettyName")
  val prettyName: String?,
  @ColumnInfo(name = "name")
  val name: String?,
  @ColumnInfo(name = "homePhone")
  val homePhone: String?,
  @ColumnInfo(name = "workPhone")
  val workPhone: String?,
  @ColumnInfo(name = "mobilePhone")
  val mobilePhone: String?,
  @ColumnInfo(name = "mobileOperatorId")
  val mobileOperatorId: String?,
  @ColumnInfo(name = "mobileOperatorName")
  val mobileOperatorName: String?,
  @ColumnInfo(name = "registrationDate")
  val registrationDate: Date?,
  @ColumnInfo(name = "transactionCount")
  val transactionCount: Int?,
  @ColumnInfo(name = "score")
  val score: Double?,
  @ColumnInfo(name = "validation")
  val validation: List<String>?,
  @Embedded
  val rating: SecureTradeRatingLocalDataModel?,
  @ColumnInfo(name = "gsmAuthenticatedMobilePhone")
  val gsmAuthenticatedMobilePhone: String?,
  @ColumnInfo(name = "gsmAuthenticatedMobilePhoneOperator")
  val gsmAuthenticatedMobilePhoneOperator: String?,
  @ColumnInfo(name = "operator")
  val operator: String?,
  @ColumnInfo(name = "workPhone2")
  val workPhone2: String?,
  @ColumnInfo(name = "lastLoginDate")
  val lastLoginDate: Date?,
  @ColumnInfo(name = "idEncryptedForGA")
  val idEncryptedForGA: String?,
  @ColumnInfo(name = "idEncryptedForRal")
  val idEncryptedForRal: String?,
  @ColumnInfo(name = "ssn")
  val ssn: String?,
  @ColumnInfo(name = "userImageUrl")
  var userImageUrl: String?,
  @ColumnInfo(name = "profileName")
  var profileName: String?
) : BaseLocalDataModel()
