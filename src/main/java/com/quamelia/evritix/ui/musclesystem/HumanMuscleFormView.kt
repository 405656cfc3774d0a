/*
 * Shows the muscle figure as a ShapeDrawable background and highlights the selected muscle groups
 * on it. Groups are mapped to layer names, passed to the shape, and the view is then invalidated.
 * Both assigning a new list and toggling a single group redo the highlight.
 */
package com.quamelia.evritix.ui.musclesystem

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.View
import com.quamelia.evritix.R
import com.quamelia.evritix.data.MuscleGroup

class HumanMuscleFormView : View {

    val musclePerson: HighlightableVectorShape = HighlightableVectorShape(
        context,
        R.drawable.human_muscle_form
    )

    /**
     * Only assignment runs this setter. In-place changes to the list do not, which is why
     * toggleMuscleGroup highlights explicitly.
     */
    var muscleGroups: MutableList<MuscleGroup> = mutableListOf()
        set(value) {
            field = value
            highlightMuscleGroups(value)
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        background = ShapeDrawable(musclePerson)
    }

    fun toggleMuscleGroup(muscleGroup: MuscleGroup) {
        if (muscleGroups.contains(muscleGroup)) {
            muscleGroups.remove(muscleGroup)
        } else {
            muscleGroups.add(muscleGroup)
        }
        highlightMuscleGroups(muscleGroups)
    }

    /**
     * BACK maps to the "UPPER_BACK" layer name, and every other group uses its enum name. Because
     * the shape matches by substring, one name can light several layers.
     */
    private fun highlightMuscleGroups(muscleGroups: List<MuscleGroup>) {
        musclePerson.highlightLayers(muscleGroups.map { group ->
            if (group == MuscleGroup.BACK) "UPPER_BACK"
            else group.name
        })
        invalidate()
    }
}
