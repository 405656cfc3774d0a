/*
 * Shows the privacy center menu as a grid of cards and turns the view model's outputs into screen
 * actions. Card clicks go to the view model, which answers through observed streams: a URL to
 * open, navigation directions, a request for biometric consent, and the menu items for the
 * adapter. URLs open externally when supported, otherwise in an in-app web view. Analytics are
 * tracked on view creation and whenever the fragment reappears.
 */
package com.quamelia.evritix.ui.view.fragments.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.GridLayoutManager

import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.CardViewListAdapter
import com.quamelia.evritix.adapter.itemDecoration.ItemDecoration
import com.quamelia.evritix.data.enums.BiometricNavigationOrigin
import com.quamelia.evritix.data.enums.PrivacyCenterType
import com.quamelia.evritix.databinding.FragmentPrivacyCenterBinding
import com.quamelia.evritix.ui.view.activity.AnalyticsHelperListeners
import com.quamelia.evritix.ui.view.activity.BiometricDataConsentActivity
import com.quamelia.evritix.ui.view.activity.WebViewActivity
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterViewModel

import javax.inject.Inject

class PrivacyCenterFragment : BaseFragment(), AnalyticsHelperListeners {

    /**
     * The binding is inflated with the fragment's own layout inflater, not the one passed to
     * onCreateView, so onCreateView only returns its root.
     */
    private val binding: FragmentPrivacyCenterBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentPrivacyCenterBinding.inflate(fragment.layoutInflater)
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * The factory must be injected before viewModel is first read, since the lazy viewModels
     * delegate uses it on first access.
     */
    private val viewModel: PrivacyCenterViewModel by viewModels { modelFactory }

    override fun onActivityBackPressed() {
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onFragmentAboutToReappear() {
        viewModel.trackStateAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each card carries its PrivacyCenterType, and a click passes it unchanged to the view
        // model, which decides what to emit.
        val mAdapter = CardViewListAdapter { card: PrivacyCenterType ->
            viewModel.onClick(
                card
            )
        }
        viewModel.url.observe(viewLifecycleOwner, EventObserver { url: String ->
            onShowUrl(
                url
            )
        })
        viewModel.navigationDirections.observe(
            viewLifecycleOwner,
            EventObserver { navDirections: NavDirections ->
                navigate(
                    navDirections
                )
            })
        // Nothing starts if the fragment has no base activity at that moment.
        viewModel.openBiometric.observe(viewLifecycleOwner, EventObserver {
            baseActivity?.also {
                BiometricDataConsentActivity.start(
                    it,
                    BiometricNavigationOrigin.FROM_PRIVACY_CENTER
                )
            }
        })

        viewModel.privacyCenterMenuItems.observe(viewLifecycleOwner) {
            mAdapter.setData(it)
        }

        binding.privacyCenterBackArrow.setOnClickListener {
            onActivityBackPressed()
        }

        // Column count and spacing come from resources, so the same values size both the grid and
        // its decoration.
        val numColumns = resources.getInteger(R.integer.profile_menu_num_columns)
        val verticalSpacing =
            resources.getDimensionPixelSize(R.dimen.profile_menu_vertical_spacing)

        binding.recyclerViewPrivacyCenter.layoutManager = GridLayoutManager(context, numColumns)
        binding.recyclerViewPrivacyCenter.addItemDecoration(
            ItemDecoration(
                numColumns,
                verticalSpacing,
                false,
                false,
                false
            )
        )

        binding.recyclerViewPrivacyCenter.adapter = mAdapter
        // Covers analytics for the first display; later returns are handled in
        // onFragmentAboutToReappear.
        viewModel.trackStateAnalytics()
    }

    private fun onShowUrl(url: String) {
        if (viewModel.supportsExternalLinks) {
            baseActivity?.also {
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } else {
            val intent = Intent(activity, WebViewActivity::class.java)
            // The URL travels as an extra under the key "URL Parameter", so whatever reads it must
            // use the same key.
            intent.putExtra("URL Parameter", url)
            baseActivity?.also {
                it.startActivity(intent)
            }
        }
    }
}
