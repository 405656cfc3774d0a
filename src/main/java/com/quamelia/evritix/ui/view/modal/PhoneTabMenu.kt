/*
 * Shows a dropdown popup of tab options below the tab container and keeps the selected tab
 * button's label matching the chosen option. Clicking the container plays the hamburger Lottie
 * animation forward at 2.5x and opens the popup. Picking a row notifies the listener, relabels the
 * button and dismisses the popup, and each dismissal plays the animation backward. The popup and
 * adapter are built in init before the default tab is selected, because select writes to both.
 */
package com.quamelia.evritix.ui.view.modal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.TabMenuAdapter
import com.quamelia.evritix.adapter.itemDecoration.SimpleItemDividerDecoration
import com.quamelia.evritix.databinding.TabMenuBinding

/**
 * Manages a popup menu of tab options shown below the tab container,
 * animates the hamburger view when the menu opens and closes,
 * and keeps the selected tab button label in sync with the selected option.
 */

internal class PhoneTabMenu<T>(
        val context: Context,
        hamburgerView: View? = null,
        private val tabContainer: View?,
        defaultSelectedTab: T,
        private val selectedTabButton: Button?,
        private var options: List<MenuOption<T>>,
        private val itemClickListener: OnOptionSelectedListener<T>,
) {

    /**
     * The id is matched with == in optionFor, and the label is the text put on the selected tab
     * button.
     */
    class MenuOption<T>(val id: T, val label: String)

    fun interface OnOptionSelectedListener<in T> {
        fun onOptionSelected(option: T)
    }

    /**
     * Null when no hamburger view is passed or when it is not a LottieAnimationView; every
     * animation call is then skipped.
     */
    private val animationView = hamburgerView as? LottieAnimationView
    /**
     * Both lateinit properties are assigned in configureMenuTab, which init runs before select,
     * since select uses them.
     */
    private lateinit var tabMenuWindow: PopupWindow
    private lateinit var tabMenuAdapter: TabMenuAdapter<T>

    init {
        configureMenuTab()
        select(defaultSelectedTab)
    }

    private fun configureMenuTab() {
        val li = LayoutInflater.from(context)
        val bnd = TabMenuBinding.inflate(li, null, false)

        animationView?.setAnimation(R.raw.hamburger_animation)

        val w = context.resources.getDimension(R.dimen.journal_tab_menu_width).toInt()
        val h = ViewGroup.LayoutParams.WRAP_CONTENT
        val focusable = true
        // A focusable, outside-touchable popup lets a touch outside close it, which fires the
        // dismiss listener and its reverse animation.
        tabMenuWindow = PopupWindow(bnd.root, w, h, focusable).apply {
            isOutsideTouchable = true
        }

        tabMenuWindow.setOnDismissListener {
            // Play the hamburger animation backwards when the menu closes
            animationView?.speed = -ANIMATION_SPEED
            animationView?.playAnimation()
        }

        val list = bnd.menuList
        setupOptionsList(list)
        enable() // Enable the menu tab button
    }

    private fun onTabMenuClicked() {
        animationView?.apply {
            // Resets the progress bounds to the full 0..1 range so the forward run always starts
            // from the closed state.
            setMinProgress(0F)
            setMaxProgress(1F)
            speed = ANIMATION_SPEED
            playAnimation()
        }

        // With no tab container there is no anchor, so the popup is not shown.
        tabContainer?.let { tabMenuWindow.showAsDropDown(it) }
    }

    private fun optionFor(id: T): MenuOption<T>? {
        // With duplicate ids the first match wins; an unknown id gives null.
        return options.firstOrNull { it.id == id }
    }

    private fun setupOptionsList(menuList: RecyclerView) {
        tabMenuAdapter = TabMenuAdapter(
                menuItems = options
        ) { menuItem ->
            itemClickListener.onOptionSelected(menuItem)
            selectedTabButton?.let {
                val option = optionFor(menuItem)
                // If the clicked id is missing from the current options, the button text is set to
                // null.
                it.text = option?.label
            }
            // Dismissing here also triggers the reverse hamburger animation.
            tabMenuWindow.dismiss()
        }

        with(menuList) {
            layoutManager = LinearLayoutManager(context)
            adapter = tabMenuAdapter
            // The divider decoration is added only when the drawable resolves.
            ContextCompat.getDrawable(context, R.drawable.workout_menu_items_divider)
                    ?.let { drawable -> addItemDecoration(SimpleItemDividerDecoration(drawable)) }
        }
    }

    fun disable() {
        // Tapping the container stops opening the menu; a popup that is already open is left as it
        // is.
        tabContainer?.setOnClickListener(null)
    }

    fun enable() {
        tabContainer?.setOnClickListener { onTabMenuClicked() }
    }

    fun select(item: T) {
        // An id that is not in the options leaves the button label unchanged.
        optionFor(item)?.let { selectedTabButton?.text = it.label }
        tabMenuAdapter.selectedTabItem = item
        // A full rebind is needed so the previously selected row redraws as unselected too.
        tabMenuAdapter.notifyDataSetChanged()

        tabMenuWindow.dismiss()
    }

    fun updateOptions(options: List<MenuOption<T>>) {
        // Replacing the local list keeps optionFor in step with the adapter's rows; the button
        // label is not refreshed here.
        this.options = options
        tabMenuAdapter.updateListItems(options)
    }

    private companion object {
        const val ANIMATION_SPEED = 2.5F
    }
}
