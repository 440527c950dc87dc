/*
 * A marker interface with no members, for screen callbacks to implement.
 */
package callback

interface ScreenCallback
