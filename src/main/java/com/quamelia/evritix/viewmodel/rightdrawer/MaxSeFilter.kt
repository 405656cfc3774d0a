/*
 * Returns true only for consoles with product NLS_MAX_SE_CONSOLE while the view model's
 * isQMSEEnabled() is false.
 */
package com.quamelia.evritix.viewmodel.rightdrawer

import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.enums.ProductId

private class MaxSeFilter(private val viewModel: RightDrawerMachineViewModel): Function1<ConsoleData, Boolean> {
    override fun invoke(consoleData: ConsoleData): Boolean = (consoleData.productId == ProductId.NLS_MAX_SE_CONSOLE && !viewModel.isQMSEEnabled())
}
