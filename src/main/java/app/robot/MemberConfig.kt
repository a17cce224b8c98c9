package app.robot

import app.billing.AppServices

/** Whether the membership offer (member centre) is switched on, by the billing remote config. */
object MemberConfig {
    @JvmStatic
    fun isMemberEnabled(): Boolean = AppServices.isRemoteConfigEnabled()
}
