/*
 * Shows a pairing screen with four user slots by filling in the configure hooks of
 * BasePairUserActivity: the content view and skip button, the Hal placed in the app bar, the slots
 * and the observers. All data comes from the shared viewModel, whose user1 to user4 feed the slots
 * and whose connectedMachineName feeds the connected device label.
 */
package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import com.quamelia.evritix.databinding.ActivityPairUserFourBinding
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.binding.activityDataBindByInflate

class PairUserFourActivity : BasePairUserActivity() {

    private val binding by activityDataBindByInflate(ActivityPairUserFourBinding::inflate)

    override val activityContext: Activity = this

    override fun configureView() {
        setContentView(binding.root)
        // Skip cancels pairing on the view model before finishing, so leaving this way ends the
        // pairing as well as the screen.
        binding.pairUserSkip.setOnClickListener {
            viewModel.cancelPairing()
            this.finish()
        }
    }

    override fun configureHal() {
        this.viewModel.addHal(binding.halContainer, this, HalPosition.APPBAR)
    }

    override fun configureUserSlots() {
        // Each slot number goes with the user of the same index and that slot's button, initials
        // and name views; the four calls differ only in these arguments.
        configureUserSlot(
                1,
                viewModel.user1,
                binding.userOneButton,
                binding.userOneInitials,
                binding.userOneName
        )

        configureUserSlot(
                2,
                viewModel.user2,
                binding.userTwoButton,
                binding.userTwoInitials,
                binding.userTwoName
        )

        configureUserSlot(
                3,
                viewModel.user3,
                binding.userThreeButton,
                binding.userThreeInitials,
                binding.userThreeName
        )

        configureUserSlot(
                4,
                viewModel.user4,
                binding.userFourButton,
                binding.userFourInitials,
                binding.userFourName
        )
    }

    override fun configureObservers() {
        with(viewModel) {
            // Registers the base class's observers first, then adds this screen's own observer,
            // which copies each connectedMachineName value into connectedDevice.
            super.configureObservers()
            connectedMachineName.observe(this@PairUserFourActivity) {
                binding.connectedDevice.text = it
            }
        }
    }
}
