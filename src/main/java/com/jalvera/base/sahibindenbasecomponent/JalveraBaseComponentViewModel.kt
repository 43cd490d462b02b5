/*
 * Declares an empty generic base class parameterised by a view-data type.
 */
package com.jalvera.base.sahibindenbasecomponent

abstract class JalveraBaseComponentViewModel<ViewData>
