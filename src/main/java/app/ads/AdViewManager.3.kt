package app.ads

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util.StringDecoder
import com.evmenex.vanix.api.AdFormat
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import logging.AdLogger
import ad.instance.LoadedAd
import ad.request.AdCallbackRegistrar
import ad.request.AdHandle
import ad.request.Event
import java.util.concurrent.ConcurrentHashMap

class AdViewManager(
	val scope: CoroutineScope,
	val adManager: AdSelector,
	val tracker: AdEventDispatcher,
	val viewStates: LinkedHashMap<ViewGroup, ViewState>,
	val pendingAds: ConcurrentHashMap<String, Any>
) {
	var ready = false



	companion object {
		val rectCache = ThreadLocal.withInitial { Rect() }

		fun loadIntoGroup(
			owner: LifecycleOwner,
			adId: String?,
			manager: AdViewManager,
			placement: String,
			container: ViewGroup,
			name: String,
			format: String,
			session: AdHandle
		) {
			if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
				adId?.let { manager.pendingAds.remove(it) }
				return
			}
			val groupPlacement = manager.adManager.config.placements[placement]
			val configured = groupPlacement?.let { AdFormatUtils.supportedFormats(it) } ?: emptySet()
			if (manager.adManager.manager.networkMonitor.isOnline() && (groupPlacement == null || configured.isEmpty()
					|| (adId != null && !configured.contains(AdFormat.NATIVE)))
			) {
				adId?.let { manager.pendingAds.remove(it) }
				val reason = if (groupPlacement == null) StringDecoder.decode(
					byteArrayOf(),
					byteArrayOf()
				) else StringDecoder.decode(
					byteArrayOf(),
					byteArrayOf()
				)
				AdLogger.nativeChannel.warn(
					TextBuilder.concatThree(
						StringDecoder.decode(byteArrayOf(),
							byteArrayOf()),
						placement,
						StringDecoder.decode(byteArrayOf(),
							byteArrayOf())
					).append(container.javaClass.simpleName)
						.append(StringDecoder.decode(byteArrayOf(),
							byteArrayOf()))
						.append(reason).toString()
				)
				return
			}
			val valid = if (manager.adManager.manager.networkMonitor.isOnline() && !configured.contains(AdFormat.NATIVE)) {
				// A banner size without a width counts as valid.
				var missingWidth = false
				if (configured.contains(AdFormat.BANNER) && groupPlacement != null) {
					val fallback = groupPlacement.extrasValue
						?.merge(manager.adManager.config.settings.defaultConnection())
						?.fallbackOrNull()
					if (fallback != null) {
						val sizes = fallback.sizes
						missingWidth = sizes.portraitSize.width == null ||
							sizes.landscapeSize.let { it != null && it.width == null }
					}
				}
				missingWidth || manager.adManager.hasReadyAds(groupPlacement, configured)
			} else {
				true
			}
			// An active state bound to the same owner and placement hands its tasks to the new slot.
			val existing = manager.viewStates[container]
				?.takeIf { it.tasks.active && it.container?.owner === owner && it.container?.name == placement && it.container?.title == name }
			manager.releaseGroup(container, StringDecoder.decode(byteArrayOf(),
				byteArrayOf()))
			if (!manager.viewStates.containsKey(container)) {
				val slot = AdSlot(owner, placement, name, format, session, adId, valid)
				val callback = ViewLifecycleObserver(manager, container, slot)
				slot.callback = callback
				manager.getOrCreateState(container).container = slot
				if (existing != null) {
					manager.getOrCreateState(container).tasks = existing.tasks
					manager.getOrCreateState(container).attached = existing.attached
				}
				manager.attachLayoutListeners(container)
				container.visibility = if (existing != null || !valid) View.GONE else View.INVISIBLE
				owner.lifecycle.addObserver(callback)
				if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
					AdLogger.nativeChannel.debug(
						TextBuilder.concatThree(
							StringDecoder.decode(byteArrayOf(),
								byteArrayOf()),
							placement,
							StringDecoder.decode(byteArrayOf(),
								byteArrayOf())
						).append(container.javaClass.simpleName)
							.append(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.append(owner.lifecycle.currentState)
							.append(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.toString()
					)
				} else {
					manager.loadGroup(container)
				}
			} else {
				val current = manager.viewStates[container]?.container?.value
				if (current != adId && adId != null) {
					manager.pendingAds.remove(adId)
				}
			}
		}

		fun finishRequest(
			manager: AdViewManager,
			container: ViewGroup,
			state: ViewState,
			callbackHolder: Ref.ObjectRef<TimedLoader>,
			current: AdRequestConfig,
			session: LoadedAd?,
			registrar: AdCallbackRegistrar,
			hostGroup: ViewGroup,
			slot: AdSlot,
			event: Event
		) {
			val stored = manager.viewStates[container]
			if (stored === state && state.callback === callbackHolder.element) {
				state.callback = null
				if (isCurrentLoaded(manager, container, state, current, hostGroup, slot)) {
					if (manager.canRefresh(container)) {
						manager.refreshIfIdle(container)
					}
				}
			}
			AdLogger.nativeChannel.info(
				StringBuilder(StringDecoder.decode(byteArrayOf(),
					byteArrayOf()))
				.append(current.title)
				.append(StringDecoder.decode(byteArrayOf(),
					byteArrayOf()))
				.append(event)
				.append(StringDecoder.decode(byteArrayOf(),
					byteArrayOf()))
				.append(manager.viewStates[container]?.peekSession() == session)
				.toString()
			)
			registrar.dispatch(event)
		}

		fun findActivity(container: ViewGroup): Activity? {
			var context = container.context
			while (context is ContextWrapper) {
				if (context is Activity) return context
				val parentContext = context.baseContext
				if (parentContext === context) return null
				context = parentContext
			}
			return if (context is Activity) context else null
		}

		fun refreshIfReady(
			manager: AdViewManager,
			container: ViewGroup,
			state: ViewState,
			request: AdRequest2
		) {
			if (isSameCandidate(manager, container, state, request)) {
				manager.collapseAd(container)
			}
		}

		fun runGuarded(
			manager: AdViewManager,
			impressed: Ref.BooleanRef,
			impressionAd: AdHandle?,
			request: AdRequest2,
			container: ViewGroup,
			state: ViewState,
			value: String?,
			placement: String,
			name: String
		) {
			runCatching {
				if (isSameCandidate(manager, container, state, request)) {
					impressionAd?.bind(request.requestId)
				}
			}.onFailure { AdLogger.nativeChannel.error(
				StringDecoder.decode(byteArrayOf(),
					byteArrayOf()), it) }
			if (impressed.element) recordImpression(
				request, manager, container, value, placement, name, impressionAd, state
			)
		}

		fun resetGroup2(manager: AdViewManager, container: ViewGroup) {
			manager.releaseGroup(container, StringDecoder.decode(byteArrayOf(),
				byteArrayOf()))
		}

		fun getAdManager(manager: AdViewManager): AdSessionHook = manager.adManager

		fun createRect(): Rect = Rect()

		// Puts back the height saved in the state, once.
		fun restoreHeight(container: ViewGroup, state: ViewState) {
			val savedHeight = state.savedHeight
			if (savedHeight != null) {
				state.savedHeight = null
				val layoutParams = container.layoutParams
				if (layoutParams != null) {
					layoutParams.height = savedHeight
					container.layoutParams = layoutParams
				}
				container.minimumHeight = state.savedMinHeight
			}
		}

		// Removes the listener first so it is never registered twice.
		fun reattachPreDrawListener(container: ViewGroup, hook: PreDrawHook) {
			var viewTreeObserver: ViewTreeObserver? = container.viewTreeObserver
			if (!viewTreeObserver!!.isAlive) {
				viewTreeObserver = null
			}
			if (viewTreeObserver != null) {
				viewTreeObserver.removeOnPreDrawListener(hook.listener)
				viewTreeObserver.addOnPreDrawListener(hook.listener)
			}
		}

		fun releaseRequest(
			pending: Ref.BooleanRef,
			manager: AdViewManager,
			request: AdRequest2,
			label: String?,
			reason: String,
			allowRecycle: Boolean
		) {
			if (pending.element) {
				pending.element = false
				if (allowRecycle) {
					val selector = manager.adManager
					if (selector.manager.recycle(request)) {
						AdLogger.nativeChannel.info(
							StringBuilder(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
								.append(label ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
								.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
								.append(AdDescriber.describe(request))
								.append(StringDecoder.decode(byteArrayOf(),
									byteArrayOf()))
								.append(reason)
								.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
								.toString()
						)
						return
					}
				}
				AdLogger.nativeChannel.warn(
					StringBuilder(StringDecoder.decode(byteArrayOf(),
						byteArrayOf()))
						.append(label ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
						.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
						.append(AdDescriber.describe(request))
						.append(StringDecoder.decode(byteArrayOf(),
							byteArrayOf()))
						.append(reason)
						.append(StringDecoder.decode(byteArrayOf(),
							byteArrayOf()))
						.toString()
				)
				runCatching {
					request.config.destroy()
				}.onFailure {
					AdLogger.nativeChannel.warn(
						StringBuilder(StringDecoder.decode(byteArrayOf(),
							byteArrayOf()))
							.append(label ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
							.append(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.append(AdDescriber.describeError(it))
							.toString()
					)
				}
			}
		}

		fun destroyLoaded(pending: Ref.BooleanRef, ad: LoadedAd?) {
			if (pending.element) {
				pending.element = false
				runCatching {
					ad?.destroy()
				}.onFailure {
					AdLogger.nativeChannel.error(
						StringDecoder.decode(byteArrayOf(),
							byteArrayOf()), it)
				}
			}
		}
	}

	fun attachPendingAd(request: AdRequest2) {
		if (request.context.format == AdFormat.NATIVE || request.context.format == AdFormat.BANNER) {
			if (!adManager.manager.networkMonitor.isOnline() || adManager.manager.paused ||
				!adManager.config.settings.collapsibleEnabled() ||
				!adManager.manager.isEnabled() || !adManager.manager.adConfig4.collapsible
			) return
			val requests = listRequestedGroups()
			for (container in requests) {
				val group = container.first
				val state = viewStates[group] ?: continue
				val requestConfig = container.second
				val hasEmpty = group.childCount == 0
				if (!requestConfig.keywords.contains(request.context.format)) continue
				if (!hasEmpty) {
					if (request.context.format != AdFormat.NATIVE) continue
					if (state.state?.timeoutMillis == null) continue
				}
				if (state.currentJob != null || state.callback != null || !isShowable(group)) continue
				if (request.context.format == AdFormat.NATIVE && !isReady(group)) continue
				val groupPlacement = requestConfig.title
				val shouldPreload = groupPlacement?.let { adManager.config.placements[it] }
					?.let { adManager.manager.collectCandidates(it, requestConfig.keywords).contains(request.context) }
					?: true
				if (!shouldPreload) continue
				val pending = adManager.getShowableAds(requestConfig.keywords,
					requestConfig.title, System.currentTimeMillis(), group)
				if (pending.isEmpty() || pending.none { it.config === request.config }) continue
				if (hasEmpty) {
					AdLogger.nativeChannel.info(
						StringBuilder(StringDecoder.decode(byteArrayOf(),
							byteArrayOf()))
							.append(requestConfig.title ?: StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.append(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.append(request.context.format.key)
							.append(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.append(group.javaClass.simpleName)
							.append(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.toString()
					)
					applyResult(group, requestConfig.copy(timeoutMillis = resolveTimeout(requestConfig)))
				} else {
					tryPreload(group)
				}
			}
		}
	}
}
