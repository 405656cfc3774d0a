/*
 * Returns true only for consoles with product HRZ_T101_CONSOLE while the view model's
 * isIT101Enabled() is false.
 */
package com.quamelia.evritix.viewmodel.rightdrawer

import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.enums.ProductId

private class Hrz101Filter(private val viewModel: RightDrawerMachineViewModel): Function1<ConsoleData, Boolean> {
    override fun invoke(consoleData: ConsoleData): Boolean = (consoleData.productId == ProductId.HRZ_T101_CONSOLE && !viewModel.isIT101Enabled())
}
