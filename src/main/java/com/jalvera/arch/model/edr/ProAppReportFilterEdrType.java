/*
 * Has the same two lowercase constants as the nested EdrType enums, but is a separate type that
 * cannot be used in their place.
 */
package com.jalvera.arch.model.edr;

public enum ProAppReportFilterEdrType {
    trigger, trace
}
