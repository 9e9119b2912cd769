/*
 * Gives each thread its own java.util.Random, created on that thread's first random() call and
 * reused afterward.
 */
package unnamed

import java.util.Random

public class ThreadLocalRandomProvider : RandomBase() {
    private val storage = RandomStorage()

    override fun random(): Random {
        return storage.get()
    }

    private class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
