/*
 * Declares an empty RequestCodes object that holds no members.
 */
package com.jalvera.classifieddetail.ui.questionlist

object RequestCodes
