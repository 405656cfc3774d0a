package events;

import pose.PoseData;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** A pose of the user was detected. */
public interface PoseEvent extends Event {
    PoseData getPoseData();
}
