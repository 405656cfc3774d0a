/*
 * Lets code create a scanner with its listener and simulator flag.
 */
package scanning

/**
 * Builds a scanner for one comm type; the companions of BleScanner and SocketScanner implement it.
 */
interface ScannerFactory {
    fun create(callback: ScanListener, simulator: Boolean): BaseScanner
}
