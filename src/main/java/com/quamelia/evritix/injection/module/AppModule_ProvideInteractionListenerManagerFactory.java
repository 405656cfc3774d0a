/*
 * Supplies an InteractionListenerManager by resolving a ScreenDimmingManager, UserSelectionManager
 * and InteractionsThresholdLogger and passing them to AppModule.provideInteractionListenerManager.
 * All three collaborators are resolved before the module runs, so asking for the listener manager
 * also resolves each of them. get() and the static provide method share one path that calls the
 * module and null-checks its result. Nothing is cached in this class.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.InteractionsThresholdLogger;
import com.quamelia.evritix.managers.ScreenDimmingManager;
import com.quamelia.evritix.managers.UserSelectionManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideInteractionListenerManagerFactory implements Provider<InteractionListenerManager> {
  private final AppModule module;

  private final Provider<ScreenDimmingManager> screenDimmingManagerProvider;

  private final Provider<UserSelectionManager> userSelectionManagerProvider;

  private final Provider<InteractionsThresholdLogger> interactionsThresholdLoggerProvider;

  public AppModule_ProvideInteractionListenerManagerFactory(
      AppModule module,
      Provider<ScreenDimmingManager> screenDimmingManagerProvider,
      Provider<UserSelectionManager> userSelectionManagerProvider,
      Provider<InteractionsThresholdLogger> interactionsThresholdLoggerProvider) {
    this.module = module;
    this.screenDimmingManagerProvider = screenDimmingManagerProvider;
    this.userSelectionManagerProvider = userSelectionManagerProvider;
    this.interactionsThresholdLoggerProvider = interactionsThresholdLoggerProvider;
  }

  @Override
  public InteractionListenerManager get() {
    // Arguments are evaluated left to right: screen dimming manager, user selection manager, then
    // threshold logger. If one provider throws, the later ones and the module call are skipped.
    return provideInteractionListenerManager(
        module,
        screenDimmingManagerProvider.get(),
        userSelectionManagerProvider.get(),
        interactionsThresholdLoggerProvider.get());
  }

  /**
   * Stores the module and the three providers without calling any of them.
   */
  public static AppModule_ProvideInteractionListenerManagerFactory create(
      AppModule module,
      Provider<ScreenDimmingManager> screenDimmingManagerProvider,
      Provider<UserSelectionManager> userSelectionManagerProvider,
      Provider<InteractionsThresholdLogger> interactionsThresholdLoggerProvider) {
    return new AppModule_ProvideInteractionListenerManagerFactory(
        module,
        screenDimmingManagerProvider,
        userSelectionManagerProvider,
        interactionsThresholdLoggerProvider);
  }

  /**
   * For callers that already hold the three collaborators; no provider is involved on this path.
   */
  public static InteractionListenerManager provideInteractionListenerManager(
      AppModule instance,
      ScreenDimmingManager screenDimmingManager,
      UserSelectionManager userSelectionManager,
      InteractionsThresholdLogger interactionsThresholdLogger) {
    // Result is wrapped by Preconditions.checkNotNullFromProvides like the other factories.
    return Preconditions.checkNotNullFromProvides(
        instance.provideInteractionListenerManager(screenDimmingManager, userSelectionManager, interactionsThresholdLogger));
  }
}
