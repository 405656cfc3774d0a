package com.quamelia.einstein.MIP2.Scanner;

/**
 * Callback for errors / results from scanner.  Async return.
 * onScanFailed callback with the scan error code.
 * onScanResult with ScanData attached.
 */
public abstract class NlsScanCallback {
    public void onScanFailed(int errorCode) {}

    /**
     * Both callbacks do nothing by default, so a subclass overrides only the one it needs.
     */
    public void onScanResult(ScanData scanData) {}

}
