/*
 * Holds the dumbbell choice for the weights reminder screen and turns the user's decision into a
 * one-shot completion event. At construction it reads the stored gym products once and reduces
 * them to a single DumbbellsSelection. Cancel only posts an event. Continue also starts saving the
 * chosen product on the IO scheduler, without waiting for the save, and posts Continue
 * immediately.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import analytics2.UserProfileStore
import com.quamelia.evritix.data.ProductSelectionList
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository
import com.quamelia.evritix.util.SingleLiveEvent
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class WeightsWorkoutReminderViewModel @Inject constructor(
    private val userAdditionalDataRepository: UserAdditionalDataRepository,
    private val userPropertiesStorage: UserProfileStore
) : ViewModel() {

    /**
     * postValue lets the event be set from any thread. LiveData delivers it to observers on the
     * main thread.
     */
    private val _reminderCompletionResult = SingleLiveEvent<CompletionResult>()
    val reminderCompletionResult: LiveData<CompletionResult> get() = _reminderCompletionResult

    enum class DumbbellsSelection(
        val productId: ProductId
    ) {
        SELECT_552(ProductId.SELECT_552_DUMBBELLS),
        SELECT_1090(ProductId.SELECT_1090_DUMBBELLS),
        OTHER(ProductId.OTHER_DUMBBELLS);

        /**
         * For example, SELECT_1090 becomes modality "WEIGHTS" with products
         * ["SELECT_1090_DUMBBELLS"].
         */
        fun toProductSelection() = ProductSelectionList(
            modality = "WEIGHTS",
            products = listOf(productId.name)
        )
    }

    /**
     * It is computed once when the view model is created, so later changes to the stored
     * properties are not reflected here.
     */
    val storedDumbbellsSelection = getStoredSelection()

    enum class CompletionResult {
        Cancel, Continue
    }

    fun completeWithCancel() {
        _reminderCompletionResult.postValue(CompletionResult.Cancel)
    }

    fun completeWithContinue(dumbbellsSelection: DumbbellsSelection) {
        userAdditionalDataRepository.saveUserProductSelections(listOf(dumbbellsSelection.toProductSelection()))
            .subscribeOn(Schedulers.io())
            .subscribe()
        _reminderCompletionResult.postValue(CompletionResult.Continue)
    }

    private fun getStoredSelection() = ProductSelectionList(
        modality = null,
        products = userPropertiesStorage.getProperties().userProductsSelection.gymProducts
    )
        .supportedProducts().orEmpty()
        .let {
            // 552 is checked first, so if both sets are stored, SELECT_552 wins. An empty or
            // unsupported product list falls through to OTHER.
            when {
                it.contains(ProductId.SELECT_552_DUMBBELLS) -> DumbbellsSelection.SELECT_552
                it.contains(ProductId.SELECT_1090_DUMBBELLS) -> DumbbellsSelection.SELECT_1090
                else -> DumbbellsSelection.OTHER
            }
        }
}
