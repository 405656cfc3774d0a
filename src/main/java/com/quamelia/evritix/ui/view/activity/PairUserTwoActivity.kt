/*
 * Two-slot version of the pairing screen, filling the BasePairUserActivity hooks with its own
 * layout binding. It adds a skip button that cancels pairing and then closes the activity, the Hal
 * in the app bar, slots for user1 and user2, and a connected device label.
 */
package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import com.quamelia.evritix.databinding.ActivityPairUserTwoBinding
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.binding.activityDataBindByInflate

class PairUserTwoActivity : BasePairUserActivity() {

    private val binding by activityDataBindByInflate(ActivityPairUserTwoBinding::inflate)

    override val activityContext: Activity = this

    override fun configureView() {
        setContentView(binding.root)
        binding.pairUserSkip.setOnClickListener {
            viewModel.cancelPairing()
            this.finish()
        }
    }

    override fun configureHal() {
        this.viewModel.addHal(binding.halContainer, this, HalPosition.APPBAR)
    }

    override fun configureUserSlots() {
        // Only slots 1 and 2 are set up, because this layout binds views for just two users.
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
    }

    override fun configureObservers() {
        with(viewModel) {
            // Base observers are registered before the one that shows every new
            // connectedMachineName in connectedDevice.
            super.configureObservers()
            connectedMachineName.observe(this@PairUserTwoActivity) {
                binding.connectedDevice.text = it
            }
        }
    }
}
