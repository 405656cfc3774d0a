package com.quamelia.evritix.support

import com.quamelia.evritix.support.data.AppDataCategory
import com.quamelia.evritix.support.data.SendDataStatus
import io.reactivex.Observable

/**
 * Collects all necessary app data so the user can export it through the app by saving it into a
 * given folder.
 */
interface AppDataService {
    /**
     * Collects all the app data for the categories passed as parameter and emits the different
     * statuses through the `Observable`. Finally, sends all the collected data using the injected
     * data sender.
     */
    fun collectAndSendAppData(categories: List<AppDataCategory>): Observable<SendDataStatus>
}
