/*
 * Fixed int ids that data-binding code passes around to say which variable is being set or has
 * changed; the named variables are numbered alphabetically from 1 to 20. They are compile-time
 * constants, so code using them holds copies of the numbers.
 */
package com.quamelia.evritix;

/** Ids of the data-binding variables, as the mapper's BR lookup names them. */
public class BR {
  /**
   * 0 is kept for _all, which data binding uses to mean every variable at once.
   */
  public static final int _all = 0;
  public static final int authorized = 1;
  public static final int availableDevices = 2;
  public static final int calorieSummary = 3;
  public static final int checklist = 4;
  public static final int circleSpacing = 5;
  public static final int logExercise = 6;
  public static final int lottieMargin = 7;
  public static final int permissions = 8;
  public static final int positioning = 9;
  public static final int radioButtonViewModel = 10;
  public static final int tachMetricBar = 11;
  public static final int titleText = 12;
  public static final int topBar = 13;
  public static final int userDetails = 14;
  public static final int viewModel = 15;
  public static final int volume = 16;
  public static final int volumeIcon = 17;
  public static final int weightsMetricBar = 18;
  public static final int weightsWorkout = 19;
  public static final int workoutHistoryDetail = 20;
}
