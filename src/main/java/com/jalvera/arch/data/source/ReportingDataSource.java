package com.jalvera.arch.data.source;

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
public interface ReportingDataSource {
}
