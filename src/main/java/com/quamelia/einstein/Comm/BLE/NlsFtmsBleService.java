/*
 * Drives a fitness-machine device over BLE using fixed UUID strings. It turns indications on the
 * control-point and status characteristics on or off, and reads the feature characteristic once it
 * finds the matching service. It writes control-point packets for taking control, setting target
 * power and setting resistance. It also fills the base class's custom and streaming characteristic
 * lists. Each method that talks to the device, except requestControl, first checks
 * mConnectedDevice and only logs when it is null.
 */
package com.quamelia.einstein.Comm.BLE;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.FTMS.ControlPoint;

public class NlsFtmsBleService extends FtmsBleService
{
    /**
     * Scale from the caller's resistance level to the raw value written to the device; level 5 is
     * sent as 50.
     */
    protected static final int RESISTANCE_LEVEL_MULTIPLIER = 10;

    public void enableControlPointIndication(boolean indicate)
    {
        if (mConnectedDevice != null)
        {
            // Same control-point UUID that requestControl, setPowerTarget and setResistance write
            // to.
            setCharacteristicIndication("00002ad9-0000-1000-8000-00805f9b34fb", indicate);
        }
        else
        {
            DEBUG_PRINT(" Connected device is NULL!! ");
        }
    }

    public void enableStatusIndication(boolean indicate)
    {
        if (mConnectedDevice != null)
        {
            setCharacteristicIndication("00002ada-0000-1000-8000-00805f9b34fb", indicate);
        }
        else
        {
            DEBUG_PRINT(" Connected device is NULL!! ");
        }
    }

    @Override
    public void getFtmsFeatures()
    {
        if (mConnectedDevice == null)
        {
            Log.e(TAG, "Error getting FTMS features - connected device null!");
            return;
        }

        //get the ftms features
        for (BluetoothGattService serv : getSupportedGattServices(mConnectedDevice.getAddress()))
        {
            if (serv.getUuid().toString().equals("00001826-0000-1000-8000-00805f9b34fb"))
            {
                for (BluetoothGattCharacteristic characteristic : serv.getCharacteristics())
                {
                    if (characteristic.getUuid().toString().equals("00002acc-0000-1000-8000-00805f9b34fb"))
                    {
                        // Reads by UUID string rather than passing the characteristic object
                        // already in hand.
                        readCharacteristic("00002acc-0000-1000-8000-00805f9b34fb");
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected void initCustomCharacteristics()
    {

        // Each contains check keeps the list free of duplicates when this method runs more than
        // once.
        if (!mCustomCharacteristics.contains("ff4658db-6c9a-49fd-b717-0eb093a08a10"))
        {
            mCustomCharacteristics.add("ff4658db-6c9a-49fd-b717-0eb093a08a10");
        }
        if (!mCustomCharacteristics.contains("63397400-c091-4963-9796-13f3cd4bf628"))
        {
            mCustomCharacteristics.add("63397400-c091-4963-9796-13f3cd4bf628");
        }
        if (!mCustomCharacteristics.contains("2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8"))
        {
            mCustomCharacteristics.add("2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8");
        }
        if (!mCustomCharacteristics.contains("d8b01138-ed1e-4f9b-a3fe-41d716a8fa61"))
        {
            mCustomCharacteristics.add("d8b01138-ed1e-4f9b-a3fe-41d716a8fa61");
        }
    }

    @Override protected void initStreamingCharacteristics()
    {
        if (!mStreamingCharacteristics.contains("00002ad2-0000-1000-8000-00805f9b34fb"))
        {
            mStreamingCharacteristics.add("00002ad2-0000-1000-8000-00805f9b34fb");
        }
    }

    public void requestControl()
    {
        byte[] controlPayload = new byte[1];
        // The payload is the single opcode byte with no parameter, unlike the packets built by
        // ControlPoint.generateControlPacket below.
        controlPayload[0] = ControlPoint.OpCode.getByte(ControlPoint.OpCode.RequestControl);
        writeCharacteristic("00002ad9-0000-1000-8000-00805f9b34fb", controlPayload);
    }

    public void setPowerTarget(int value)
    {
        if (mConnectedDevice == null)
        {
            Log.e(TAG, "Error setting resistance - connected device null!");
            return;
        }

        // Target power is passed through unscaled, unlike setResistance.
        int resistance = value;
        Log.d(TAG, "Sending target power: " + resistance);
        byte[] controlPayload = ControlPoint.generateControlPacket(ControlPoint.OpCode.SetTargetPower, resistance);

        writeCharacteristic("00002ad9-0000-1000-8000-00805f9b34fb", controlPayload);
    }

    public void setResistance(int value)
    {
        if (mConnectedDevice == null)
        {
            Log.e(TAG, "Error setting resistance - connected device null!");
            return;
        }

        // Level 3 becomes raw 30; the range generateControlPacket accepts is decided there.
        int resistance = value * RESISTANCE_LEVEL_MULTIPLIER;
        Log.d(TAG, "Sending raw resistance: " + resistance);
        byte[] controlPayload = ControlPoint.generateControlPacket(ControlPoint.OpCode.SetTargetResistance, resistance);

        writeCharacteristic("00002ad9-0000-1000-8000-00805f9b34fb", controlPayload);
    }
}
