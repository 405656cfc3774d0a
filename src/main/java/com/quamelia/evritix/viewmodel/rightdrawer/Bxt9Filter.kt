/*
 * Returns true only for consoles with product NLS_BXT9_CONSOLE while the view model's
 * isIT9Enabled() is false.
 */
package com.quamelia.evritix.viewmodel.rightdrawer

import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.enums.ProductId

private class Bxt9Filter(private val viewModel: RightDrawerMachineViewModel): Function1<ConsoleData, Boolean> {
    override fun invoke(consoleData: ConsoleData): Boolean = (consoleData.productId == ProductId.NLS_BXT9_CONSOLE && !viewModel.isIT9Enabled())
}
