/*
 * Takes the application Robolectric built from the manifest as AppApplication, checks by
 * reflection that every field of that class marked @Inject is non-null after startup, and checks
 * that its static applicationContext is that same instance.
 */
package com.quamelia.evritix

import javax.inject.Inject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppApplicationTest {

    /** The manifest's Application builds DaggerAppComponent from AppModule, is injected and runs onCreate to its end. */
    @Test
    fun onCreateBuildsTheGraphAndInjectsEveryField() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val injected = AppApplication::class.java.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }
        // Requiring at least nine injected fields keeps the test from passing when the reflection
        // finds none.
        assertTrue(injected.size >= 9)
        injected.forEach { field ->
            field.isAccessible = true
            assertNotNull(field.name, field.get(app))
        }
        // The static context is set by onCreate's last line.
        assertSame(app, AppApplication.applicationContext)
    }
}
