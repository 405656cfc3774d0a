/*
 * Returns true only for consoles with product NLS_IC_SE_CONSOLE while the view model's
 * isICSEEnabled() is false.
 */
package com.quamelia.evritix.viewmodel.rightdrawer

import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.enums.ProductId

private class IcSeFilter(private val viewModel: RightDrawerMachineViewModel): Function1<ConsoleData, Boolean> {
    override fun invoke(consoleData: ConsoleData): Boolean = (consoleData.productId == ProductId.NLS_IC_SE_CONSOLE && !viewModel.isICSEEnabled())
}
