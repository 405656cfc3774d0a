/*
 * Connects to a legacy PIC console through a bound PicNlsBleService, translating its broadcasts
 * into data-record, system-data, connection and stream events. Outgoing commands are byte requests
 * built with Request.assemble and pushed through sendMessage. These requests are dropped with a
 * warning unless the service is bound and connected. Streaming is switched on and off by sending
 * start and stop commands to the console.
 */
package com.quamelia.einstein.MIP2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.Comm.BLE.PicNlsBleService;
import com.quamelia.einstein.Comm.BLE.Request;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Console.Base.Constants;
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback;
import com.quamelia.einstein.MIP2.Callbacks.SystemDataAvailable;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;
import com.quamelia.einstein.MIP2.Interfaces.BleConnection;
import com.quamelia.einstein.MIP2.Interfaces.LegacyConsole;

public abstract class MIPPicBleConsole<SD extends StreamData, ED extends EngineData, WD extends WorkoutData> extends MIPBaseConsole<SD, ED, WD, BleConnectionState> implements BleConnection<SD,ED,WD>, LegacyConsole<WD> {

    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Listener/callback for System data
     */
    protected SystemDataAvailable mSystemDataAvailable;

    /**
     * Service for BLE communication
     */
    protected PicNlsBleService mPicNlsBleService;

    /**
     * Fixes the service class to PicNlsBleService, which getService then relies on when casting
     * the binder.
     */
    protected MIPPicBleConsole(Context context) {
        super(context, PicNlsBleService.class);
    }

    @Override
    protected BroadcastReceiver createBroadcastReceiver(){
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case "com.quamelia.einstein.nlsconsole.MSG_NLS_DATA_REC_AVAILABLE": {
                        // Builds a new DataRecord from the deserialised extra through its copy
                        // constructor.
                        PIC.DataRecord dataRecord = new PIC.DataRecord((PIC.DataRecord) intent.getSerializableExtra("com.PIC.dataRecord.Extra"));
                        // Only records with NO_ERROR status reach onDataRecordAvailable. Any other
                        // status is logged by name and discarded.
                        if(dataRecord.error == PIC.ERROR_STATUS.NO_ERROR) {
                            onDataRecordAvailable(dataRecord);
                        }else{
                            Log.e(TAG, "error: " + dataRecord.error.name());
                        }
                        break;
                    }
                    case "com.quamelia.einstein.MIP2_SYSTEMDATA_OBJECT_AVAILABLE": {
                        if (mSystemDataAvailable != null) {
                            // The extra is read only when a callback is set. Otherwise the
                            // broadcast is just logged.
                            SystemData systemData = (SystemData) intent.getSerializableExtra("com.quamelia.einstein.MIP2_SYSTEMDATA_OBJECT_EXTRA");
                            mSystemDataAvailable.onSystemDataAvailable(systemData);
                        } else {
                            Log.d(TAG, "SystemData callback is null ");
                        }
                    }
                    break;
                    case "com.quamelia.einstein.MIP2_CONNECTION_CHANGE": {
                        // As in the connection case, handleInternalMsg also runs only when a
                        // connection callback exists.
                        if (connectionCallback != null) {
                            Log.d(TAG, "connection state " + intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA"));
                            connectionCallback.onConnectionStateChanged((BleConnectionState) intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA"));
                            handleInternalMsg(context, intent);
                        }
                        break;
                    }
                    case "com.quamelia.einstein.MIP2_STREAM_DATA_OBJECT_AVAILABLE":{
                        byte[] streamData = intent.getByteArrayExtra("com.quamelia.einstein.MIP2_STREAM_DATA_OBJECT_EXTRA");
                        // The raw byte extra is wrapped in PIC.StreamData before being handed to
                        // the subclass.
                        onStreamNotification(new PIC.StreamData(streamData));
                    }
                }
            }
        };
    }

    protected abstract void onStreamNotification(PIC.StreamData data);

    @Override
    protected IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // Uses the PIC-specific broadcast list rather than the generic MIP2 one.
        String[] broadcasts = Constants.getMIP2PICbroadcasts();
        for(String broadcast : broadcasts){
            intentFilter.addAction(broadcast);
        }
        return intentFilter;

    }

    protected abstract void onDataRecordAvailable(PIC.DataRecord dataRecord);

    @Override
    public void disconnect() {
        // Asks the console to stop streaming before the link is dropped. If the service is already
        // disconnected, this request is only logged and the disconnect still goes ahead.
        sendMessage(Request.assemble(PIC.COMMAND_CODE.STREAM_STOP));
        if(mPicNlsBleService != null) {
            mPicNlsBleService.disconnect();
        }

    }

    @Override
    protected MIP2CommService getService(IBinder binder) {
        PicNlsBleService.LocalBinder localBinder = (PicNlsBleService.LocalBinder) binder;
        mPicNlsBleService = localBinder.getService();
        return mPicNlsBleService;
    }

    @Override
    public void getSystemInfo() {
        // Fires a request through the service and returns nothing. A SystemData object is handed
        // to the callback only in the receiver's system-data case.
        mPicNlsBleService.getSystemData();
    }

    protected void sendMessage(byte[] data){
        // Both conditions must hold. The warning below reports which one failed, along with the
        // command code decoded from the request bytes.
        if(mPicNlsBleService != null && mPicNlsBleService.isConnected()) {
            mPicNlsBleService.pushRequest(data);
        }else{
            Log.w(TAG, "service is null: " + (mPicNlsBleService == null) + " Service is connected: " + (mPicNlsBleService != null && mPicNlsBleService.isConnected()) + "on: " + Request.getCommandCode(data).name());
        }
    }

    @Override
    public void setConnectionCallback(ConnectionCallback<BleConnectionState> connectionCallback) {
        this.connectionCallback = connectionCallback;
    }
    @Override
    public void setPendingIntent(PendingIntent frontActivity){
        if(mPicNlsBleService!=null) {
            mPicNlsBleService.setPendingIntent(frontActivity);
        }else{
            Log.e(TAG, "Ble Service null!");
        }
    }

    @Override
    public void setStreamingEnabled(boolean enable){
        // Enabling sends STREAM_WORKOUT_DATA with an INTERVAL_MULTIPLIER parameter of 0, and
        // disabling sends STREAM_STOP. Unlike the FTMS console, no flag is stored, and either
        // command is dropped if the service is not connected.
        if(enable){
            sendMessage(Request.assemble(PIC.COMMAND_CODE.STREAM_WORKOUT_DATA, new PIC.CommandParameter(PIC.DATA_TYPE.INTERVAL_MULTIPLIER, (byte)0)));
        }else{
             sendMessage(Request.assemble(PIC.COMMAND_CODE.STREAM_STOP));
        }
    }
    @Override
    public void setSystemDataCallback(SystemDataAvailable callback) {
        this.mSystemDataAvailable = callback;
    }
}
