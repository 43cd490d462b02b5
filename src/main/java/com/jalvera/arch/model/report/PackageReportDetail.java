/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalvera.arch.model.report;

public final class PackageReportDetail {
}
