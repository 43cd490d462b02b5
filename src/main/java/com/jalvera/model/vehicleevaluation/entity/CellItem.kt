/*
 * Holds one cell's label and type text; both default to null.
 */
package com.jalvera.model.vehicleevaluation.entity

data class CellItem(var label: String? = null, var cellType: String? = null)
