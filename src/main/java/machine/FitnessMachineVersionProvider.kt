/*
 * Reports the SDK version read from the package metadata of the Modality class.
 */
package machine

import com.evritix.fitnessmachinesdk.Modality

/**
 * The version of the fitness-machine SDK (com.evritix.fitnessmachinesdk) built into the app, as
 * its package's manifest states it; null when the build stamps no version.
 */
class FitnessMachineVersionProvider {
    /**
     * Class.getPackage can return null, which also yields null.
     */
    fun getVersion(): String? = Modality::class.java.`package`?.implementationVersion
}
