/*
 * Asks a system launcher app for a MAC address by broadcast and passes the first reply to a
 * MacAddressListener. The constructor registers for both response actions and then sends the
 * Bluetooth request. onReceive reads the extra that matches the action, hands the address to the
 * listener and unregisters, so at most one address is delivered. retryBroadcast resends the same
 * request while the receiver is still registered.
 */
package com.quamelia.einstein.Util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class LauncherMacAdBroadcastReceiver extends BroadcastReceiver {

    Context mContext;
    private static final String TAG = "MacBroadcastListener";
    MacAddressListener mListener;

    private static final String WIFI_MAC_ADDRESS = "SL_RESPONSE_WIFI_MAC_ADDRESS_VALUE";
    private static final String BT_MAC_ADDRESS = "SL_RESPONSE_BT_MAC_ADDRESS_VALUE";

    private static final String SL_REQUEST_WIFI_MAC_ADDRESS = "com.quamelia.systemlauncher.SL_REQUEST_WIFI_MAC_ADDRESS";
    private static final String SL_REQUEST_BT_MAC_ADDRESS = "com.quamelia.systemlauncher.SL_REQUEST_BT_MAC_ADDRESS";

    private static final String SL_RESPONSE_WIFI_MAC_ADDRESS = "com.quamelia.systemlauncher.SL_RESPONSE_WIFI_MAC_ADDRESS";
    private static final String SL_RESPONSE_BT_MAC_ADDRESS = "com.quamelia.systemlauncher.SL_RESPONSE_BT_MAC_ADDRESS";



    public LauncherMacAdBroadcastReceiver(Context context, MacAddressListener listener) {
        mContext = context;
        mListener = listener;

        IntentFilter filter = new IntentFilter(SL_RESPONSE_BT_MAC_ADDRESS);
        filter.addAction(SL_RESPONSE_WIFI_MAC_ADDRESS);
        // The receiver is registered before the request is sent, so a quick reply cannot arrive
        // before it exists.
        mContext.registerReceiver(this, filter);

        Intent wifiIntent = new Intent();
        wifiIntent.setAction(SL_REQUEST_BT_MAC_ADDRESS);
        mContext.sendBroadcast(wifiIntent);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String address = null;
        if (action.matches(SL_RESPONSE_BT_MAC_ADDRESS)) {
            address = intent.getStringExtra(BT_MAC_ADDRESS);
            Log.d(TAG, "bl address: " + address);
        } else if (action.matches(SL_RESPONSE_WIFI_MAC_ADDRESS)) {
            address = intent.getStringExtra(WIFI_MAC_ADDRESS);
            Log.d(TAG, "wifi address: " + address);
        }
        // A response that lacks its extra leaves the receiver registered, so a later response can
        // still complete the request.
        if (address != null) {
            mListener.onMacAddress(address);
            mContext.unregisterReceiver(this);
        }
    }

    void retryBroadcast() {
        Intent wifiIntent = new Intent();
        wifiIntent.setAction(SL_REQUEST_BT_MAC_ADDRESS);
        mContext.sendBroadcast(wifiIntent);
    }

    public interface MacAddressListener {
        void onMacAddress(String address);
    }
}
