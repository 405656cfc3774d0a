/*
 * Declares a marker view and a presenter holding a HAL manager, a disposable container and a
 * mutable tachometer version.
 */
package com.quamelia.evritix.ui.contract

import io.reactivex.disposables.CompositeDisposable
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.ui.view.BaseView

interface TachometerVersionContract {
    interface View : BaseView

    interface Presenter {
        val halManager: HalManager
        val compositeDisposable: CompositeDisposable
        var tachometerVersion: TachometerVersion

        /**
         * By default just returns tachometerVersion; implementers may override it.
         */
        val tachometerVersionOrDefault: TachometerVersion
            get() = tachometerVersion
    }
}
