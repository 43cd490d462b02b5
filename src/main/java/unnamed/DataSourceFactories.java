/*
 * Returns the DataSource produced by the factory's createDataSource on each call.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;

public abstract class DataSourceFactories {

    public static DataSource createHttpDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}
