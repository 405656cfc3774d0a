package com.quamelia.evritix.support.exception

import java.io.File

/**
 * It should be thrown as cause when the `AppDataSyncService` fails to send the data through the
 * data sender.
 * @property destFile the desired destination file for the zip.
 * @property cause the cause exception.
 */
class SendDataException(val destFile: File, cause: Throwable) : RuntimeException(cause)
