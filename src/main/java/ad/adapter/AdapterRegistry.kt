package ad.adapter

import java.util.concurrent.atomic.AtomicBoolean

/** Lets one load's paid value through once: the first finite, non-negative value with a currency. */
class AdapterRegistry {
    private val taken = AtomicBoolean()

    fun accepts(value: Double, currency: String): Boolean =
        value.isFinite() && value >= 0.0 && currency.isNotBlank() && taken.compareAndSet(false, true)
}
