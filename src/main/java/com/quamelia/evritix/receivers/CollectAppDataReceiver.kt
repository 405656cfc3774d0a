/*
 * Broadcast receiver that, on one specific action, asks the app data service to collect and send
 * internal-file data, doing the work on the io scheduler and observing on the main thread.
 */
package com.quamelia.evritix.receivers

import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.quamelia.evritix.support.AppDataService
import com.quamelia.evritix.support.data.AppDataCategory
import io.reactivex.schedulers.Schedulers

class CollectAppDataReceiver(private val appDataCollector: AppDataService) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Other actions and a null intent are ignored; the companion intentFilter matches this
        // same action string.
        if (intent?.action == "com.quamelia.g4assetmanager.ASSET_MANAGER_APP_DATA_CMD") {
            appDataCollector.collectAndSendAppData(listOf(AppDataCategory.INTERNAL_FILES))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    companion object {
        val intentFilter = IntentFilter("com.quamelia.g4assetmanager.ASSET_MANAGER_APP_DATA_CMD")
    }
}
