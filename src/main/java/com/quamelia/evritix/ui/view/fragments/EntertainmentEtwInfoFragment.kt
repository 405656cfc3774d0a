/*
 * Shows a modal preview of one route passed in through the fragment arguments. onViewCreated reads
 * that route, wires the buttons, the details list and the observers, then hands the route to the
 * info view model, whose LiveData streams fill the title, image, details list and header fade.
 * Scrolling the details list feeds an offset back into that view model. Choosing the route passes
 * it to the selection screen's view model and closes the modal container, while the close buttons
 * and the background close it without selecting.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.preview.PreviewDetailsAdapter
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.databinding.FragmentEntertainmentInfoBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionFragment
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetails
import com.quamelia.evritix.ui.view.ReshowPreviewListener
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.EntertainmentEtwInfoViewModel
import com.quamelia.evritix.viewmodel.EntertainmentSelectionViewModel

import javax.inject.Inject

class EntertainmentEtwInfoFragment : BaseFragment(), ModalView {

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * Set by the owner; each route delivered by the program observer is stored on it, and a null
     * listener skips that step.
     */
    var reshowPreviewListener: ReshowPreviewListener? = null

    //data
    // The selection screen's own instance: that screen shows this modal beside itself in the activity's modal container.
    private val entertainmentSelectionViewModel: EntertainmentSelectionViewModel by viewModels({ parentFragmentManager.fragments.last { it is EntertainmentSelectionFragment } }) { modelFactory }
    /**
     * Scoped to this fragment and built by the injected factory, so modelFactory must be injected
     * before the first access in onViewCreated.
     */
    private val viewModel: EntertainmentEtwInfoViewModel by viewModels { modelFactory }

    //binding
    private val binding: FragmentEntertainmentInfoBinding by FragmentBindingDelegate { fragment -> FragmentEntertainmentInfoBinding.inflate(fragment.layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no arguments bundle, or if the bundle has no route or holds a
        // different type, so arguments must come from newInstance.
        val etwRoute = checkNotNull(requireArguments().run {
            // API 33 and above use the typed lookup; older versions use the untyped call with a
            // safe cast, which gives null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(ARG_ROUTE, JrnyContentData::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(ARG_ROUTE) as? JrnyContentData
            }
        })
        baseActivity?.isBackEnabled = true
        setupButtons()
        configureRecyclerView()
        observeData()
        // Called last so that every observer is already registered when the route starts the view
        // model's emissions.
        viewModel.setData(etwRoute)
    }

    //view functions
    private fun configureRecyclerView() = with(binding.previewDetailsListView) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = PreviewDetailsAdapter(listOf())
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Lives on the listener, so it carries over between events: a dy of 30 then 20 gives
            // 50. A dy of 0, as RecyclerView reports after a layout pass, resets it to 0.
            var position = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // accumulated vertical offset, reset when a scroll event carries no movement
                position += dy
                if (dy == 0) position = 0
                viewModel.setScrollPosition(position)
            }
        })
    }

    //viewmodel listeners
    private fun observeData() {
        // getting workout preview details
        viewModel.apply {
            previewDetails.observe(viewLifecycleOwner) { previewDetails ->
                if (previewDetails != null) updatePreviewDetails(previewDetails)
            }

            imageSize.observe(viewLifecycleOwner) { previewItemSize ->
                previewItemSize?.let { size ->
                    if (binding.previewDetailsListView.paddingTop != size) {
                        binding.previewDetailsListView.setPadding(
                            0,
                            size,
                            0,
                            resources.getDimensionPixelSize(R.dimen.preview_recycler_padding_bottom)
                        )
                        binding.previewImage.layoutParams.height = size
                    }
                }
            }

            headerAlpha.observe(viewLifecycleOwner) { alpha ->
                binding.header.alpha = alpha
            }

            program.observe(viewLifecycleOwner) { etwRoute ->
                if (etwRoute != null) {
                    binding.previewImage.loadImageFromURL(
                        etwRoute.thumbnailUrlImage,
                        binding.previewImage.context,
                        etwRoute.thumbnailImageCache
                    )
                    binding.title.text = etwRoute.title
                    reshowPreviewListener?.jrnyContentDataForReshow = etwRoute
                    // Replaces the click listener on each emission, so the button always selects
                    // the latest route.
                    binding.selectButton.onClick {
                        onSelectRoute(etwRoute)
                    }
                }
            }
        }
    }

    //onClick functions
    private fun onCloseButtonListener(view: View) {
        baseActivity?.closeFragmentModalContainer()
    }

    internal fun onSelectRoute(displayData: JrnyContentData) {
        // This view model is found as the last EntertainmentSelectionFragment in the parent
        // manager and throws if there is none.
        entertainmentSelectionViewModel.selectRout(displayData)
        dismiss()
    }

    private fun setNewVisibility(setVisible: Boolean) {
        binding.newTag.visibility = if (setVisible) View.VISIBLE else View.GONE
    }

    private fun setupButtons() = with(binding) {
        previewCloseButtonSecond.setOnClickListener { onCloseButtonListener(it) }
        previewCloseButton.setOnClickListener { onCloseButtonListener(it) }
        // A tap on the background layout also closes the modal without selecting.
        previewMainLayout.setOnClickListener { onCloseButtonListener(it) }
    }

    private fun updatePreviewDetails(model: WorkoutPreviewDetails) {
        setNewVisibility(model.isNew)
        (binding.previewDetailsListView.adapter as? PreviewDetailsAdapter)
            ?.updatePreviewDetails(model.details)
    }

    private fun dismiss() {
        baseActivity?.closeFragmentModalContainer()
    }

    companion object {
        private const val ARG_ROUTE = "arg_route"

        /**
         * Packs the route under ARG_ROUTE, which is the only key onViewCreated reads.
         */
        fun newInstance(
            etwRoute: JrnyContentData
        ): EntertainmentEtwInfoFragment {
            return EntertainmentEtwInfoFragment().apply {
                arguments = bundleOf(
                    ARG_ROUTE to etwRoute
                )
            }
        }
    }
}
