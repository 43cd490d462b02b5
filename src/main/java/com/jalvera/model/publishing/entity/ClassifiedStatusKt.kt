/*
 * Maps an exact constant name to its status; other strings throw IllegalArgumentException.
 */
package com.jalvera.model.publishing.entity

fun String.getMyClassifiedsStatus() : ClassifiedStatus = ClassifiedStatus.valueOf(this)
