package buildinfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Vay pose SDK's build information (the SDK is proprietary and not served): the
 * versions of its client and of its pose protocol (VUP), in that order, read from the
 * implementation version of their packages; a version that no manifest states is null.
 */
public final class BuildVersions {
    private BuildVersions() {
    }

    public static Map<String, String> getVersions() {
        Map<String, String> versions = new LinkedHashMap<>();
        versions.put("client", implementationVersion("ai.vay.client.api"));
        versions.put("vup", implementationVersion("ai.vay.pose"));
        return versions;
    }

    @SuppressWarnings("deprecation")
    private static String implementationVersion(String packageName) {
        Package found = Package.getPackage(packageName);
        return found == null ? null : found.getImplementationVersion();
    }
}
