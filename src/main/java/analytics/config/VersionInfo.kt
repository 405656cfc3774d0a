/*
 * App version code and name, plus whether the build is a USB build.
 */
package analytics.config

interface VersionInfo {
    val versionCode: Int

    val versionName: String

    val isUsbBuild: Boolean
}
