/*
 * The empty companion lets other code attach extension members to Defaults.
 */
package constants

class Defaults {
    companion object
}
