/*
 * Receives the ETW program config delivered by the MIP2 callback and completes a SingleEmitter
 * with its app-side version. For BXTreadProgramConfig and MTProgramConfig values, it first stores
 * the converted config on the ConsoleAPIService. It then pushes the raw config to the service's
 * basic console when that console is a ControllableWorkout.
 */
package com.quamelia.evritix.service.workout

import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.extensions.toAppVersion
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadProgramConfig
import com.quamelia.einstein.MIP2.Callbacks.EtwProgramConfigCallback
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig
import com.quamelia.einstein.MIP2.Interfaces.ControllableWorkout

import io.reactivex.SingleEmitter

/**
 * Single callback implementation for when ETW autoadjust data is ready.
 */
class EtwAutoAdjustProgramConfigCallback<COFG : ProgramConfig<*>>(
        private val emitter: SingleEmitter<WorkoutProgramConfig>,
        private val service: ConsoleAPIService
) : EtwProgramConfigCallback<ProgramConfig<*>> {
    override fun onProgramConfig(config: ProgramConfig<*>?) {
        // Non-null configs of any other type skip the service updates but still reach onSuccess
        // below.
        when (config) {
            is BXTreadProgramConfig -> {
                service.selectedProgramConfig = config.toAppVersion()
                service.basicConsole
                        .let {
                            // A star-projected ControllableWorkout cannot accept a config
                            // argument, so it is cast to take ProgramConfig<*>; a console that is
                            // not controllable is left unchanged.
                            @Suppress("UNCHECKED_CAST")
                            if (it is ControllableWorkout<*>)
                                (it as ControllableWorkout<ProgramConfig<*>>).setProgramConfig(config)
                        }
            }
            is MTProgramConfig -> {
                service.selectedProgramConfig = config.toAppVersion()
                service.basicConsole
                        .let {
                            @Suppress("UNCHECKED_CAST")
                            if (it is ControllableWorkout<*>)
                                (it as ControllableWorkout<ProgramConfig<*>>).setProgramConfig(config)
                        }
            }
            else -> {}
        }
        // A null config is reported to the subscriber as an error.
        if (config == null) emitter.onError(IllegalStateException("No program config received"))
        else emitter.onSuccess(config.toAppVersion())
    }
}
