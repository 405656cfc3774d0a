package eventimpl;

import analysis.Analyser;
import events.PoseEvent;
import pose.PoseData;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** A pose the analyser detected. */
public final class PoseEventImpl implements PoseEvent {
    private final PoseData poseData;

    public PoseEventImpl(Analyser source, PoseData poseData) {
        this.poseData = poseData;
    }

    @Override
    public PoseData getPoseData() {
        return poseData;
    }
}
