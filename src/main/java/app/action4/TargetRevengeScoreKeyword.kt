/*
 * Declares a revenge score keyword class whose constructor accepts a nullable ActionRepository.
 */
package app.action4

import com.vi.training.sdk.data.repository.ActionRepository

class TargetRevengeScoreKeyword(actionRepository: ActionRepository?) {
    companion object
}
