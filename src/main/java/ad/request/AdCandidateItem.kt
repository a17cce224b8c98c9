package ad.request

import ad.adapter.PriceQuote

/** One loaded candidate of a scene: its bid and its priority. */
internal data class AdCandidateItem(@JvmField val candidate: Entry) {
    data class Entry(val bid: PriceQuote?, val priority: Int) {
        fun readBid(): PriceQuote? = bid
        fun readPriority(): Int = priority
    }
}
