/*
 * Builds DataSource objects. The two Context builders wrap a DataInput in an InputDataSource whose
 * directory comes from ContextUtils and differ only in the Extras handler. The third wraps a
 * StoragePath in a StoredDataSource.
 */
package unnamed

import android.content.Context
import java.io.Closeable

fun createDataStore(scope: DataInput, context: Context): DataSource =
    InputDataSource(scope, { ContextUtils.directory(context) }, null)

fun createDataStoreWithHandler(scope: DataInput, context: Context, handler: DataSource.Extras): DataSource =
    InputDataSource(scope, { ContextUtils.directory(context) }, handler)

fun createPreferencesDataStore(
    storage: StoragePath,
    serializer: StorageSystem = StorageSystem.DEFAULT,
    name: String? = null,
    closeable: Closeable? = null
): DataSource =
    StoredDataSource(storage, serializer, name, closeable, null)
