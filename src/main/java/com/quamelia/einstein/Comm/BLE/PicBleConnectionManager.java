/*
 * Tracks one device's connection sequence and reports each step to the owning service as an
 * integer status through the ConnectionStatusAvailable callback. Each public step method emits one
 * status, and the numbered debug messages give the intended order, from 0 at construction to 7 for
 * status. The manager enforces little of that order itself. setConnected ignores repeats while
 * connected, and setNotificationsEnabled ignores repeats while a response is awaited. handle
 * decodes system and product data records into one shared SystemData object that the listener
 * receives.
 */
package com.quamelia.einstein.Comm.BLE;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.util.Log;

import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.Util.NlsTimeoutEvent;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class PicBleConnectionManager
{
    private static final int CONNECTION_TIMEOUT_MS = 10000;

    /**
     * Status codes passed to connectionStatusUpdate; the numbering skips 2.
     */
    public static final int OPEN_CONNECTION = 0;
    public static final int GATT_SERVER_CONNECTED = 1;
    public static final int DISCOVERED_SERVICES = 3;
    public static final int MTU_NEGOTIATED = 4;
    public static final int SEND_CONNECTION_REQUEST = 5;
    public static final int PRODUCT_DATA_RECIEVED = 6;
    public static final int SYSTEM_DATA_RECIEVED = 7;
    public static final int STATUS_RECIEVED = 8;
    public static final int CONNECTION_ACCEPTED = 9;
    public static final int CONNECTION_REJECTED = 10;
    public static final int CONNECTION_TIMEOUT = 11;
    public static final int SYSTEM_DATA_SET = 12;
    public static final int DATE_TIME_SET = 13;
    public static final int DISCONNECTED = 14;


    private String TAG = this.getClass().getSimpleName();
    private final boolean DEBUG = true;

    private boolean mDeviceConnected = false;
    private boolean mServicesDiscovered = false;
    private boolean mAreNotificationsEnabled = false;
    private boolean mConnectionReqAccepted = false;
    /**
     * True from setNotificationsEnabled until StatusDataSet, connectionTimeout or
     * cancelConnectionProcess clears it; returned by isInTransition and used to ignore repeated
     * notification-enabled events.
     */
    private boolean mAwaitingResponse = false;
    private BluetoothGatt mGatt;
    private SystemData  mSystemData;
    private BluetoothDevice mDevice;
    /**
     * Holds only the most recent timed event, so cancelConnectionProcess can disarm only that one.
     */
    private NlsTimeoutEvent mTimedEvent = null;
    private String mThreadName = "bleConnMgr";
    private ConnectionStatusAvailable mConnectionStatusAvailable;

    public interface ConnectionStatusAvailable
    {
        void connectionStatusUpdate(int status, BluetoothDevice device, BluetoothGatt gatt);
        void onSystemDataAvailable(SystemData data);
    }


    public PicBleConnectionManager(PicNlsBleService service, BluetoothDevice device)
    {
        DEBUG_PRINT("0: Create ConnectionManager "); // Open Connection

        try
        {
            // The service must also implement ConnectionStatusAvailable; otherwise construction
            // fails with a ClassCastException naming the service.
            mConnectionStatusAvailable = (ConnectionStatusAvailable) service;
        } catch (ClassCastException e)
        {
            throw new ClassCastException(service.toString()
                    + " must implement BleConnectionManager.ConnectionStatusAvailable");
        }

        mSystemData = new SystemData();

        mDevice = device;
        // Reported before any GATT handle exists, hence the null gatt argument.
        mConnectionStatusAvailable.connectionStatusUpdate(OPEN_CONNECTION, mDevice, null);
        mDeviceConnected = false;
    }

    private void DEBUG_PRINT(String msg)
    {
        if(DEBUG)
        {
            Log.d(TAG, msg);
        }
    }

    public void StatusDataSet()
    {
        mAwaitingResponse = false;
       DEBUG_PRINT("7: Status Data Cached ");// Status Data Received
        mConnectionStatusAvailable.connectionStatusUpdate(STATUS_RECIEVED, mDevice, mGatt);

    }

    public void cancelConnectionProcess()
    {
        Log.e(TAG, "cancelConnectionProcess");
        if(mTimedEvent != null)
        {
            mTimedEvent.disarm();
        }
        mDeviceConnected = false;
        mAwaitingResponse = false;
    }

    public void connectionTimeout()
    {
        DEBUG_PRINT("connection timed out");
        mAwaitingResponse = false;
        // The listener hears CONNECTION_TIMEOUT before the timer is disarmed and the connected
        // flag is cleared.
        mConnectionStatusAvailable.connectionStatusUpdate(CONNECTION_TIMEOUT, mDevice, mGatt);
        cancelConnectionProcess();
    }

    public void handle(PIC.DataRecord response)
    {
        int date;
        int time;
        // Any other command code passes through the switch with no effect.
        switch (response.commandCode)
        {
            case OBTAIN_SYSTEM_DATA:
                mSystemData.maxUsers = (int) response.get(PIC.DATA_TYPE.SYSTEM_MAX_USERS);
                date = (int) response.get(PIC.DATA_TYPE.DATE);
                time = (int) response.get(PIC.DATA_TYPE.TIME);
                // Date is packed as day in bits 0-7, month in bits 8-15 and year in bits 16-31;
                // 0x07E4030F decodes to 15 March 2020.
                byte day    = (byte) (date        & 0xff);
                byte month  = (byte) ((date >> 8) & 0xff);
                int year    =        ((date >> 16)&0xffff);

                // Time holds second, minute and hour in bits 8-15, 16-23 and 24-31, and the low
                // byte is ignored; an hour byte of 0x80 or more turns negative through the byte
                // cast and is rejected below.
                byte second = (byte) ((time >> 8)  & 0xff);
                byte minute = (byte) ((time >> 16) & 0xff);
                byte hour   = (byte) ((time >> 24) & 0xff);

                // Short-circuit order matters: LocalDate is built only after month and year pass
                // their range checks, so it cannot throw. It then rejects days past the month's
                // end, so 29 February 2021 fails while 29 February 2020 passes.
                if( (month < 1) || (month > 12)
                 || (day<1) || (day> 31)
                 || (year < 2016) || (year >= 3000)
                 || (hour < 0)    || (hour > 23)
                 || (minute < 0) || (minute > 59)
                 || (second < 0) || (second > 59)
                 || (day > new LocalDate(year, month, 1).dayOfMonth().getMaximumValue()))
                {
                    // An invalid date still reaches systemDataSet, with dateTime null and
                    // dateIsValid false for consumers to check.
                    mSystemData.dateIsValid = false;
                    mSystemData.dateTime = null;
                }
                else
                {
                    mSystemData.dateIsValid = true;
                    mSystemData.dateTime = new DateTime(year, month, day, hour, minute, second);
                }
                systemDataSet();
                break;
            case OBTAIN_PRODUCT_DATA:
                mSystemData.hardwareVariant = (int) response.get(PIC.DATA_TYPE.PRODUCT_HARDWARE_VARIANT);
                mSystemData.semanticBugFix = (int) response.get(PIC.DATA_TYPE.FIRMWARE_VERSION);
                mSystemData.semanticMajor = 0 ;
                mSystemData.semanticMajor = 0 ;
                // The listener gets the shared SystemData before the PRODUCT_DATA_RECIEVED status,
                // so it already holds this record's fields by then; the system-data branch above
                // does not call onSystemDataAvailable.
                mConnectionStatusAvailable.onSystemDataAvailable(mSystemData);
                productDataSet();
                break;
        }
    }

    public boolean isInTransition()
    {
        DEBUG_PRINT("isInTransition: " + mAwaitingResponse);
        return  mAwaitingResponse;
    }

    public void productDataSet()
    {
       DEBUG_PRINT("6: Product Data Cached ");// Product Data Received
        mConnectionStatusAvailable.connectionStatusUpdate(PRODUCT_DATA_RECIEVED, mDevice, mGatt);
    }

    public void serviceDiscovered()
    {
       DEBUG_PRINT("2: com.quamelia.einstein.services discovered"); // Discovered Services. Now servicing MTU Negotiation request
        mServicesDiscovered = true;
        // MTU_NEGOTIATED is not tied to any negotiation result here. It is reported when this
        // timed event, created with 1500, fires, while DISCOVERED_SERVICES below is reported right
        // after the countdown starts.
        mTimedEvent = new NlsTimeoutEvent(1500,() ->
               {
                DEBUG_PRINT("3: mtu negotiated");
                mConnectionStatusAvailable.connectionStatusUpdate(MTU_NEGOTIATED, mDevice, mGatt);
               }, mThreadName + " mtu neg");
        mTimedEvent.beginCountdown();
        mConnectionStatusAvailable.connectionStatusUpdate(DISCOVERED_SERVICES, mDevice, mGatt);
    }

    public void setConnected(BluetoothGatt gatt)
    {
        // Repeated connected events are ignored until cancelConnectionProcess clears the flag, so
        // the gatt handle is captured only once.
        if(mDeviceConnected == false)
        {
            mDeviceConnected = true;
           DEBUG_PRINT("1: set connected "); // GATT connected
            mGatt = gatt;
            mConnectionStatusAvailable.connectionStatusUpdate(GATT_SERVER_CONNECTED, mDevice, mGatt);
        }
    }

    public void setNotificationsEnabled()
    {
        if(mAwaitingResponse == false) {
           DEBUG_PRINT("4: notifications Enabled "); // start Connection Request,
            mAwaitingResponse = true;
            mAreNotificationsEnabled = true;
            mConnectionStatusAvailable.connectionStatusUpdate(SEND_CONNECTION_REQUEST, mDevice, mGatt);
        }
    }

    public void systemDataSet()
    {
       DEBUG_PRINT("5: System Data Cached "); // System Data Received
        mConnectionStatusAvailable.connectionStatusUpdate(SYSTEM_DATA_SET, mDevice, mGatt);
    }
}
