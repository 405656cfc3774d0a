/*
 * Picks the console object and the Android service that talks to it from a product id, then starts
 * or stops that service. create keeps one shared console in basicConsole and its service class in
 * cls. For the BLE consoles (M6, M8, C6, Max SE, SCH 490, IC SE, SCH 190 and SCH 290), a repeat
 * call with the same product id reuses the existing instance and re-registers its receivers
 * instead of starting the service again. The ScanData overload sends simulator advertisements to
 * createSim, which builds M6 or M8 simulators and starts no service. stopService maps a product id
 * to the same service classes and sends a stop intent.
 */
package com.quamelia.einstein.MIP2;

import net.danlew.android.joda.JodaTimeAndroid;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.BasicFtmsBleService;
import com.quamelia.einstein.Comm.BLE.EllipticalFtmsBleService;
import com.quamelia.einstein.Comm.BLE.NlsBleService;
import com.quamelia.einstein.Comm.BLE.NlsFtmsBleService;
import com.quamelia.einstein.Comm.BLE.PicNlsBleService;
import com.quamelia.einstein.Comm.UCB.UcbSerialService;
import com.quamelia.einstein.Console.FtmsConsole.BikeSE.BikeSE;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.SCH490;
import com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.C6_2;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.MY21BikeR290;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.MY21BikeU190;
import com.quamelia.einstein.Console.FtmsConsole.MaxSE.MaxSE;
import com.quamelia.einstein.Console.Legacy.BXT8BXT9.BXT8;
import com.quamelia.einstein.Console.Legacy.MY18Treads.T018T128;
import com.quamelia.einstein.Console.Legacy.MY18Treads.T6;
import com.quamelia.einstein.Console.Legacy.T216T116.T216T116;
import com.quamelia.einstein.Console.MaxTrainer.M6M8.M6_2;
import com.quamelia.einstein.Console.MaxTrainer.M6M8.M8_2;
import com.quamelia.einstein.Console.MaxTrainer.M6M8.Simulator.M6M8Simulator;
import com.quamelia.einstein.Console.MaxTrainer.M6M8.Simulator.M6Simulator;
import com.quamelia.einstein.Console.MaxTrainer.M6M8.Simulator.M8Simulator;
import com.quamelia.einstein.Console.MaxTrainer.MaxSBC.M15;
import com.quamelia.einstein.Console.MaxTrainer.MaxSBC.M9_2;
import com.quamelia.einstein.Console.Treads.BXT118;
import com.quamelia.einstein.Console.Treads.BXT218;
import com.quamelia.einstein.Console.Treads.BXT318;
import com.quamelia.einstein.Console.VeloCore.CBikes.C10;
import com.quamelia.einstein.Console.VeloCore.CBikes.C10Ultralight;
import com.quamelia.einstein.Console.VeloCore.CBikes.C7_2;
import com.quamelia.einstein.Console.VeloCore.CBikes.C9Ultralight;
import com.quamelia.einstein.Console.VeloCore.CBikes.C9_2;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Interfaces.BasicWorkout;
import com.quamelia.einstein.MIP2.Scanner.ScanData;

public class MIPConsoleFactory {

    /**
     * Service class chosen by the most recent create call; alreadyCreated checks it and the end of
     * create builds the start intent from it.
     */
    static Class cls;
    /**
     * Single console instance shared across calls; create replaces or reuses it, and
     * alreadyCreated and unregisterFtmsLegacyReceivers inspect it.
     */
    protected static BasicWorkout basicConsole;
    public static final String TAG = "MIPConsoleFactory";

    /**
     * True only when a console exists, cls has been set and that console reports the same product
     * id. For example, after an M6 is created, a second request for NLS_M6_CONSOLE gives true,
     * while NLS_M8_CONSOLE gives false and a new M8_2 is built.
     */
    private static boolean alreadyCreated(NlsProductID productId) {
        if (basicConsole != null) {
            if (cls != null)
                return basicConsole.getProductId() == productId;
        }
        return false;
    }


    /**
     * Initialises Joda time with the context and detaches the current console's FTMS receivers. It
     * then builds or reuses a console for the id and records its service class. Apart from the
     * early reuse returns, it starts that service with the foreground start action and returns the
     * console.
     */
    public static BasicWorkout create(Context context, NlsProductID productId) {
        JodaTimeAndroid.init(context);
        // Runs before the switch, so the previous FTMS console stops receiving BLE and workout
        // broadcasts even if it is about to be reused; the reuse branches register them again.
        unregisterFtmsLegacyReceivers();
        // Reused instances return early: their service is already running
        switch (productId) {
            // The UCB serial consoles, from M11 through BXT118 and M9, have no reuse check and
            // always get a fresh instance; note that the M11 id builds an M15.
            case NLS_M11_CONSOLE:
                cls = UcbSerialService.class;
                basicConsole = new M15(context);
                break;

            case NLS_M9_CONSOLE:
                cls = UcbSerialService.class;
                basicConsole = new M9_2(context);
                break;

            case NLS_C10_CONSOLE:
                cls = UcbSerialService.class;
                basicConsole = new C10(context);
                break;

            case NLS_C9_CONSOLE:
                cls = UcbSerialService.class;
                basicConsole = new C9_2(context);
                break;

            case NLS_C9_V2_CONSOLE:
                cls = UcbSerialService.class;
                basicConsole = new C9Ultralight(context);
                break;

            case NLS_C10_V2_CONSOLE:
                cls = UcbSerialService.class;
                basicConsole = new C10Ultralight(context);
                break;

            case NLS_C7_CONSOLE:
                cls = UcbSerialService.class;
                basicConsole = new C7_2(context);
                break;

            case NLS_BXT318_CONSOLE:
                cls = UcbSerialService.class;
                basicConsole = new BXT318(context);
                break;

            case NLS_BXT218_CONSOLE:
                cls = UcbSerialService.class;
                basicConsole = new BXT218(context);
                break;

            case NLS_BXT118_CONSOLE:
                cls = UcbSerialService.class;
                basicConsole = new BXT118(context);
                break;

            // M6 and M8 run on NlsBleService; on reuse only the connection receiver is registered
            // again, not the BLE and workout data receivers.
            case NLS_M6_CONSOLE:
                cls = NlsBleService.class;
                // The cast in the else branch depends on alreadyCreated's product id match: the
                // existing console reports NLS_M6_CONSOLE, and this factory stores only an M6_2 in
                // basicConsole for that id.
                if (!alreadyCreated(productId))
                    basicConsole = new M6_2(context);
                else {
                    Log.w(TAG, "Console already created - returning already running instance");
                    ((M6_2) basicConsole).registerConnectionBroadcastReceiver();
                    return basicConsole;
                }
                break;

            case NLS_M8_CONSOLE:
                cls = NlsBleService.class;
                if (!alreadyCreated(productId))
                    basicConsole = new M8_2(context);
                else {
                    Log.w(TAG, "Console already created - returning already running instance");
                    ((M8_2) basicConsole).registerConnectionBroadcastReceiver();
                    return basicConsole;
                }
                break;
            // C6 and the FTMS consoles below re-register both the connection receiver and the BLE
            // and workout data receivers that unregisterFtmsLegacyReceivers removed at the top of
            // create.
            case NLS_C6_CONSOLE:
                cls = BasicFtmsBleService.class;
                if (!alreadyCreated(productId)) {
                    basicConsole = new C6_2(context);
                } else {
                    Log.w(TAG, "Console already created - returning already running instance");
                    ((C6_2) basicConsole).registerConnectionBroadcastReceiver();
                    ((C6_2) basicConsole).registerBleAndWorkoutDataBroadcastReceivers();
                    return basicConsole;
                }
                break;
            // Here cls is assigned only when a new instance is built; the reuse branch returns
            // before cls is read, so its earlier value stays in place.
            case NLS_MAX_SE_CONSOLE:
                if (!alreadyCreated(productId)) {
                    cls = EllipticalFtmsBleService.class;
                    basicConsole = new MaxSE(context);
                } else {
                    ((MaxSE) basicConsole).registerConnectionBroadcastReceiver();
                    ((MaxSE) basicConsole).registerBleAndWorkoutDataBroadcastReceivers();
                    return basicConsole;
                }
                break;
            case NLS_SCH_490_CONSOLE:
                if (!alreadyCreated(productId)) {
                    cls = EllipticalFtmsBleService.class;
                    basicConsole = new SCH490(context);
                } else {
                    ((SCH490) basicConsole).registerConnectionBroadcastReceiver();
                    ((SCH490) basicConsole).registerBleAndWorkoutDataBroadcastReceivers();
                    return basicConsole;
                }
                break;

            case NLS_IC_SE_CONSOLE:
                if (!alreadyCreated(productId)) {
                    cls = NlsFtmsBleService.class;
                    basicConsole = new BikeSE(context);
                } else {
                    ((BikeSE) basicConsole).registerConnectionBroadcastReceiver();
                    ((BikeSE) basicConsole).registerBleAndWorkoutDataBroadcastReceivers();
                    return basicConsole;
                }
                break;

            case NLS_SCH_190_CONSOLE:
                if (!alreadyCreated(productId)) {
                    cls = NlsFtmsBleService.class;
                    basicConsole = new MY21BikeU190(context);
                } else {
                    ((MY21BikeU190) basicConsole).registerConnectionBroadcastReceiver();
                    ((MY21BikeU190) basicConsole).registerBleAndWorkoutDataBroadcastReceivers();
                    return basicConsole;
                }
                break;

            case NLS_SCH_290_CONSOLE:
                if (!alreadyCreated(productId)) {
                    cls = NlsFtmsBleService.class;
                    basicConsole = new MY21BikeR290(context);
                } else {
                    ((MY21BikeR290) basicConsole).registerConnectionBroadcastReceiver();
                    ((MY21BikeR290) basicConsole).registerBleAndWorkoutDataBroadcastReceivers();
                    return basicConsole;
                }
                break;
            // The T116/226 and T216/326 ids both build a T216T116 on PicNlsBleService; these PIC
            // consoles are never reused.
            case NLS_T116_226_CONSOLE:
            case NLS_T216_326_CONSOLE:
                cls = PicNlsBleService.class;
                basicConsole = new T216T116(context);
                break;
            case NLS_T128_CONSOLE:
                cls = PicNlsBleService.class;
                basicConsole = new T018T128(context);
                break;
            case NLS_T6_CONSOLE:
                cls = PicNlsBleService.class;
                basicConsole = new T6(context);
                break;
            case NLS_BXT8_CONSOLE:
                cls = PicNlsBleService.class;
                basicConsole = new BXT8(context);
                break;
            default:
        }
        // Every id that reaches this point has assigned cls in its case, so the service started
        // matches the console just built.
        Log.d(TAG, "Starting " + cls.toString());
        Intent intent = new Intent(context, cls);
        // This action asks the started service to run in the foreground; stopService sends the
        // matching stop action to the same class.
        intent.setAction("com.quamelia.einstein.nlsconsole.START_FOREGROUND_ACTION");
        context.startService(intent);
        return basicConsole;
    }

    /**
     * Only a MIPFtmsConsole has BLE and workout data receivers to remove; a null console or any
     * other type fails the instanceof test and is left alone.
     */
    private static void unregisterFtmsLegacyReceivers() {
        if (basicConsole instanceof MIPFtmsConsole)
            ((MIPFtmsConsole) basicConsole).unregisterBleAndWorkoutDataBroadcastReceivers();
    }

    /**
     * Returns null when there is no scan data; otherwise the advertised name decides between a
     * simulator and a real console.
     */
    public static BasicWorkout create(Context context, ScanData data) {
        if (data == null)
            return null;
        // String.matches tests the whole name against the pattern, so only a name of exactly
        // "Simulator" comes here; for example, "M6 Simulator" goes to the real create.
        if (data.adName.matches("Simulator"))
            return createSim(context, data.productId);
        return create(context, data.productId);
    }

    /**
     * Builds a simulator only for the M6 and M8 ids and returns null for any other id. It does not
     * touch basicConsole or cls and starts no service, so a later create does not treat a
     * simulator as already created.
     */
    public static BasicWorkout createSim(Context context, NlsProductID productId) {
        JodaTimeAndroid.init(context);
        M6M8Simulator simulator = null;
        switch (productId) {
            case NLS_M6_CONSOLE:
                simulator = new M6Simulator(context);
                break;
            case NLS_M8_CONSOLE:
                simulator = new M8Simulator(context);
                break;
            default:
        }
        return simulator;
    }

    /**
     * Maps each product id to the service class that create starts for it and asks Android to stop
     * that service; basicConsole and cls keep their values.
     */
    public static void stopService(Context context, NlsProductID productId) {
        Intent intent = null;
        switch (productId) {

            case NLS_M11_CONSOLE:
            case NLS_C10_CONSOLE:
            case NLS_C9_CONSOLE:
            case NLS_C9_V2_CONSOLE:
            case NLS_C10_V2_CONSOLE:
            case NLS_C7_CONSOLE:
            case NLS_BXT318_CONSOLE:
            case NLS_BXT218_CONSOLE:
            case NLS_BXT118_CONSOLE:
            case NLS_M9_CONSOLE:
                // Same grouping as the serial cases in create: every UCB console, M9 included,
                // shares UcbSerialService.
                intent = new Intent(context, UcbSerialService.class);
                break;
            case NLS_M6_CONSOLE:
            case NLS_M8_CONSOLE:
                intent = new Intent(context, NlsBleService.class);
                break;
            case NLS_C6_CONSOLE:
                intent = new Intent(context, BasicFtmsBleService.class);
                break;
            case NLS_SCH_490_CONSOLE:
            case NLS_MAX_SE_CONSOLE:
                intent = new Intent(context, EllipticalFtmsBleService.class);
                break;
            case NLS_IC_SE_CONSOLE:
            case NLS_SCH_290_CONSOLE:
            case NLS_SCH_190_CONSOLE:
                intent = new Intent(context, NlsFtmsBleService.class);
                break;
            case NLS_T216_326_CONSOLE:
            case NLS_T116_226_CONSOLE:
            case NLS_T6_CONSOLE:
            case NLS_T128_CONSOLE:
            case NLS_BXT8_CONSOLE:
                intent = new Intent(context, PicNlsBleService.class);
                break;
            default:
        }
        // Uses the stop action that pairs with the start action set in create.
        intent.setAction("com.quamelia.einstein.nlsconsole.STOP_FOREGROUND_ACTION");
        context.stopService(intent);
    }
}
