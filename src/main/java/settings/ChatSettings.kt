package settings

import app.robot.AppPrefs
import app.util.StringDecoder

/** The chat energy (stamina) spent on actions and bought with diamonds or rewards; stored in AppPrefs' MMKV. */
class ChatSettings(private val limits: ChatLimits, private val defaultStamina: Int) {
    private val staminaKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    var stamina: Int = defaultStamina
        private set

    fun reload() {
        stamina = AppPrefs.getKv()?.decodeInt(staminaKey, defaultStamina) ?: defaultStamina
    }

    fun currentEnergy(): Int = stamina

    fun consumeEnergy(amount: Int) = save(stamina - amount)

    fun addStamina(amount: Int) = save(stamina + amount)

    private fun save(value: Int) {
        stamina = limits.clamp(value)
        AppPrefs.getKv()?.encode(staminaKey, stamina)
    }
}
