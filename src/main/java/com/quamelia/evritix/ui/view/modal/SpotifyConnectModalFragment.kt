/*
 * Shows a modal that lets the user connect Spotify and reports the outcome to the parent fragment
 * manager as a fragment result under FRAGMENT_RESULT_KEY. onCreate registers an activity-result
 * launcher built by the view model, whose result goes to processSpotifyAuthResult. The primary
 * button asks the view model to connect, and the view model's connectSpotifyState is observed from
 * dialog creation until onDestroy. A success state posts true and dismisses. Cancelling, or
 * dismissing without success, posts false.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.SpotifyConnectionModalBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.setTextWithClickableSpan
import com.quamelia.evritix.util.NoUnderlineClickableSpan
import com.quamelia.evritix.util.binding.dialogFragmentDataBindingByInflate
import com.quamelia.evritix.util.openAppInMarket
import com.quamelia.evritix.viewmodel.spotify.SpotifyConnectFlowState
import com.quamelia.evritix.viewmodel.spotify.SpotifyConnectViewModel
import javax.inject.Inject
import timber.log.Timber

class SpotifyConnectModalFragment : BaseModalFragment() {

    companion object {
        const val FRAGMENT_RESULT_KEY = "spotify-connection-result-key"

        private const val SPOTIFY_CONNECTED_RESULT_FLAG = "spotify-connected-result-flag"

        /**
         * Reads the flag back from a result bundle; a null bundle or a missing flag gives false.
         */
        fun checkIfConnectedResult(data: Bundle?): Boolean {
            return data?.getBoolean(SPOTIFY_CONNECTED_RESULT_FLAG, false) ?: false
        }

        fun newInstance(): SpotifyConnectModalFragment {
            return SpotifyConnectModalFragment()
        }

    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: SpotifyConnectViewModel by viewModels { viewModelFactory }

    private val binding by dialogFragmentDataBindingByInflate(SpotifyConnectionModalBinding::inflate)

    private var connectResultLauncher: ActivityResultLauncher<Unit>? = null

    /**
     * Becomes true only after a success state, so onDismiss does not follow the posted true with a
     * false.
     */
    private var isUserConnectToSpotify: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because AndroidX requires
        // registerForActivityResult before the fragment is started. requireActivity is passed as a
        // function reference, so the activity is looked up only when the view model calls it.
        val spotifyConnectionCode = viewModel.prepareAuthFlowLauncher(::requireActivity)
        connectResultLauncher = registerForActivityResult(
            spotifyConnectionCode,
            viewModel::processSpotifyAuthResult
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createDialogFromView(binding.root)
            ?: super.onCreateDialog(savedInstanceState)

        setupPlayMarketLink()
        binding.modalNoSpotifyAppInstalledInstruction.isVisible = !viewModel.isSpotifyInstalled()
        binding.modalPrimary.isEnabled = viewModel.isSpotifyInstalled()
        binding.modalSecondary.onClick(::cancel)
        binding.modalPrimary.onClick(::tryConnectSpotify)
        binding.closeButton?.onClick(::cancel)

        // observeForever is not tied to a lifecycle, so states are delivered even while the
        // fragment is stopped, and the observer must be removed in onDestroy.
        viewModel.connectSpotifyState.observeForever(connectResultObserver)

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        connectResultLauncher?.unregister()
        viewModel.connectSpotifyState.removeObserver(connectResultObserver)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A dismiss that follows a successful connect keeps the true result; every other dismiss
        // posts false.
        if(!isUserConnectToSpotify) {
            setResult(false)
        }
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        setResult(false)
        super.onCancel(dialog)
    }

    /**
     * Installation is checked again on each resume, so a user who installs the app from the store
     * link and comes back finds the button enabled and the hint hidden.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isSpotifyInstalled()) {
            binding.modalPrimary.isEnabled = true
            binding.modalNoSpotifyAppInstalledInstruction.isVisible = false
        } else {
            binding.modalPrimary.isEnabled = false
            binding.modalNoSpotifyAppInstalledInstruction.isVisible = true
        }
    }

    private fun setupPlayMarketLink() {
        val textBeforeLink =
            getString(R.string.connect_to_spotify_not_installed_static)
        val linkText =
            getString(R.string.connect_to_spotify_not_installed_link_text)

        val fullText = "$textBeforeLink $linkText"
        val spannableString = SpannableStringBuilder(fullText)

        val linkClickableSpan = NoUnderlineClickableSpan(
            onClickSpannable = { onNotInstalledLinkClicked() },
            linkColor =
                requireContext().getColor(R.color.light_blue_two)
        )

        // The span starts at the length of the leading text, so it covers the joining space plus
        // the link text. For example, a 7-character leading text and "here" give the 12-character
        // "Install here", with the span over 7..12.
        spannableString.setSpan(
            linkClickableSpan,
            textBeforeLink.length,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.modalNoSpotifyAppInstalledInstruction.setTextWithClickableSpan(spannableString)
    }

    private fun onNotInstalledLinkClicked() {
        requireContext().openAppInMarket("com.spotify.music")
    }

    private fun setResult(connectResult: Boolean) {
        val resultData = bundleOf(SPOTIFY_CONNECTED_RESULT_FLAG to connectResult)
        parentFragmentManager.setFragmentResult(FRAGMENT_RESULT_KEY, resultData)
    }

    private val connectResultObserver = Observer<SpotifyConnectFlowState> {
        onConnectResultReceived(it)
    }

    private fun onConnectResultReceived(result: SpotifyConnectFlowState) {
        Timber.d("JRNYSpotify: onConnectResultReceived -> $result")
        // Every state posts its success flag, so a failed state posts false but leaves the dialog
        // open for another attempt.
        setResult(result.isSuccess)
        if (result.isSuccess) {
            isUserConnectToSpotify = true
            dismiss()
        }
    }

    private fun cancel() {
        setResult(false)
        dismiss()
    }

    private fun tryConnectSpotify() {
        // The launch is passed as a lambda, so the view model decides whether the auth screen is
        // opened at all.
        viewModel.connectToSpotify { connectResultLauncher?.launch(Unit) }
    }
}
