/*
 * Produces TargetsExplanationViewModel instances from four providers: music, content,
 * workout-start utilities and error utilities. get() pulls one value from each provider and passes
 * them to newInstance, which calls the view model constructor. create is a static equivalent of
 * the constructor, and newInstance accepts plain dependencies without providers.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

public final class TargetsExplanationViewModel_Factory implements Provider<TargetsExplanationViewModel> {
  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<JrnyContentManager> jrnyContentManagerProvider;

  private final Provider<StartWorkoutUtils> startWorkoutUtilsProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  public TargetsExplanationViewModel_Factory(Provider<MusicManager> musicManagerProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<StartWorkoutUtils> startWorkoutUtilsProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider) {
    this.musicManagerProvider = musicManagerProvider;
    this.jrnyContentManagerProvider = jrnyContentManagerProvider;
    this.startWorkoutUtilsProvider = startWorkoutUtilsProvider;
    this.genericErrorUtilProvider = genericErrorUtilProvider;
  }

  /**
   * Each call builds a new view model. Providers are asked in argument order, from
   * musicManagerProvider to genericErrorUtilProvider, and an exception from one stops the rest.
   */
  @Override
  public TargetsExplanationViewModel get() {
    return newInstance(musicManagerProvider.get(), jrnyContentManagerProvider.get(), startWorkoutUtilsProvider.get(), genericErrorUtilProvider.get());
  }

  public static TargetsExplanationViewModel_Factory create(
      Provider<MusicManager> musicManagerProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<StartWorkoutUtils> startWorkoutUtilsProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider) {
    return new TargetsExplanationViewModel_Factory(musicManagerProvider, jrnyContentManagerProvider, startWorkoutUtilsProvider, genericErrorUtilProvider);
  }

  /**
   * Passes the four arguments unchanged, in this order, to the TargetsExplanationViewModel
   * constructor.
   */
  public static TargetsExplanationViewModel newInstance(MusicManager musicManager,
      JrnyContentManager jrnyContentManager, StartWorkoutUtils startWorkoutUtils,
      GenericErrorUtil genericErrorUtil) {
    return new TargetsExplanationViewModel(musicManager, jrnyContentManager, startWorkoutUtils, genericErrorUtil);
  }
}
