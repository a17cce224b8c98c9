package app.robot

import java.util.concurrent.atomic.AtomicLong

// Hands out unique, increasing ids based on the current time in milliseconds.
object IdGenerator {
    private val last = AtomicLong(0L)

    @JvmStatic
    fun nextId(): Long = last.updateAndGet { prev -> maxOf(prev + 1, System.currentTimeMillis()) }
}
