package app.robot

import android.app.Application
import android.text.TextUtils
import app.ads2.AdDialogHelper
import app.util.StringDecoder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.nornezo.aifox.core.RedeemCodeManager
import com.nornezo.aifox.model.AIGirlHint
import com.tencent.mmkv.MMKV
import com.evmenex.vanix.SuperAd
import java.util.Date
import java.util.Locale
import kotlin.random.Random

object AppPrefs {

    @JvmField
    var kv: MMKV? = null

    var app: Application? = null

    @JvmField
    val guideShownKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val soundEnabledKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val deviceIdKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val installTimeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val lastSelectionKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val languageKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val lastInputKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val favoriteSetKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val counterPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val aiCounterKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val tutorialCountKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val tutorialSeenKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val promptShownKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val rateShownKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val vibrateEnabledKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val openCountKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val premiumKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val trialKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val lastTimestampKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun init(application: Application) {
        app = application
        MMKV.initialize(application)
        // 2 = multi-process mode
        kv = MMKV.mmkvWithID(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    // Dynamic key helpers
    @JvmStatic
    fun getCountFor(key: String): Int =
        kv?.decodeInt(key + StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0

    @JvmStatic
    fun setCountFor(key: String, value: Int) {
        kv?.encode(key + StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    fun setConsent(consent: Boolean) {
        AdDialogHelper.setConsent(consent)

        SuperAd.setBackgroundState(consent)
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), consent)
    }

    @JvmStatic
    fun isSoundEnabled() = kv?.decodeBool(soundEnabledKey, true) ?: true
    @JvmStatic
    fun setSoundEnabled(enabled: Boolean) {
        kv?.encode(soundEnabledKey, enabled)
    }
    @JvmStatic
    fun isVibrateEnabled() = kv?.decodeBool(vibrateEnabledKey, true) ?: true
    @JvmStatic
    fun setVibrateEnabled(enabled: Boolean) {
        kv?.encode(vibrateEnabledKey, enabled)
    }

    fun getDeviceId(): String {
        val saved = kv?.decodeString(deviceIdKey, null)
        if (saved == null) {
            val id = generateRandomId()
            kv?.encode(deviceIdKey, id)
            return id
        }
        return saved
    }

    fun refreshDeviceId() {
        if (NetworkUtils.isConnected()) {
            kv?.encode(deviceIdKey, generateRandomId())
        }
    }
    fun generateRandomId(): String {
        val t = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return buildString {
            repeat(7) {
                append(t[t.indices.random(Random)])
            }
        }
    }
    @JvmStatic
    fun setLastInput(input: String) {
        kv?.encode(lastInputKey, input)
    }
    @JvmStatic
    fun getLastInput(): String? = kv?.decodeString(lastInputKey, "")

    fun getInstallTime() = kv?.decodeLong(installTimeKey, Date().time) ?: Date().time
    fun setInstallTime(ms: Long) {
        kv?.encode(installTimeKey, ms)
    }

    @JvmStatic
    fun getSubmitCount() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    @JvmStatic
    fun setSubmitCount(value: Int) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    @JvmStatic
    fun incrementSubmitCount() {
        kv?.let {
            val count = it.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), count + 1)
        }
    }

    @JvmStatic
    fun getFavoriteSet(): MutableSet<String>? = kv?.decodeStringSet(favoriteSetKey, null)?.toMutableSet()

    @JvmStatic
    fun addFavorite(scenarioId: String) {
        val set = getFavoriteSet()
        val setTemp = if (set.isNullOrEmpty()) {
            mutableSetOf<String>()
        } else {
            set
        }
        setTemp.add(scenarioId)
        kv?.encode(favoriteSetKey, setTemp)
    }

    fun getFavoriteList(): MutableList<Int> {
        val raw = kv?.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
        if (raw.isNullOrEmpty()) return mutableListOf()
        return raw.split(StringDecoder.decode(byteArrayOf(-99), byteArrayOf()))
            .filter { it.isNotBlank() }.map { it.toInt() }.toMutableList()
    }

    fun addFavoriteIndex(index: Int) {
        val list = getFavoriteList()
        list.add(index)
        kv?.encode(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            list.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
    }
    fun removeFavorite(index: Int) {
        val list = getFavoriteList()
        list.remove(index)
        kv?.encode(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            list.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
    }
    // ── AI index ──────────────────────────────────────────────────────────────

    fun getAiList(): MutableList<Int> {
        val raw = kv?.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
        if (raw.isNullOrEmpty()) return mutableListOf()
        return raw.split(StringDecoder.decode(byteArrayOf(-91), byteArrayOf()))
            .filter { it.isNotBlank() }.map { it.toInt() }.toMutableList()
    }

    fun addAiIndex(index: Int) {
        val list = getAiList()
        list.add(index)
        kv?.encode(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            list.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
    }

    fun removeAiIndex(index: Int) {
        val list = getAiList()
        list.remove(index)
        kv?.encode(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            list.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
    }

    // Last selection (-100 by default)
    fun getLastSelection() = kv?.decodeInt(lastSelectionKey, -100) ?: -100
    fun setLastSelection(value: Int) {
        kv?.encode(lastSelectionKey, value)
    }

    // language
    fun getLanguage(): String? = kv?.decodeString(languageKey, Locale.getDefault().language)
    fun setLanguage(lang: String) {
        kv?.encode(languageKey, lang)
    }
    fun clearLanguage() {
        kv?.remove(languageKey)
    }

    fun getLastLanguage(): String =
        kv?.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    fun setLastLanguage(lang: String) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), lang)
    }

    fun getHint(index: Int): AIGirlHint? {
        val json = kv?.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index, "") ?: ""
        if (TextUtils.isEmpty(json)) return null
        return GsonUtils.fromJson<AIGirlHint>(json, GsonUtils.getType(AIGirlHint::class.java))
    }

    fun saveHint(index: Int, hint: AIGirlHint) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index, GsonUtils.toJson(hint))
    }

    fun getPageIndex() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    fun setPageIndex(value: Int) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    fun getVoiceIndex() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    fun setVoiceIndex(value: Int) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    fun getModelIndex() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    fun setModelIndex(value: Int) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    fun getStyleIndex() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    fun setStyleIndex(value: Int) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    @JvmStatic
    fun getAiCounter() = kv?.decodeInt(aiCounterKey, 0) ?: 0
    @JvmStatic
    fun incrementAiCounter() {
        kv?.encode(aiCounterKey, getAiCounter() + 1)
    }

    fun getLastSyncTime() = kv?.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L) ?: 0L
    fun setLastSyncTime(value: Long) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    fun getLastAdTime() = kv?.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L) ?: 0L
    fun setLastAdTime(value: Long) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    fun getLastCheckTime() = kv?.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L) ?: 0L
    fun setLastCheckTime(value: Long) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    @JvmStatic
    fun getLastOpenTime() = kv?.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L) ?: 0L
    @JvmStatic
    fun setLastOpenTime(value: Long) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    @JvmStatic
    fun getOpenCount() = kv?.decodeInt(openCountKey, 0) ?: 0
    @JvmStatic
    fun incrementOpenCount() {
        kv?.encode(openCountKey, getOpenCount() + 1)
    }

    @JvmStatic
    fun isGuideShown() = kv?.decodeBool(guideShownKey, true) ?: true
    @JvmStatic
    fun setGuideShown(value: Boolean) {
        kv?.encode(guideShownKey, value)
    }

    fun isShowTips() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) ?: true
    fun setShowTips(value: Boolean) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    fun isShowBadge() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) ?: false
    fun setShowBadge(value: Boolean) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    fun isAutoPlay() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) ?: false
    fun setAutoPlay(value: Boolean) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    fun isFirstLaunch() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) ?: true
    fun setFirstLaunch(value: Boolean) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    fun hasRated() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    fun setHasRated(value: Boolean) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    fun isNewUser() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false

    fun isVipCached() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false

    fun setConsentEnabled(value: Boolean) {
        ChatConfig.enabled = value
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    @JvmStatic
    fun isNotificationsEnabled() =
        kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    @JvmStatic
    fun setNotificationsEnabled(value: Boolean) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    @JvmStatic
    fun isTutorialSeen() = kv?.decodeBool(tutorialSeenKey, true) ?: true
    @JvmStatic
    fun setTutorialSeen(value: Boolean) {
        kv?.encode(tutorialSeenKey, value)
    }

    @JvmStatic
    fun getTutorialCount() = kv?.decodeInt(tutorialCountKey, 0) ?: 0
    @JvmStatic
    fun incrementTutorialCount() {
        kv?.encode(tutorialCountKey, getTutorialCount() + 1)
    }

    @JvmStatic
    fun isRateShown() = kv?.decodeBool(rateShownKey, true) ?: true
    @JvmStatic
    fun setRateShown(value: Boolean) {
        kv?.encode(rateShownKey, value)
    }

    @JvmStatic
    fun isPromptShown() = kv?.decodeBool(promptShownKey, true) ?: true
    @JvmStatic
    fun setPromptShown(value: Boolean) {
        kv?.encode(promptShownKey, value)
    }

    @JvmStatic
    fun getRateCount() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    @JvmStatic
    fun incrementRateCount() {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getRateCount() + 1)
    }

    @JvmStatic
    fun getPromptCount() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    @JvmStatic
    fun incrementPromptCount() {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getPromptCount() + 1)
    }
    @JvmStatic
    fun resetPromptCount() {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    @JvmStatic
    fun getShowCount() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    @JvmStatic
    fun incrementShowCount() {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getShowCount() + 1)
    }
    @JvmStatic
    fun resetShowCount() {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    @JvmStatic
    fun getTotalCount() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0

    @JvmStatic
    fun getLastTimestamp() = kv?.decodeLong(lastTimestampKey, 0L) ?: 0L
    @JvmStatic
    fun setLastTimestamp(value: Long) {
        kv?.encode(lastTimestampKey, value)
    }

    @JvmStatic
    fun isPremium() = kv?.decodeBool(premiumKey, false) ?: false
    @JvmStatic
    fun setPremium(value: Boolean) {
        kv?.encode(premiumKey, value)
    }
    @JvmStatic
    fun isTrial() = kv?.decodeBool(trialKey, false) ?: false

    @JvmStatic
    fun setTrialFlag(value: Boolean) {
        kv?.encode(trialKey, value)
    }

    @JvmStatic
    fun isWithinPeriod(currentTimeInMillis: Long = System.currentTimeMillis()): Boolean {
        return RedeemCodeManager.isWithinPeriod(getLastTimestamp(), currentTimeInMillis)
    }

    @JvmStatic
    fun incrementCounterOf(key: String) {
        kv?.let {
            val currentValue = it.decodeInt(counterPrefix + key, 0)
            kv?.encode(counterPrefix + key, currentValue + 1)
        }
    }

    @JvmStatic
    fun getCounterOf(key: String) = kv?.decodeInt(counterPrefix + key, 0) ?: 0
    @JvmStatic
    fun getCounter() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    @JvmStatic
    fun setCounter(value: Int) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    @JvmStatic
    fun getStringOf(key: String): String? = kv?.decodeString(key, null)
    @JvmStatic
    fun setStringOf(key: String, value: String) {
        kv?.encode(key, value)
    }

    @JvmStatic
    fun getKv(): MMKV? = kv
    @JvmStatic
    fun getMmkv(): MMKV? = kv

    // subscription state recorded by the billing code (app.billing.AppServices); ChatConfig.isSupported() reads it
    private const val subscriptionActiveKey = "subscription_active"
    @JvmStatic
    fun setSubscriptionActive(active: Boolean) {
        kv?.encode(subscriptionActiveKey, active)
    }
    @JvmStatic
    fun isSubscriptionActive() = kv?.decodeBool(subscriptionActiveKey, false) ?: false

    // the ad-free flag that setConsent records
    @JvmStatic
    fun isAdFree() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false

    fun canShowBillingInterstitialAd() = !isAdFree() && !ChatConfig.isSupported()

    fun isSpecialOfferUser() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    fun setTrialAvailable(value: Boolean) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    fun setLastRechargeTime(ms: Long) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ms)
    }
    fun setLimitTime(ms: Long) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ms)
    }
    val sessionTime: Long
        get() = kv?.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L) ?: 0L
    fun setSessionTime(ms: Long) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ms)
    }
    val lastOfferDialogTime: Long
        get() = kv?.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L) ?: 0L
    val offerDialogCount: Int
        get() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    var recordPermissionRequestCount: Int
        get() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
        set(value) {
            kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    var offerStartTime: Long
        get() = kv?.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L) ?: 0L
        set(value) {
            kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    var hasOpenedMemberCenter: Boolean
        get() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
        set(value) {
            kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    fun markFullSubShown() {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    }

    // daily counters (DiamondPurchaseHelper.checkDailyReset)
    fun getChatCount() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -100) ?: -100
    fun setChatCount(value: Int) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    fun getLastResetDay() = kv?.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L) ?: 0L
    fun setLastResetDay(day: Long) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), day)
    }
    fun setCounterU(value: Int) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    fun setDailyClaimCount(value: Int) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    fun setLastRewardTime(ms: Long) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ms)
    }

    // gifts
    fun isFreeGiftAvailable() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) ?: true
    fun setFreeGiftAvailable(value: Boolean) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    val isFirstGiftFree: Boolean
        get() = isFreeGiftAvailable()

    // chat display flags (GirlsChatFragment)
    fun isPreviewHidden() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    fun isMuted() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    fun isLocked() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    fun isMaskHidden() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    fun getSecondarySetting() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    fun getTertiarySetting() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    fun getReadCount() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    fun setReadCount(value: Int) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    fun getHintFor(id: Int): AIGirlHint? = getHint(id)
    fun setHintFor(id: Int, hint: AIGirlHint) = saveHint(id, hint)

    var isLongNotificationEnabled: Boolean
        get() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) ?: true
        set(value) {
            kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }

    // analytics latches (AnalyticsHelper)
    @JvmStatic
    fun getStepCUnlock() = kv?.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    @JvmStatic
    fun setStepCUnlock(value: Int) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    @JvmStatic
    fun isOnceEventLogged() = kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    @JvmStatic
    fun setOnceEventLogged(value: Boolean) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    // property forms used by callers
    val language2: String?
        get() = kv?.decodeString(languageKey, null)
    val aiList: MutableList<Int>
        @JvmName("aiListValue") get() = getAiList()
    val favoriteList: MutableList<Int>
        @JvmName("favoriteListValue") get() = getFavoriteList()
    var lastInput: String?
        @JvmName("lastInputValue") get() = getLastInput()
        @JvmName("setLastInputValue") set(value) { setLastInput(value ?: "") }
    var lastLanguage: String
        @JvmName("lastLanguageValue") get() = getLastLanguage()
        @JvmName("setLastLanguageValue") set(value) { setLastLanguage(value) }
    // The store's exit offer was shown: counts it and keeps the time (read by offerDialogCount, lastOfferDialogTime)
    fun recordOfferDialogShown(time: Long) {
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), offerDialogCount + 1)
        kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), time)
    }
}
