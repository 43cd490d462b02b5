package com.jalvera.core.data.local.model

import com.jalvera.core.data.BaseDataModel

/**
 * Base class for all local data models in the application.
 *
 * Implement this class to represent data models that are stored in local persistence.
 * This class implements [BaseDataModel] to ensure type safety across the data layer.
 *
 * Example usage:
 * ```
 * @Entity(tableName = "users")
 * data class UserDocument(
 *     @PrimaryKey val id: String,
 *     val name: String,
 *     val email: String
 * ) : BaseLocalDataModel()
 * ```
 *
 */
open class BaseLocalDataModel : BaseDataModel
