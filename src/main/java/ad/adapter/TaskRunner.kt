package ad.adapter

import logging.AdLogger

/** Runs a named piece of ad work, so that a failure in it is logged under its name and goes no further. */
object TaskRunner {
    @JvmField
    val instance: TaskRunner = this

    fun execute(name: String, block: () -> Unit) {
        try {
            block()
        } catch (t: Throwable) {
            if (t is VirtualMachineError || t is ThreadDeath) throw t
            AdLogger.defaultChannel.error(name, t)
        }
    }

    fun runSafely(name: String, block: () -> Unit) = execute(name, block)

    fun run(name: String, block: () -> Unit) = execute(name, block)

    fun submit(name: String, block: () -> Unit) = execute(name, block)

    fun runGuarded(name: String, block: () -> Unit) = execute(name, block)

    fun post(name: String, block: () -> Unit) = execute(name, block)
}
