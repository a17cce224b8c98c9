package dramerex

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

internal class ll1(
    private val d: cm1,
    private val e: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = s11.CUI_NAME_SDKINIT_INIT_CONTENT_PROVIDER
        val withWebView = e
        val domains = ks3(n03(), tn1(), m33(), zb_2())
        val span = if (hs3.b().a == null) {
            g83.a(d.g, name, emptyList(), domains)
        } else {
            hs3.a(name, emptyList(), true)
        }
        span.use {
            try {
                try {
                    hs3.a().e().P = if (withWebView) {
                        r11.CONTENT_PROVIDER_TYPE_EARLY_INIT_WITH_WEBVIEW
                    } else {
                        r11.CONTENT_PROVIDER_TYPE_EARLY_INIT
                    }
                    d.b()
                } catch (t: Throwable) {
                    f01.a("Early initialization failed", t)
                }
            } catch (t: Throwable) {
                // Records the failure on the span and rethrows it wrapped by kind.
                span.b(t)
                if (t is l54) throw t
                if (t !is TimeoutCancellationException && t !is CancellationException) span.a(t)
                if (t is TimeoutCancellationException) throw i21(t)
                if (t is CancellationException) throw wz0(t)
                if (t is w01) throw t
                throw b01(t)
            }
        }
    }
}
