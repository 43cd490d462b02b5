/*
 * A single-method interface that hands callers one untyped coroutine Flow.
 */
package com.jalmera.core;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    Flow getFlow();
}
