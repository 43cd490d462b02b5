/*
 * Implements RevtOperation with no members or state of its own.
 */
package com.jalmera.core.common

import com.jalmera.common.RevtOperation

class ManuelOperation : RevtOperation
