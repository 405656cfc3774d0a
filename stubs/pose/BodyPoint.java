package pose;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** A body point of a detected pose, in image coordinates, with the model's confidence in it. */
public interface BodyPoint {
    double getX();

    double getY();

    double getScore();

    boolean isVisible();
}
