package com.quamelia.evritix.util.logging.timber.tree

import timber.log.Timber

/**
 * Class used to help determine which class, method and line number the logging operation is being
 * called from
 */
class JrnyDebugTree : Timber.DebugTree() {

    /**
     * Produces a tag like "Class:Foo: Line: 42, Method: bar" so each log line shows its call site.
     */
    override fun createStackElementTag(element: StackTraceElement): String {
        return "Class:" + super.createStackElementTag(element) +
                ": Line: " + element.lineNumber + ", Method: " + element.methodName
    }
}
