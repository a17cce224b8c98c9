package app.robot

import com.nornezo.aifox.core.GirlSetType

data class GirlSetState(
    val girlSetType: GirlSetType
) {
    /**
     * Returns the [GirlSetType] associated with this state.
     * This is a convenience property for accessing [girlSetType].
     */
    val type: GirlSetType
        get() = girlSetType
}
