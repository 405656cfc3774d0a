/*
 * Drives a Max SE console over the elliptical FTMS BLE service and relays its data to the rest of
 * the app. Broadcast intents from the BLE service carry device information, control point
 * responses, feature flags, status bytes and cross-trainer samples, which handleBleData routes to
 * the process methods. Cross-trainer samples become stream data pushed into the workout engine
 * singleton, whose own broadcasts come back through handleWorkoutData to the registered callbacks
 * or to setResistance. On connect, indications are enabled first and control is requested later,
 * and resistance commands are refused until a successful control point response sets
 * controlPointReady.
 */
package com.quamelia.einstein.Console.FtmsConsole.MaxSE;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.EllipticalFtmsBleService;
import com.quamelia.einstein.Comm.BLE.FTMS.ControlPoint;
import com.quamelia.einstein.Comm.BLE.FtmsBleService;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Console.Base.Callbacks.ConsoleInformationCallback;
import com.quamelia.einstein.Console.FtmsConsole.BaseFtmsConsole;
import com.quamelia.einstein.Console.FtmsConsole.Common.WorkoutEngine;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.CrossTrainerData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsEngineData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsFeatureData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsStreamData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsWorkoutData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.MaxSEWorkoutData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigManual;
import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback;
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.Util.ConversionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

// Uses the Elliptical FTMS BLE service
public class MaxSE extends BaseFtmsConsole<MTProgramConfig> {

    /**
     * Inclusive bounds that setResistance checks before sending anything to the machine.
     */
    public static final int MIN_RESISTANCE = 1;
    public static final int MAX_RESISTANCE = 16;

    /**
     * Hands the elliptical service class and product ID to the base console, then takes the shared
     * workout engine and registers this console as its state reporter callback.
     */
    public MaxSE(Context context) {
        super(context, EllipticalFtmsBleService.class, NlsProductID.NLS_MAX_SE_CONSOLE);
        workoutEngineInstance = MaxSEWorkoutEngine.getInstance(context);
        workoutEngineInstance.setStateReporterCallback(this);
    }

    /**
     * Logs every byte of the response, then reads the result code from the third byte (index 2). A
     * successful result sets controlPointReady, which setResistance needs. Any other result leaves
     * the flag unchanged and is only logged.
     */
    private void processControlResponse(final byte[] data) {
        DEBUG_PRINT("FTMS control point response data: ");
        for (byte element : data) {
            DEBUG_PRINT("data = " + Byte.toUnsignedInt(element));
        }

        // The length test guards the debug decode, so a one- or two-byte response cannot index
        // past the array end.
        if (data.length >= 3) {
            DEBUG_PRINT("response code: " + ControlPoint.ResultCode.fromByte(data[2]));
        }

        if (data.length < 3) {
            Log.e(TAG, "FTMS control point response too short - length = " + data.length);
            return;
        }

        ControlPoint.ResultCode resultCode = ControlPoint.ResultCode.fromByte(data[2]);
        if (resultCode == ControlPoint.ResultCode.Success) {
            controlPointReady = true;
        } else {
            Log.e(TAG, "FTMS control command failed - result code = " + resultCode);
        }
    }

    /**
     * Parses one cross-trainer packet and converts it into engine units before handing it to the
     * workout engine. Any exception thrown while parsing or reading fields is logged and the whole
     * sample is dropped, so no partial stream data reaches the engine.
     */
    private void processCrossTrainerData(final byte[] data) {
        CrossTrainerData crossTrainerData;

        float instantaneousSpeed;
        float totalDistance;
        int stepPerMinute;
        int resistanceLevel;
        int power;
        float totalEnergy;
        float energyPerHour;

        crossTrainerData = new CrossTrainerData(data);
        try {
            instantaneousSpeed = crossTrainerData.getInstantaneousSpeed().getValue();
            totalDistance = crossTrainerData.getTotalDistance().getValue();
            stepPerMinute = (int) crossTrainerData.getStepPerMinute().getValue();
            resistanceLevel = (int) crossTrainerData.getResistanceLevel().getValue();
            power = (int) crossTrainerData.getInstantaneousPower().getValue();
            totalEnergy = crossTrainerData.getTotalEnergy().getValue();
            energyPerHour = crossTrainerData.getEnergyPerHour().getValue();

            FtmsStreamData streamData = new FtmsStreamData();
            streamData.calories = totalEnergy;
            streamData.actualSpeedMPH = ConversionUtil.kilometersToMiles(instantaneousSpeed); // km/h -> mph
            streamData.power = power;
            streamData.resistanceLevel = resistanceLevel;
            streamData.distance = totalDistance;
            // Dividing by 60 turns an hourly rate into a per-minute one. For example, 600 kcal/h
            // gives a burnRate of 10.0 kcal/min.
            streamData.burnRate = energyPerHour / 60.0; // KCAL/HR -> KCAL/MIN
            streamData.cadence = stepPerMinute;

            // The console's uuid goes with each sample. handleWorkoutData compares the same uuid
            // when deciding whether a resistance change is meant for this console.
            workoutEngineInstance.updateStreamData(streamData, uuid);

        } catch (final Exception e) {
            Log.e(TAG, "Failed to parse Cross trainer data: " + e.getMessage());
        }
    }

    /**
     * Feature data is parsed only when a feature callback is registered and is ignored otherwise.
     * Each byte and the decoded flags are logged in binary before the callback runs.
     */
    private void processFtmsFeatureData(final byte[] data) {

        if (mFtmsFeatureCallback != null) {
            for (byte element : data) {
                Log.d(TAG, "data = " + Integer.toBinaryString(Byte.toUnsignedInt(element)));
            }
            // extract the FTM flags here
            FtmsFeatureData ftmsFeatureData = new FtmsFeatureData(data);
            Log.d(TAG, "flags = " + Integer.toBinaryString(ftmsFeatureData.getFlagsField()));

            mFtmsFeatureCallback.onFtmsFeatureAvailable(ftmsFeatureData);
        }
    }

    /**
     * Status bytes are only logged in binary. No console state changes here.
     */
    private void processFtmsStatus(final byte[] data) {
        DEBUG_PRINT("FTMS Status Data:");

        for (byte element : data) {
            DEBUG_PRINT("data = " + Integer.toBinaryString(Byte.toUnsignedInt(element)));
        }
    }

    /**
     * Wraps the generic FTMS workout record in the Max SE record type before passing it on.
     * Nothing happens when no completion callback is registered.
     */
    private void processWorkoutRecord(FtmsWorkoutData maxTrainerWorkoutData) {

        if (workoutCompleteCallback != null) {
            workoutCompleteCallback.onWorkoutComplete(new MaxSEWorkoutData(maxTrainerWorkoutData));
        }
    }

    @Override
    protected IntentFilter getBleDataIntentFilter() {
        // This filter must list every action handled in handleBleData's switch. Any action missing
        // from it never reaches the handler.
        final IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_CONTROL_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.CUSTOM_DATA_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.CROSS_TRAINER_DATA_AVAILABLE");

        return intentFilter;
    }

    @Override
    public NlsProductID getProductId() {
        return NlsProductID.NLS_MAX_SE_CONSOLE;
    }

    @Override
    protected MIP2CommService getService(IBinder service) {
        // The binder is cast to FtmsBleService.LocalBinder, and the stored service is what
        // handleMachineConnect, requestControl and setResistance later dereference. The maximum
        // user count is read at bind time.
        mBleService = ((FtmsBleService.LocalBinder) service).getService();
        mMaxAvailableUsers = mBleService.getMaxUserCount();
        return mBleService;
    }

    @Override
    protected IntentFilter getWorkoutDataIntentFilter() {
        return WorkoutEngine.getIntentFilter();
    }

    @Override
    protected void handleBleData(Intent intent) {
        // Device-information replies form a chain: firmware revision requests the software
        // revision, software requests the manufacturer name, and manufacturer requests the model
        // number. The hardware revision and model number replies end the chain. Binary FTMS
        // actions go to their process method, using the extra key that matches each action.
        final String action = intent.getAction();
        Log.d(TAG, "Ble Data Broadcast received - action = " + action + ", Console Object: " + this);

        ConsoleInformationCallback consoleInformationCallback = null;
        switch (action) {
            case "com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE":
                consoleInformationCallback = mFirmwareRevAvailableCallback;
                getSoftwareRev();
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE":
                consoleInformationCallback = mHardwareRevAvailableCallback;
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE":
                consoleInformationCallback = mSoftwareRevAvailableCallback;
                getManufacturerName();
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE":
                consoleInformationCallback = mModelNumberAvailableCallback;
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE":
                consoleInformationCallback = this.mManufacturerNameAvailableCallback;
                getModelNumber();
                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_CONTROL_AVAILABLE": {
                final byte[] data = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.CONTROL_DATA_EXTRA");
                processControlResponse(data);
                break;
            }            case "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_AVAILABLE": {
                final byte[] data = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_EXTRA");
                processFtmsFeatureData(data);
                break;
            }            case "com.quamelia.einstein.Console.FtmsConsole.Constants.CUSTOM_DATA_AVAILABLE": {
                final byte[] data = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_STATUS_DATA_EXTRA");
                processFtmsStatus(data);
                break;
            }            case "com.quamelia.einstein.Console.FtmsConsole.Constants.CROSS_TRAINER_DATA_AVAILABLE": {
                final byte[] data = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.CROSS_TRAINER_DATA_EXTRA");
                processCrossTrainerData(data);
                break;
            }            default: {
                Log.w(TAG, "Action not handled");
                break;
            }
        }

        // Only the five device-information actions set a callback. Their payload under EXTRA_DATA
        // is decoded with the platform default charset, and a newline is appended before delivery.
        if (consoleInformationCallback != null) {
            // Pass the console information string to the callback
            final Bundle extras = intent.getExtras();
            final byte[] message = extras.getByteArray("com.quamelia.einstein.nlsconsole.EXTRA_DATA");
            String consoleInformation = new String(message);
            consoleInformation = consoleInformation.concat("\n");
            consoleInformationCallback.onInfoAvailable(consoleInformation);
        }
    }

    @Override
    protected void handleMachineConnect() {
        // The no-argument Handler posts to the calling thread's Looper, so both delayed runnables
        // run on the thread that handled the connect.
        final int DELAY = 200;
        Runnable enableServicesRunable = () -> {
            //Get fmsg info from cache
            mBleService.getCachedSystemData();

            // A golden-image device stops here, so indications stay off, control is never
            // requested, and controlPointReady stays false. As a result, setResistance refuses
            // every value.
            if (mBleService.isGoldenImage()) {
                return;
            }

            //enable indicate on status char
            ((EllipticalFtmsBleService) mBleService).enableStatusIndication(true);
            // enable indicate on control char
            ((EllipticalFtmsBleService) mBleService).enableControlPointIndication(true);

            // Request control after the indications have been enabled
            Runnable requestControlRunnable = this::requestControl;
            // The 500 ms gap after enabling indications, plus the 200 ms initial delay, means
            // control is requested about 700 ms after connect.
            Handler handler = new Handler();
            handler.postDelayed(requestControlRunnable, 500L);
        };
        Handler handler = new Handler();
        handler.postDelayed(enableServicesRunable, DELAY);
    }

    @Override
    protected void handleWorkoutData(final Intent intent) {
        // Every workout broadcast carries its payload under WORKOUT_DATA_EXTRA, and the cast
        // applied depends on the action. Stream, engine and program-config data are forwarded to
        // callbacks whatever the module UUID. Only resistance changes are filtered by UUID.
        int target;

        Bundle bundle = intent.getExtras();
        Serializable data = bundle.getSerializable("com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA");
        UUID moduleUuid = (UUID)intent.getSerializableExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_UUID_EXTRA");

        final String action = intent.getAction();
        switch (action) {

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_STREAM_DATA_AVAILABLE":

                if (streamDataCallback != null) {
                    streamDataCallback.onStreamDataAvailable((FtmsStreamData) data);
                }
                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_RECORD_AVAILABLE": {
                FtmsWorkoutData maxTrainerWorkoutData = (FtmsWorkoutData)intent
                        .getExtras()
                        .getSerializable("com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA");

                processWorkoutRecord(maxTrainerWorkoutData);

                // Reset state reporter for next workout
                stateReporter.reset();
                break;
            }

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_RESISTANCE_CHANGE": {
                // The payload is unboxed from an Integer. For example, 8 with a matching UUID
                // calls setResistance(8), while 20 reaches setResistance and is rejected there as
                // out of range.
                target = (Integer) intent.getExtras().getSerializable("com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA");
                if (Objects.equals(moduleUuid, this.uuid)) {
                    setResistance(target);
                }
                break;
            }

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_ENGINE_DATA_AVAILABLE": {
                if (engineDataCallback != null) {
                    engineDataCallback.onEngineData((FtmsEngineData)data);
                }
                break;
            }

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_CONFIG_AVAILABLE": {
                if (programConfigChangedCallback != null) {
                    programConfigChangedCallback.onProgramConfigChanged((MTProgramConfig)data);
                }
                break;
            }

        }
    }

    @Override
    protected void initProgramConfigs() {
        // The program list stays empty, and the manual config is the only current program.
        programConfigs = new ArrayList<>();

        // Only the manual program is used
        currentProgramConfig = ProgramConfigManual.get();
    }

    @Override
    protected void requestControl() {
        ((EllipticalFtmsBleService) mBleService).requestControl();
    }

    /**
     * Checks run in order: range 1 to 16 inclusive, then controlPointReady, then a live
     * connection. The first failure is logged and the method returns without writing. For example,
     * 0 or 17 logs the range error, and 16 is sent only once control was granted and the link is
     * up.
     */
    public void setResistance(int resistance) {

        if(resistance >= MIN_RESISTANCE && resistance <= MAX_RESISTANCE) {

            if(!controlPointReady) {
                Log.e(TAG, "Error setting resistance level. Control point not ready - was requestControl() called?");
                return;
            }

            if (mBleService.isConnected()) {
                DEBUG_PRINT("Setting resistance level to " + resistance);
                ((EllipticalFtmsBleService) mBleService).setResistance(resistance);
            } else {
                Log.e(TAG, "connection dropped prior to setting resistance! ");
            }
        } else {
            Log.e(TAG, String.format("Target resistance level out of range - %d not in valid range [%d-%d]", resistance, MIN_RESISTANCE, MAX_RESISTANCE));
        }
    }
}
