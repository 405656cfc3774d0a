/*
 * Static element that runs a current-event mention action at its offset.
 */
package com.quamelia.coaching.engine.library.element

import com.quamelia.coaching.engine.library.action.CurrentEventMentionAction
import com.quamelia.coaching.engine.library.action.ExecutableAction

class CurrentEventMentionElement(
    offset: String = "",
    duration: String = "",
) : StaticActionElement(offset, duration) {

    /**
     * Created once per element, so execute and complete act on the same instance.
     */
    override val action: ExecutableAction = CurrentEventMentionAction()

}
