package platform.compat

import annotations.DebugField
import clock.InstantProvider
import instants.InstantConverter
import platform.BasePlatform
import rng.PlatformRandom
import kotlin.random.Random
import kotlin.ranges.IntRange
import kotlin.text.MatchGroup
import kotlin.time.Instant
import java.util.regex.MatchResult
import java.util.regex.Matcher

open class ModernPlatform : BasePlatform() {
    override fun platformRandom(): Random {
        if (isAtLeastSdk(34)) return PlatformRandom()
        return super.platformRandom()
    }

    override fun instantProvider(): InstantProvider {
        if (isAtLeastSdk(26)) return JdkClock()
        return SystemClock2()
    }

    override fun namedGroup(matchResult: MatchResult, name: String): MatchGroup? {
        val nativeMatcher = matchResult as? Matcher
            ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
        val range = IntRange(
            nativeMatcher.start(name),
            nativeMatcher.end(name) - 1,
        )
        if (range.first < 0) return null
        return MatchGroup(nativeMatcher.group(name), range)
    }

    // An unknown SDK level counts as new enough.
    fun isAtLeastSdk(apiLevel: Int): Boolean = SdkProbe.sdkInt?.let { it >= apiLevel } ?: true

    object SdkProbe {
        @DebugField
        val sdkInt: Int? = try {
            val value = Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")[null]
            value as? Int
        } catch (ex: Throwable) {
            null
        }?.takeIf { it > 0 }
    }

    class SystemClock2 : InstantProvider {
        override fun now(): Instant = Instant.fromEpochMilliseconds(System.currentTimeMillis())
    }

    class JdkClock : InstantProvider {
        override fun now(): Instant = InstantConverter.fromJava(java.time.Instant.now())
    }
}
