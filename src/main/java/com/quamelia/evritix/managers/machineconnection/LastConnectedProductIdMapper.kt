package com.quamelia.evritix.managers.machineconnection

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.util.isDevelopmentBuild

/**
 * Maps the last connected product id, switching to the default product id if it is empty,
 * doesn't match the modality filter or isn't valid.
 */
private class LastConnectedProductIdMapper(
  private val modalityFilter: MipModality?,
  private val manager: MachineConnectionManager
) : Function1<String, String> {

  override fun invoke(value: String): String {

    // Any one of three cases falls back to the default: an empty id, an id whose modality differs
    // from a non-null filter, or an invalid id outside development builds. With a null filter,
    // only the empty and validity checks apply.
    return if (value.isEmpty() ||
      // Make sure the incoming modalityFilter
      // matches the paired trainer's modality.
      modalityFilter != null && ProductId.productIdStringToType(value).modality != modalityFilter
              // Then check that it's a valid product (any product passes on development builds).
              || !ProductId.isValidProductIdString(value) && !isDevelopmentBuild()
    ) {
      return manager.getDefaultProductId(modalityFilter).toString()
    } else
      value
  }
}
