package com.quamelia.evritix.ui

import android.os.Bundle
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigPersistentDelegateTest {

    /**
     * An activity that saved its state in the background, came back and was then finished by the
     * user drops its component: its saved id does not bring the old presenters back.
     */
    @Test
    fun aFinishedActivityDropsItsComponentEvenAfterSavingState() {
        val app = RuntimeEnvironment.getApplication()
        val first = ConfigPersistentDelegate().apply { onCreate(app, null) }
        val state = Bundle().also { first.onSaveInstanceState(it) }
        first.onDestroy(isFinishing = true)

        val later = ConfigPersistentDelegate().apply { onCreate(app, state) }
        assertNotSame(first.component, later.component)
    }
}
