/*
 * Simulates a device scan by feeding a fixed set of fake console entries to an NlsScanCallback.
 * All state is static. fakeScan lazily runs init once, which fills the console list and builds the
 * runnable. It then starts a StoppableThread only when none is alive. The thread walks the list,
 * skips entries rejected by the product filter, posts a jittered copy of each match to the
 * main-thread handler and sleeps a random time before the next. stop kills the running thread, and
 * the loop checks isStopped before each match.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8.Simulator;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quamelia.einstein.MIP2.Constants.NlsConnectableState;
import com.quamelia.einstein.MIP2.Constants.NlsManufacturerId;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Scanner.NlsScanCallback;
import com.quamelia.einstein.MIP2.Scanner.ScanData;
import com.quamelia.einstein.Util.StoppableThread;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class FakeScanThread {

    /**
     * Every fake entry uses this name, so results differ only by product, signal strength and
     * address.
     */
    private static String mSimulatorName = "Simulator";
    private static String TAG = "FakeScanThread";

    private static NlsProductID   mProductFilter[];
    private static NlsScanCallback mCallback;

    private static Handler mHandler;
    private static Runnable mRunnable;
    private static boolean mInitialized;
    private static ArrayList<ScanData> mConsoleList = new ArrayList<>();
    /**
     * Volatile because fakeScan and stop check it from callers while the scan loop reads it on its
     * own thread.
     */
    private static volatile StoppableThread mFakeScanThread;

    /**
     * Callback and filter are replaced only when a new thread starts. A call made while a scan is
     * running keeps the earlier callback and filter. Returns true in every case.
     */
    public static synchronized boolean fakeScan(NlsScanCallback c, NlsProductID... productIds)
    {
        if (!mInitialized) {
            init();
        }

        if (mFakeScanThread == null || !mFakeScanThread.isAlive()) {

            mFakeScanThread = new StoppableThread(mRunnable, "FakeScan");
            mCallback = c;
            mProductFilter = productIds;
            mFakeScanThread.start();
        }
        return true;
    }

    private static void init()
    {
        // Four entries in fixed order: two M6 consoles, one M8 and one Lateral X, each with its
        // own address and base signal strength.
        mConsoleList.add(
                new ScanData(
                        NlsProductID.NLS_M6_CONSOLE,
                        NlsManufacturerId.NLS_EVRITIX,
                        -89,
                        "aa:bb:cc:dd:ee:01",
                        mSimulatorName,
                        NlsConnectableState.NLS_CON_READY));
        mConsoleList.add(
                new ScanData(
                        NlsProductID.NLS_M8_CONSOLE,
                        NlsManufacturerId.NLS_EVRITIX,
                        -52,
                        "aa:bb:cc:dd:ee:02",
                        mSimulatorName,
                        NlsConnectableState.NLS_CON_READY));
        mConsoleList.add(
                new ScanData(
                        NlsProductID.NLS_M6_CONSOLE,
                        NlsManufacturerId.NLS_EVRITIX,
                        -89,
                        "aa:bb:cc:dd:ee:04",
                        mSimulatorName,
                        NlsConnectableState.NLS_CON_READY));
        mConsoleList.add(
                new ScanData(
                        NlsProductID.NLS_LATERAL_X_CONSOLE,
                        NlsManufacturerId.NLS_EVRITIX,
                        -61,
                        "aa:bb:cc:dd:ee:00",
                        mSimulatorName,
                        NlsConnectableState.NLS_CON_READY));


        // Results are posted to the main looper, so onScanResult always runs on the main thread
        // and not on the scan thread.
        mHandler = new Handler(Looper.getMainLooper());
        mRunnable = () -> {
            Random random = new Random();
            for (ScanData console : mConsoleList) {
                if (contains(console.productId)) {
                    // Checked only before a matching entry, so a stop takes effect after the
                    // current sleep ends.
                    if (mFakeScanThread.isStopped()) {
                        break;
                    }
                    // Copies the entry so the jitter and timestamp never change the shared
                    // template in mConsoleList.
                    ScanData newDevice = new ScanData(console);
                    // Adds 0 to 9 to the base strength; for example, a base of -89 yields a value
                    // between -89 and -80.
                    newDevice.rssiStrength = console.rssiStrength + (int)(random.nextFloat() * 10);
                    newDevice.time = Calendar.getInstance();
                    mHandler.post(() -> mCallback.onScanResult(newDevice));
                    try {
                        // Sleeps under one second between matching entries; an interrupt is only
                        // logged and the loop goes on.
                        Thread.sleep((int) (random.nextFloat() * 1000));
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        };

        mInitialized = true;
    }

    private static boolean contains(NlsProductID productID)
    {
        // A null or empty filter accepts every product, so fakeScan(c) with no ids reports all
        // four consoles.
        if (mProductFilter == null || mProductFilter.length == 0) {
            return true;
        }
        boolean retVal = false;
        for(NlsProductID id : mProductFilter) {
            if (id == productID) {
                retVal = true;
                break;
            }
        }
        return retVal;
    }

    private static synchronized void setCallback(NlsScanCallback c, NlsProductID... productIds)
    {
        mCallback = c;
    }

    /**
     * Not synchronized. It only signals the thread to stop and leaves the callback and filter in
     * place for the next fakeScan.
     */
    public static void stop()
    {
        if (mFakeScanThread != null && mFakeScanThread.isAlive()) {
            mFakeScanThread.kill();
        }
    }
}
