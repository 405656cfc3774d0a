/*
 * Empty extension of TypeSystemContext that adds no members of its own.
 */
package app.typesystem

interface TypeSystemOptimizedContext : TypeSystemContext
