/*
 * An empty abstract base that @Keep keeps from being shrunk away; it declares no members.
 */
package com.jalmera.common;

import androidx.annotation.Keep;

@Keep
public abstract class RevtOperationConfig {}
