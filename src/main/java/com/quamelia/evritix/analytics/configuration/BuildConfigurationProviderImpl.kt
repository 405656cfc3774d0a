/*
 * Supplies build version data for analytics: the version name and the fixed version code are
 * captured once at construction, while the USB build flag is asked of the build utilities on every
 * read.
 */
package com.quamelia.evritix.analytics.configuration

import analytics.config.VersionInfo
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.currentBuildVersion

class BuildConfigurationProviderImpl(
    private val buildUtils: BuildUtils,
) : VersionInfo {

    override val versionName: String = currentBuildVersion

    // The implementation of versionCode returns the one with digits over 1,000,000,000
    override val versionCode: Int = 1750117142

    override val isUsbBuild: Boolean get() = buildUtils.isUsbConnectionTypeBuild()
}
