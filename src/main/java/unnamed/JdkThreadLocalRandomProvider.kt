/*
 * Calls ThreadLocalRandom.current() on every request, so each thread uses its own generator.
 * Bounds run from inclusive to until exclusive, and from must be less than until.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class JdkThreadLocalRandomProvider : RandomBase() {
    override fun random(): Random =
        ThreadLocalRandom.current()

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)
}
