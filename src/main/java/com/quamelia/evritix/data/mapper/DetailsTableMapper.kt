/*
 * Mapper contract from a DetailsTableType row kind to the DetailsTableItem built for it.
 */
package com.quamelia.evritix.data.mapper

import com.quamelia.evritix.adapter.detailsTable.DetailsTableItem
import com.quamelia.evritix.adapter.detailsTable.DetailsTableType

interface DetailsTableMapper: Mapper<DetailsTableType, DetailsTableItem>
