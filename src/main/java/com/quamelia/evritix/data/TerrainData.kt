package com.quamelia.evritix.data

import java.util.ArrayList

/**
 * Data class holding incline and road type entries.
 */
data class TerrainData(val id : Int,
                       val updateDateTime : String,
                       val data : ArrayList<TerrainEntry>)
