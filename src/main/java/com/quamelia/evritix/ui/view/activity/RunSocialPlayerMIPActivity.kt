/*
 * Wraps RunSocialPlayerActivity so the player screen joins the app's dependency injection and
 * presenter lifecycle. onCreate builds a ConfigPersistentDelegate, derives an ActivityComponent
 * from it and injects the presenter. The presenter reaches this view only between onResume and
 * onPause. It is destroyed in onDestroy before the delegate gets isFinishing. interactedWith
 * starts as an Application interaction and switches to UserTouch once the user touches the screen.
 */
package com.quamelia.evritix.ui.view.activity

import android.os.Bundle
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.injection.ActivityComponent
import com.quamelia.evritix.injection.module.ActivityModule
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.ui.ConfigPersistentDelegate
import com.quamelia.evritix.ui.contract.RunSocialPlayerMIPContract
import com.quamelia.runsocial.RunSocialPlayerActivity
import javax.inject.Inject

class RunSocialPlayerMIPActivity : RunSocialPlayerActivity(), RunSocialPlayerMIPContract.View {

    private lateinit var configPersistDelegate: ConfigPersistentDelegate
    private lateinit var activityComponent: ActivityComponent

    @Inject
    lateinit var presenter: RunSocialPlayerMIPContract.Presenter

    /**
     * Returns a new delegate on every call; onCreate calls it once for each activity instance.
     */
    private fun getConfigPersistentDelegate(): ConfigPersistentDelegate {
        return ConfigPersistentDelegate()
    }

    override fun finishActivity() = finish()

    override fun forceHideSpinner() {
        //no op, required override
    }

    override var interactedWith: ObservableProperty<MachineConnectionWrapper.InteractionStateListener.Interaction>? =
        ObservableProperty(MachineConnectionWrapper.InteractionStateListener.Interaction.Application)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configPersistDelegate = getConfigPersistentDelegate()

        configPersistDelegate.apply {
            onCreate(application, savedInstanceState)
            // component is read only after the delegate's onCreate, and presenter can be used only
            // after the inject call that follows.
            activityComponent = component.plus(ActivityModule(this@RunSocialPlayerMIPActivity))
            activityComponent.inject(this@RunSocialPlayerMIPActivity)
        }
    }

    override fun onDestroy() {
        presenter.destroy()
        configPersistDelegate.onDestroy(isFinishing)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Detaching on every pause and reattaching in onResume keeps the presenter tied to this
        // view only while it is resumed.
        presenter.detachView(view = this)
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(view = this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        configPersistDelegate.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onUserInteraction() {
        // Any interaction sets UserTouch, and nothing here sets it back to Application. If
        // interactedWith has been set to null, the safe call skips the update.
        interactedWith?.value = MachineConnectionWrapper.InteractionStateListener.Interaction.UserTouch
        super.onUserInteraction()
    }
}
