/*
 * Implements RevtOperation with no members or state of its own.
 */
package com.jalmera.gimbal.common

import com.jalmera.common.RevtOperation

class GimbalOperation : RevtOperation
