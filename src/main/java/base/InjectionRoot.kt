package base

/**
 * Marks where the reflective injection helper (BaseDaggerInjectionHelper) stops walking up a
 * class's superclasses when it looks for the component's inject method.
 */
abstract class InjectionRoot
