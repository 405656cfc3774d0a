package model;

import java.time.Duration;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** Something the user did: an exercise (null when the server names none known) for a time. */
public interface VayActivity {
    VayExercise getExercise();

    Duration getDuration();
}
