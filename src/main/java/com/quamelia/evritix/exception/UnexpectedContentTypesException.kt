/*
 * Exception whose message embeds the given content-type map's string form in a multi-line warning;
 * trimIndent strips the shared indentation.
 */
package com.quamelia.evritix.exception

import com.quamelia.evritix.data.enums.ContentType

class UnexpectedContentTypesException(contentTypes: Map<String, ContentType>) : Exception(
    """
            Heads Up!
            Unexpected set of contentTypes is detected: 
            $contentTypes
            Please check content types map being populated in WorkoutManager. 
            """.trimIndent()
)
