package model;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** One exercise type of the analysed exercise, as the pose server names it. */
public interface VayExercise {
    long getId();

    String getName();
}
