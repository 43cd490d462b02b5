/*
 * A state with no data, distinct from Loading and Success.
 */
package com.jalvera.classifieddetail.ui

object Init : ClassifiedDetailUIState()
