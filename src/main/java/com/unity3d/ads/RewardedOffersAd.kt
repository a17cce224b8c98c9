/*
 * Wraps one loaded rewarded-offers ad. The companion `load` builds a REWARDED_OFFERS load
 * configuration with a fresh random object id and passes it to `UnityAdsImplementation`, which
 * reports back through an `InternalLoadListener`. Each instance watches its `AdObject` state on
 * the ad player's scope and fires `onAdExpired` once. `show` runs on a coroutine scope looked up
 * in the service registry. It records the show configuration on the `AdObject`, resolves the
 * activity to use, and then delegates to `UnityAdsSDK().show` with a callback bound to this
 * instance.
 */
package com.unity3d.ads

import android.content.Context
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdObjectState
import com.unity3d.ads.core.data.model.LoadAdType
import com.unity3d.ads.core.data.model.LoadConfigurationInternal
import com.unity3d.ads.core.data.model.ShowConfigurationInternal
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.toUUID
import com.unity3d.services.UnityAdsSDK
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.misc.Utilities
import quasavel.v1.ErrorOuterClass
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

@UnityAdsExperimental
class RewardedOffersAd internal constructor(
  internal val adObject: AdObject,
  private val safeCallbackInvoke: SafeCallbackInvoke,
) {

  /**
   * Read only when the EXPIRED state arrives, so it may be set or replaced after construction; if
   * it is null, the expiry is consumed with nothing called.
   */
  var onAdExpired: AdExpiredListener<RewardedOffersAd>? = null

  init {
    // If the ad player or its scope is null, no watcher is launched and `onAdExpired` can never
    // fire for this instance.
    adObject.adPlayer
      ?.scope
      ?.launch {
        adObject.state
          .filter { it == AdObjectState.EXPIRED }
          .take(1)
          .collect {
            safeCallbackInvoke.invoke {
              onAdExpired?.onAdExpired(this@RewardedOffersAd)
            }
          }
      }
  }

  /**
   * Returns at once, because all the work happens inside the launched coroutine, so listener
   * results always arrive asynchronously.
   */
  fun show(
    context: Context?,
    configuration: ShowConfiguration? = null,
    listener: RewardedOffersShowListener? = null
  ) {
    val scope: CoroutineScope =
      ServiceProvider.getRegistry().resolveService(ServiceKey("show_scope", CoroutineScope::class))

    scope.launch {
      // A null configuration gives a null custom reward string and an empty extras map.
      val config =
        ShowConfigurationInternal(
          configuration?.customRewardString,
          configuration?.extras ?: emptyMap()
        )
      val showParams =
        UnityAdsShowOptions().apply {
          // The show object id comes from the loaded object's `opportunityId` in UUID string form,
          // which ties this show to that specific load.
          this.objectId = adObject.opportunityId.toUUID().toString()
          this.showConfiguration = config
        }

      // Both values are written to `adObject` before `UnityAdsSDK().show` runs, so the show path
      // can already read them.
      adObject.showConfiguration = configuration
      adObject.playerServerId = configuration?.customRewardString

      val currentActivityDataSource: CurrentActivityDataSource =
        ServiceProvider.getRegistry().resolveService(ServiceKey(instanceClass = CurrentActivityDataSource::class))
      val sendDiagnosticEvent: SendDiagnosticEvent =
        ServiceProvider.getRegistry().resolveService(ServiceKey(instanceClass = SendDiagnosticEvent::class))
      val sessionRepository: SessionRepository =
        ServiceProvider.getRegistry().resolveService(ServiceKey(instanceClass = SessionRepository::class))
      // The current activity is read once and shared by `commitExtras` and
      // `resolveEffectiveActivity`, so both see the same value.
      val currentActivity = currentActivityDataSource.getCurrentActivity()
      commitExtras(context, currentActivity, configuration)
      val adPlayerContext =
        resolveEffectiveActivity(
          context,
          currentActivity,
          adObject,
          sendDiagnosticEvent,
          sessionRepository
        )
      // A `WeakReference` keeps `adObject` from holding the activity alive, and a null result
      // leaves `activity` null.
      adObject.activity = adPlayerContext?.let { WeakReference(it) }
      UnityAdsSDK().show(
        adObject.placementId,
        showParams,
        RewardedOffersShowCallback(listener, this@RewardedOffersAd)
      )
    }
  }

  companion object {
    @JvmStatic
    fun load(configuration: LoadConfiguration, listener: LoadListener<RewardedOffersAd>) {
      val scope: CoroutineScope =
        ServiceProvider.getRegistry().resolveService(ServiceKey("load_scope", CoroutineScope::class))

      scope.launch {
        try {
          val config =
            LoadConfigurationInternal(
              configuration.placementId,
              null,
              null,
              null,
              configuration.extras.toMap(),
              LoadAdType.REWARDED_OFFERS
            )
          val loadParams =
            UnityAdsLoadOptions().apply {
              // Every call gets a new random UUID, so two loads of the same placement carry
              // different object ids.
              this.objectId = UUID.randomUUID().toString()
              this.loadConfiguration = config
            }

          UnityAdsImplementation.getInstance()
            .load(
              configuration.placementId,
              loadParams,
              object : InternalLoadListener {
                override fun onAdLoadFail(error: UnityAdsError) {
                  Utilities.wrapCustomerListener { listener.onAdLoaded(null, error) }
                }

                override fun onAdLoaded(adObject: AdObject) {
                  val safeCallbackInvoke: SafeCallbackInvoke =
                    ServiceProvider.getRegistry().resolveService(ServiceKey(instanceClass = SafeCallbackInvoke::class))
                  // The ad is built here and handed to the caller's listener
                  val ad = RewardedOffersAd(adObject, safeCallbackInvoke)
                  safeCallbackInvoke.invoke { listener.onAdLoaded(ad, null) }
                }
              }
            )
        } catch (e: Throwable) {
          // Any throwable from building the request or starting the load reaches the listener as a
          // `UnityAdsError` with the init-unknown public code and the exception's message.
          Utilities.wrapCustomerListener {
            listener.onAdLoaded(
              null,
              UnityAdsError(
                ErrorOuterClass.PublicErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number,
                "Unity Ads SDK load failed due to unexpected error: ${e.message}"
              )
            )
          }
        }
      }
    }
  }
}
