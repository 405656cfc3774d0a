/*
 * Drives an indoor bike console over an FTMS Bluetooth LE service, turning broadcast intents from
 * that service and from the shared BikeSE workout engine into client callbacks and resistance
 * commands. On connect it loads cached system data, enables status and control-point indications,
 * and then asks for control. A successful control-point response sets controlPointReady, which
 * setResistance needs before it sends anything. Live bike packets are decoded into stream data and
 * pushed into the workout engine with this console's uuid. The engine's broadcasts come back
 * through handleWorkoutData, where resistance changes are applied only when their UUID matches.
 * Device information strings are requested one after another, each answer triggering the next
 * request.
 */
package com.quamelia.einstein.Console.FtmsConsole.BikeSE;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.FTMS.ControlPoint;
import com.quamelia.einstein.Comm.BLE.FtmsBleService;
import com.quamelia.einstein.Comm.BLE.NlsFtmsBleService;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Console.Base.Callbacks.ConsoleInformationCallback;
import com.quamelia.einstein.Console.FtmsConsole.BaseFtmsConsole;
import com.quamelia.einstein.Console.FtmsConsole.Common.WorkoutEngine;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.BikeSEWorkoutData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsEngineData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsFeatureData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsStreamData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsWorkoutData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.IndoorBikeData;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig;
import com.quamelia.einstein.Console.VeloCore.Programs.ProgramConfigManual;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.Util.ConversionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public class BikeSE extends BaseFtmsConsole<CBikesProgramConfig>
{
    /**
     * Inclusive bounds checked by setResistance, so a level of 0 or 101 is logged and dropped,
     * while 1 and 100 are both accepted.
     */
    public static final int MIN_RESISTANCE = 1;
    public static final int MAX_RESISTANCE = 100;

    @Override
    public NlsProductID getProductId()
    {
        return NlsProductID.NLS_IC_SE_CONSOLE;
    }

    public BikeSE(Context context)
    {
        super(context, NlsFtmsBleService.class, NlsProductID.NLS_IC_SE_CONSOLE);
        // getInstance returns one process-wide engine, so every BikeSE, from whatever context,
        // shares the same engine and its workout state.
        workoutEngineInstance = BikeSEWorkoutEngine.getInstance(context);
        workoutEngineInstance.setStateReporterCallback(this);
    }

    @Override
    protected void handleMachineConnect()
    {
        // Runs 200 ms after connect and then schedules requestControl a further 500 ms later, so
        // control is requested about 700 ms after the connection event. A golden image still has
        // its cached data read, but it never gets indications enabled or control requested.
        Runnable delayedInitCaches = () -> {
            // Retrieve all the cached system data values
            mBleService.getCachedSystemData();

            // Exit early if we are talking to the golden image
            if(mBleService.isGoldenImage())
            {
                return;
            }

            // Configure the machine to send FTMS status and control point indications
            ((NlsFtmsBleService)mBleService).enableStatusIndication(true);
            ((NlsFtmsBleService)mBleService).enableControlPointIndication(true);

            // Request control after a delay
            Runnable delayedRequestControl = this::requestControl;

            // A Handler built without a Looper posts to the calling thread's Looper, so
            // requestControl runs on the same thread that ran delayedInitCaches.
            Handler requestControlDelay = new Handler();
            requestControlDelay.postDelayed(delayedRequestControl, 500);
        };

        Handler cachedSysDataDelay = new Handler();
        cachedSysDataDelay.postDelayed(delayedInitCaches, 200);
    }

    @Override
    protected void initProgramConfigs()
    {
        programConfigs = new ArrayList<>();
        // Only the manual program is offered; the config list stays empty.
        currentProgramConfig = ProgramConfigManual.get();
    }

    @Override
    protected void requestControl()
    {
        ((NlsFtmsBleService)mBleService).requestControl();
    }

    @Override
    protected MIP2CommService getService(IBinder service)
    {
        // The binder must be an FtmsBleService.LocalBinder or the cast throws. The service and its
        // user limit are kept in fields for later calls.
        mBleService = ((FtmsBleService.LocalBinder) service).getService();
        mMaxAvailableUsers = mBleService.getMaxUserCount();
        return mBleService;
    }

    @Override
    protected IntentFilter getWorkoutDataIntentFilter()
    {
        return WorkoutEngine.getIntentFilter();
    }

    @Override
    protected IntentFilter getBleDataIntentFilter()
    {
        // These actions decide which cases of handleBleData can be reached.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE");

        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_CONTROL_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.CUSTOM_DATA_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.BIKE_DATA_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_AVAILABLE");

        return intentFilter;
    }

    @Override
    protected void handleBleData(Intent intent)
    {
        final String action = intent.getAction();
        // Only the five device-information cases set this, so only they reach the string callback
        // at the end of the method.
        ConsoleInformationCallback informationCallback = null;

        switch(action)
        {
            // Device info is fetched as a chain: firmware revision triggers software revision,
            // software triggers manufacturer name, and manufacturer name triggers model number.
            // Hardware revision and model number end without a further request.
            case "com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE":
                informationCallback = mManufacturerNameAvailableCallback;
                getModelNumber();
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE":
                informationCallback = mModelNumberAvailableCallback;
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE":
                informationCallback = mFirmwareRevAvailableCallback;
                getSoftwareRev();
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE":
                informationCallback = mHardwareRevAvailableCallback;
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE":
                informationCallback = mSoftwareRevAvailableCallback;
                getManufacturerName();
                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.BIKE_DATA_AVAILABLE":
                byte[] bikeDataPacket = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.BIKE_DATA_EXTRA");
                processBikeData(bikeDataPacket);
                // Fallthrough intentional here since these messages get passed to FTMS feature callback
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_AVAILABLE":
                // Reached both for feature intents and, by fallthrough, after bike data intents;
                // in both cases the bytes are read from the feature extra key, not the bike data
                // key.
                byte[] ftmsFeatureData = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_EXTRA");
                processFtmsFeatureData(ftmsFeatureData);
                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_CONTROL_AVAILABLE":
                byte [] controlPointRespData = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.CONTROL_DATA_EXTRA");
                processControlResponse(controlPointRespData);
                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.CUSTOM_DATA_AVAILABLE":
                byte [] ftmsStatusData = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_STATUS_DATA_EXTRA");
                DEBUG_PRINT("FTMS Status Data:");
                // Status bytes are only logged, each as an unsigned binary string (a byte of -1
                // prints as 11111111); nothing is forwarded to clients.
                for (byte data : ftmsStatusData)
                {
                    DEBUG_PRINT("data = " + Integer.toBinaryString(Byte.toUnsignedInt(data)));
                }
                break;
            default:
                Log.w(TAG, "Action not handled");
                break;
        }

        // Send the data up to subscribed clients
        if(informationCallback != null)
        {
            // The raw bytes become a String in the platform default charset, and a newline is
            // appended before the callback gets it.
            String data = new String(intent.getExtras().getByteArray("com.quamelia.einstein.nlsconsole.EXTRA_DATA"));
            informationCallback.onInfoAvailable(data + "\n");
        }
    }

    @Override
    protected void handleWorkoutData(Intent intent)
    {
        // Read once for every action and cast in each case below to the type that action carries.
        final Serializable data = intent.getExtras().getSerializable("com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA");
        final UUID msgUUID = (UUID)intent.getSerializableExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_UUID_EXTRA");

        switch (intent.getAction())
        {
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_RESISTANCE_CHANGE":
                int resistance = (int) intent.getExtras().getSerializable("com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA");
                // Resistance changes from the shared engine are applied only when they carry this
                // console's uuid; Objects.equals also counts two nulls as a match.
                if (Objects.equals(msgUUID, this.uuid))
                {
                    setResistance(resistance);
                }
                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_STREAM_DATA_AVAILABLE":
                if (streamDataCallback != null)
                {
                    streamDataCallback.onStreamDataAvailable((FtmsStreamData) data);
                }
                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_ENGINE_DATA_AVAILABLE":
                if (engineDataCallback != null)
                {
                    engineDataCallback.onEngineData((FtmsEngineData) data);
                }
                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_CONFIG_AVAILABLE":
                if (programConfigChangedCallback != null)
                {
                    programConfigChangedCallback.onProgramConfigChanged((CBikesProgramConfig) data);
                }
                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_RECORD_AVAILABLE":
                processWorkoutRecord((FtmsWorkoutData)data);
                // The completed workout is handed to clients first, and only then is the state
                // reporter reset for the next workout.
                stateReporter.reset();
                break;
            default:
                break;
        }
    }

    public void setResistance(int targetResistance)
    {
        // Out-of-range levels are rejected before the control-point and connection checks run.
        if( targetResistance < MIN_RESISTANCE || targetResistance > MAX_RESISTANCE)
        {
            Log.e(TAG, String.format("Target resistance level out of range - %d not in valid range [%d-%d]", targetResistance, MIN_RESISTANCE, MAX_RESISTANCE) );
            return;
        }

        // Don't send the resistance command until the FTMS control point has been configured
        if(!controlPointReady)
        {
            // controlPointReady becomes true only in processControlResponse, when a response
            // carries a Success result code.
            Log.e(TAG, "Error setting resistance level. Control point not ready - was requestControl() called?");
            return;
        }

        if(mBleService.isConnected())
        {
            DEBUG_PRINT("Setting resistance level to " + targetResistance);
            ((NlsFtmsBleService)mBleService).setResistance(targetResistance);
        }
        else
        {
            Log.e(TAG, "connection dropped prior to setting resistance! ");
        }
    }

    private void processBikeData(byte[] bikeDataPacket)
    {
        IndoorBikeData ftmsBikeData = new IndoorBikeData(bikeDataPacket);
        try
        {
            // If any field accessor or getValue call in this block throws, the catch below logs it
            // and no stream update is sent for this packet.
            float instantSpeed     = ftmsBikeData.getInstantSpeed().getValue();
            float totalDistance    = ftmsBikeData.getTotalDistance().getValue();
            int instantCadence     = (int) ftmsBikeData.getInstantCadence().getValue();
            int currentResistance  = (int) ftmsBikeData.getResistanceLevel().getValue();
            int instantPower       = (int) ftmsBikeData.getInstantPower().getValue();
            float totalEnergy      = ftmsBikeData.getTotalEnergy().getValue();
            float energyPerHour    = ftmsBikeData.getEnergyPerHour().getValue();

            FtmsStreamData dataObject = new FtmsStreamData();

            dataObject.calories = totalEnergy;
            // Speed arrives in km/h
            dataObject.actualSpeedMPH = ConversionUtil.kilometersToMiles(instantSpeed);
            dataObject.power = instantPower;
            dataObject.resistanceLevel = currentResistance;
            dataObject.distance = totalDistance;
            // Hourly energy becomes a per-minute rate: 600 per hour gives a burnRate of 10.0.
            dataObject.burnRate = ((double)energyPerHour / 60);
            dataObject.cadence = instantCadence;

            workoutEngineInstance.updateStreamData(dataObject, uuid);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Failed to parse Cross trainer data: " + e.getMessage());
        }
    }

    private void processControlResponse(byte[] data)
    {
        DEBUG_PRINT("FTMS control point response data: ");
        for (byte datum : data)
        {
            DEBUG_PRINT("data = " + Byte.toUnsignedInt(datum));
        }

        if (data.length >= 3)
        {
            // The FTMS result code is taken from the third byte of the response.
            ControlPoint.ResultCode responseCode = ControlPoint.ResultCode.fromByte(data[2]);
            DEBUG_PRINT("response code: " + responseCode);
        }

        ControlPoint.ResultCode responseCode = ControlPoint.ResultCode.fromByte(data[2]);
        // A failed result only logs; it does not clear a controlPointReady that an earlier success
        // already set.
        if(responseCode == ControlPoint.ResultCode.Success)
        {
            controlPointReady = true;
        }
        else
        {
            Log.e(TAG, "FTMS control command failed - result code = " + responseCode);
        }
    }

    private void processFtmsFeatureData(byte[] data)
    {
        // Feature bytes are parsed only when a client has registered for them.
        if(mFtmsFeatureCallback != null)
        {
            FtmsFeatureData featureData = new FtmsFeatureData(data);
            mFtmsFeatureCallback.onFtmsFeatureAvailable(featureData);
        }
    }

    private void processWorkoutRecord(FtmsWorkoutData workoutRecord)
    {
        if (workoutCompleteCallback != null)
        {
            // Wraps the engine's generic record in the bike-specific type before handing it to the
            // client.
            BikeSEWorkoutData data = new BikeSEWorkoutData(workoutRecord);
            workoutCompleteCallback.onWorkoutComplete(data);
        }
    }
}
