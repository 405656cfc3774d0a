/*
 * Shows a static no-connection layout and, as a ModalView, receives network status changes so it
 * can notify its activity once the status becomes ONLINE.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quamelia.evritix.R
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.activity.ModalView

/**
 * Shown while there is no network connection; tells the activity
 * once the connection is back online.
 */
class NoConnectionFragment(): BaseFragment(), ModalView {

    companion object {
        fun newInstance() = NoConnectionFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_no_connection, container, false)
    }

    /**
     * Other statuses are ignored, and nothing happens if baseActivity is null.
     */
    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        if(mipNetworkStatus == MipNetworkStatus.ONLINE) {
            baseActivity?.onConnectionRegained()
        }
    }

}
