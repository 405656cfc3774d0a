package com.quamelia.evritix.support.exception

import com.quamelia.evritix.support.data.AppDataCategory

/**
 * It should be thrown as cause when a `AppDataSyncService` fails to report internal app data for a
 * given category.
 * @property category the indicated category.
 * @property cause the cause exception.
 */
class CollectDataException(val category: AppDataCategory, cause: Throwable) : RuntimeException(cause)
