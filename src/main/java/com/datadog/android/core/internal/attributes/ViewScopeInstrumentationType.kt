/*
 * Enumerates four constant values that all share one local-attribute key, so any member is
 * reported under VIEW_SCOPE_INSTRUMENTATION_TYPE.
 */
package com.datadog.android.core.internal.attributes

import com.datadog.android.internal.attributes.LocalAttribute

internal enum class ViewScopeInstrumentationType : LocalAttribute.Constant {
    MANUAL,
    COMPOSE,
    ACTIVITY,
    FRAGMENT;

    override val key: LocalAttribute.Key = LocalAttribute.Key.VIEW_SCOPE_INSTRUMENTATION_TYPE
}
