/*
 * Contract for a spinner counter whose visibility follows a Boolean LiveData, with a chosen theme.
 */
package com.quamelia.evritix.ui.view.spinner

import androidx.lifecycle.LiveData
import com.quamelia.evritix.data.enums.Theme

interface LiveDataSpinnerCounter : SpinnerCounter {
    fun connectToMainLiveData(
        liveData: LiveData<Boolean>,
        theme: Theme = Theme.DARK
    )
}
