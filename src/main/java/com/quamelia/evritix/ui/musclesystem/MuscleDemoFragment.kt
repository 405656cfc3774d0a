/*
 * A demo screen that shows one chip for each MuscleGroup in a grid above the muscle figure.
 * Tapping a chip flips its selected state and toggles the same group's highlight on the figure.
 * The back button pops the navigation back stack.
 */
package com.quamelia.evritix.ui.musclesystem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.R
import com.quamelia.evritix.data.MuscleGroup
import com.quamelia.evritix.databinding.FragmentMuscleDemoBinding
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

class MuscleDemoFragment : BaseFragment(), ModalView {

    /**
     * The binding is inflated with the fragment's own layoutInflater, and onCreateView returns its
     * root.
     */
    private val binding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentMuscleDemoBinding.inflate(fragment.layoutInflater)
    }

    private fun addMuscleGroupButtons() {
        // Chips are added in the enum's declaration order, and that order sets their order in the
        // grid.
        MuscleGroup.values().forEach { group ->
            val activeColor =
                TextView(context, null, 0, R.style.Filter_ChipDlg).apply {
                    text = group.name

                    setOnClickListener {
                        // Chip selection and the view's group list both start empty. Flipping one
                        // and toggling the other on each tap keeps them matched.
                        isSelected = !isSelected
                        binding.musclePerson.toggleMuscleGroup(group)
                    }

                    // UNDEFINED positions let the GridLayout place chips one after another, and a
                    // weight of 1 on both the row and the column spec makes the chips share the
                    // space evenly.
                    val layoutParams: GridLayout.LayoutParams =
                        GridLayout.LayoutParams(
                            GridLayout.spec(
                                GridLayout.UNDEFINED,
                                1f,
                            ),
                            GridLayout.spec(
                                GridLayout.UNDEFINED,
                                1f
                            )
                        ).apply {
                            // These margins are raw pixel values, not scaled by screen density.
                            setMargins(8, 0, 8, 8)
                            height = resources.getDimensionPixelSize(R.dimen.filter_chip_dlg_height)
                        }

                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    this.layoutParams = layoutParams
                }

            binding.muscleGroupListContainer.addView(activeColor)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chips are built only after the view exists, because each chip's click listener
        // reaches into the binding.
        addMuscleGroupButtons()

        binding.muscleDemoBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
