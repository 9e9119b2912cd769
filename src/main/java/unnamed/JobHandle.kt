/*
 * Pairs a JobNode handle with an active check, and JobNode declares nothing.
 */
package unnamed

interface JobHandle {
    val handle: JobNode
    fun isActive(): Boolean
}

interface JobNode
