/*
 * A parameter holder with no fields; empty() just builds a new instance.
 */
package activation

class ActivationParams {
    companion object {
        fun empty() = ActivationParams()
    }
}
