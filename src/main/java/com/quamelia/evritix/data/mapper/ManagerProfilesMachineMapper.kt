/*
 * Mapper contract from a MachineProfile to its MachineProfileUI model.
 */
package com.quamelia.evritix.data.mapper

import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.ui.model.MachineProfileUI

interface ManagerProfilesMachineMapper : Mapper<MachineProfile, MachineProfileUI>
