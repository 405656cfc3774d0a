package platform

/**
 * The platform's handle on a running Vi training session; ViManager holds one while a Vi workout
 * runs.
 */
class TrainingEngine
