/*
 * Describes one attribute's name, formatting, label and display order as a parcelable Entity.
 */
package com.jalvera.model.classifieds.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

/**
 * Unlike the three nullable strings, displayOrder starts at 0 when not given.
 */
@Parcelize
data class AttributeMetaObject(var name: String? = null,
                               var formatting: String? = null,
                               var label: String? = null,
                               var displayOrder : Int? = 0): Entity() {
  /**
   * String concatenation prints any null field as null.
   */
  override fun toString(): String {
    return "AttributeMetaObject [name=" +
            name +
            ", formatting=" +
            formatting +
            ", label=" +
            label +
            ", displayOrder=" +
            displayOrder +
            "]"
  }

}
