package com.quamelia.evritix.support.exception

/** It should be thrown as cause when the AppDataSyncService fails to zip all the report files. */
class ZipDataException(cause: Throwable) : RuntimeException(cause)
