/*
 * Declares a class with no properties, constructor parameters or behavior.
 */
package com.jalvera.model.base.entity

class MapValues
