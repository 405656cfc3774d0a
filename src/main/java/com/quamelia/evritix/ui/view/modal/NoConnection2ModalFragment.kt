/*
 * Shows a modal telling the user they are offline or have no internet, with buttons to dismiss it
 * or open Wi‑Fi settings. newInstance puts the network status and an optional product id into the
 * arguments. onCreateDialog calls setupViews, which reads those arguments back, wires the buttons
 * and fills the text through updateNetworkStatusMessaging. That call hands off to the companion's
 * updateCommonNetworkStatusMessaging, which finds views by id inside whatever container it is
 * given and skips any it cannot find. It sets the message text, can restyle and re-chain the
 * layout, and then picks the title and which block is visible from the status.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.databinding.FragmentNoConnection2Binding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import timber.log.Timber

class NoConnection2ModalFragment : InternetStateDialogModalFragment() {

    /**
     * The delegate inflates the binding with the fragment's layoutInflater, and onCreateDialog
     * reads it before any fragment view exists.
     */
    private val binding: FragmentNoConnection2Binding by DialogFragmentBindingDelegate(
        { dialogFragment -> FragmentNoConnection2Binding.inflate(dialogFragment.layoutInflater) },
        false
    )
    /**
     * Stays null unless the arguments carry a product id. updateCommonNetworkStatusMessaging
     * treats null like a product without offline workouts.
     */
    private var productId: ProductId? = null
    /**
     * The as? cast yields null for a missing or wrongly typed argument, so this NO_NETWORK default
     * is kept in that case.
     */
    private var mipNetworkStatus: MipNetworkStatus = MipNetworkStatus.NO_NETWORK

    private fun setupViews() {
        arguments?.let {
            (it.getSerializable(MIP_NETWORK_STATUS) as? MipNetworkStatus)?.let { status ->
                mipNetworkStatus = status
            }
            // newInstance only writes this key when the product id is non-null, so an absent key
            // leaves productId null.
            if (it.containsKey(PRODUCT_ID)) {
                productId = it.getSerializable(PRODUCT_ID) as? ProductId
            }
        }

        binding.noConnection2DismissButton.setOnClickListener {
            dismiss()
        }

        binding.noConnection2WifiButton.setOnClickListener {
            showWifiSettings()
        }

        // `view` is the fragment's view. When it is null, the bound root is used, since it holds
        // the views that the messaging updates.
        updateNetworkStatusMessaging(mipNetworkStatus, view ?: binding.root, true, productId)
    }

    /**
     * setupViews must run first so that the listeners and text are on the bound root before it
     * becomes the dialog's content. If createDialogFromView returns null, the default dialog from
     * super is used instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setupViews()
        return createDialogFromView(binding.root) ?: super.onCreateDialog(savedInstanceState)
    }

    /**
     * Uses containerView, or else the dialog's decor view, and does nothing when both are null.
     * isNetworkRequiredToProceed is always passed as false, so the "required" message text is
     * never chosen from this path.
     */
    override fun updateNetworkStatusMessaging(
        mipNetworkStatus: MipNetworkStatus,
        containerView: View?,
        switchTextOnModal: Boolean,
        productId: ProductId?
    ) {
        (containerView ?: dialog?.window?.decorView)?.let {
            updateCommonNetworkStatusMessaging(
                mipNetworkStatus,
                it,
                false,
                switchTextOnModal,
                productId
            )
        }
    }

    companion object {
        private const val MIP_NETWORK_STATUS = "MipNetworkStatus"
        private const val PRODUCT_ID = "ProductId"

        /**
         * Runs the builder on the shared set and applies the set to the layout. Each
         * setConstraintsFor* call goes through here, so the same set is applied four times, each
         * time with the connections added so far.
         */
        private fun applyConstraints(
            constraintSet: ConstraintSet,
            view: ConstraintLayout,
            builder: (ConstraintSet) -> Unit
        ) {
            builder(constraintSet)
            constraintSet.applyTo(view)
        }

        /**
         * Puts bottom_buttons 23 px below no_connection_layout and pins the container's sides to
         * the parent. setConstraintsForContainer sets the same side connections again.
         */
        private fun setConstraintsForButton(
            constraintSet: ConstraintSet,
            noConnectionModal: ConstraintLayout
        ) = applyConstraints(constraintSet, noConnectionModal) { set ->
            // connect the buttons to the bottom of the container and the container to the start and end parent
            set.connect(
                R.id.bottom_buttons,
                ConstraintSet.TOP,
                R.id.no_connection_layout,
                ConstraintSet.BOTTOM,
                23
            )
            set.connect(
                R.id.no_connection_layout,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )
            set.connect(
                R.id.no_connection_layout,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
        }

        /**
         * Puts the container 23 px below the title and stretches it between the parent's start and
         * end.
         */
        private fun setConstraintsForContainer(
            constraintSet: ConstraintSet,
            noConnectionModal: ConstraintLayout
        ) = applyConstraints(constraintSet, noConnectionModal) { set ->
            // connect the container to the bottom of the title
            set.connect(
                R.id.no_connection_layout,
                ConstraintSet.TOP,
                R.id.no_connection2_title,
                ConstraintSet.BOTTOM,
                23
            )
            set.connect(
                R.id.no_connection_layout,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )
            set.connect(
                R.id.no_connection_layout,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
        }

        /**
         * Puts the title 16 px below the image. The side connections use the margin-less overload,
         * so the title is centred horizontally.
         */
        private fun setConstraintsForTitle(
            constraintSet: ConstraintSet,
            noConnectionModal: ConstraintLayout
        ) = applyConstraints(constraintSet, noConnectionModal) { set ->
            // connect the title to the bottom of the image and margins at the top, to the start parent and to the end parent
            set.connect(
                R.id.no_connection2_title,
                ConstraintSet.TOP,
                R.id.no_connection_image,
                ConstraintSet.BOTTOM,
                16
            )
            set.connect(
                R.id.no_connection2_title,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            set.connect(
                R.id.no_connection2_title,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
        }

        /**
         * Pins the image to the parent's top and centres it horizontally, which starts the
         * vertical chain image → title → container → buttons.
         */
        private fun setConstraintsForImage(
            constraintSet: ConstraintSet,
            noConnectionModal: ConstraintLayout
        ) = applyConstraints(constraintSet, noConnectionModal) { set ->
            // connect the image to the top parent and to the start parent and to the end parent
            set.connect(
                R.id.no_connection_image,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                0
            )
            set.connect(R.id.no_connection_image, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(R.id.no_connection_image, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }

        /**
         * A null productId leaves the PRODUCT_ID key out of the bundle, which setupViews checks
         * for with containsKey.
         */
        fun newInstance(
            mipNetworkStatus: MipNetworkStatus,
            productId: ProductId?
        ) =
            NoConnection2ModalFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putSerializable(MIP_NETWORK_STATUS, mipNetworkStatus)
                    productId?.let { bundle.putSerializable(PRODUCT_ID, it) }
                }
            }

        /**
         * Can be called with any container that holds views with these ids. The order of steps
         * matters: the "required" text is set first and can then be overwritten. For example, with
         * isNetworkRequiredToProceed true and productId null, the message ends up as the
         * no-workouts text.
         */
        fun updateCommonNetworkStatusMessaging(
            mipNetworkStatus: MipNetworkStatus,
            containerView: View,
            isNetworkRequiredToProceed: Boolean,
            switchTextOnModal: Boolean = false,
            productId: ProductId?
        ) {
            Timber.d("updateCommonNetworkStatusMessaging $mipNetworkStatus")
            val titleTextView = containerView.findViewById<View>(R.id.no_connection2_title) as? TextView
            val messageTextView = containerView.findViewById<TextView>(R.id.no_network_connection_msg)
            val networkError = containerView.findViewById<View>(R.id.no_internet_connection) as? LinearLayout
            val imageView = containerView.findViewById<View>(R.id.no_connection_image) as? ImageView
            val noConnectionModal =
                containerView.findViewById<ConstraintLayout>(R.id.no_connection_modal)
            // Only applies when proceeding needs the network. The next check can replace this
            // text.
            if (isNetworkRequiredToProceed) messageTextView?.run {
                text = containerView.context.getString(R.string.currently_offline_msg_required)
            }
            // Runs after the check above and wins over it whenever there is no product, or the
            // product has no offline workouts.
            if (productId == null || !productId.hasOfflineWorkouts()) {
                messageTextView?.run {
                    text =
                        containerView.context.getString(R.string.currently_offline_msg_no_workouts_possible)
                }
            }

            // The modal variant swaps in the small no-Wi‑Fi icon and a medium_blue background,
            // then re-chains the views top to bottom.
            if (switchTextOnModal) {
                imageView?.setImageResource(R.drawable.ic_no_wifi_small_modal)
                noConnectionModal?.setBackgroundColor(containerView.context.getColor(R.color.medium_blue))

                val constraintSet = ConstraintSet()
                // Cloning starts from the layout's current constraints, so any connection not set
                // by the helpers below keeps its value.
                constraintSet.clone(noConnectionModal)
                noConnectionModal?.run {
                    setConstraintsForImage(constraintSet, this)
                    setConstraintsForTitle(constraintSet, this)
                    setConstraintsForContainer(constraintSet, this)
                    setConstraintsForButton(constraintSet, this)
                }
            }

            // NO_NETWORK shows the message and hides the error block. UNKNOWN_HOST and
            // NETWORK_NO_INTERNET do the reverse. Any other status leaves the title and visibility
            // as they were.
            when (mipNetworkStatus) {
                MipNetworkStatus.NO_NETWORK -> {
                    titleTextView?.run {
                        text = containerView.context.getString(R.string.currently_offline)
                    }
                    networkError?.hide()
                    messageTextView?.show()
                }
                MipNetworkStatus.UNKNOWN_HOST,
                MipNetworkStatus.NETWORK_NO_INTERNET -> {
                    titleTextView?.run {
                        text = containerView.context.getString(R.string.no_internet_connection)
                    }
                    messageTextView?.hide()
                    networkError?.show()
                }
                else -> Unit
            }
        }
    }
}
