package com.jalvera.arch.data.source;

/**
 * Declares no members yet.
 */
public interface ReportingDataSource {
}
