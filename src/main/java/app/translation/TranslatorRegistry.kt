/*
 * Holds a fixed list of type attribute translators as a read-only property.
 */
package app.translation

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator

class TranslatorRegistry(
  val translators: List<TypeAttributeTranslator>,
)
