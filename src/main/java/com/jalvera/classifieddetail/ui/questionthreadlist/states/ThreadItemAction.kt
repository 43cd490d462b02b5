/*
 * Empty singleton object with no members and no declared supertype.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist.states

object ThreadItemAction
