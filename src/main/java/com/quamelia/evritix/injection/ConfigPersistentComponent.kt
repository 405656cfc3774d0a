/*
 * Middle scope between the app and activity components. Its plus builds an ActivityComponent.
 */
package com.quamelia.evritix.injection

import com.quamelia.evritix.injection.module.ActivityModule

@ConfigPersistent
interface ConfigPersistentComponent {

    fun plus(activityModule: ActivityModule): ActivityComponent

}
