package com.nornezo.aifox.model

data class AIGirlHint(
    val type: AIGirlHintType,
    val active: Boolean = true,
    val text: String? = null,
    val limit: Int? = null,
    val timeoutMillis: Long = 3000L,
    var shown: Boolean = false
) {
    val typeValue get() = type
    val textValue get() = text
    val timeoutValue get() = timeoutMillis

    companion object {
        // 创建 ResponseHint
        fun createResponseHint(
            active: Boolean,
            text: String,
            timeoutMillis: Long = 3000L
        ): AIGirlHint {
            return AIGirlHint(
                type = AIGirlHintType.ResponseHint,
                active = active,
                text = text,
                timeoutMillis = timeoutMillis
            )
        }

        // 创建 TipHint
        fun createTipHint(
            active: Boolean,
            text: String,
            timeoutMillis: Long = 3000L
        ): AIGirlHint {
            return AIGirlHint(
                type = AIGirlHintType.TipHint,
                active = active,
                text = text,
                timeoutMillis = timeoutMillis
            )
        }

        // 创建 ViolationHint
        fun createViolationHint(
            timeoutMillis: Long = 3000L
        ): AIGirlHint {
            return AIGirlHint(
                type = AIGirlHintType.ViolationHint,
                active = true,
                timeoutMillis = timeoutMillis
            )
        }
    }
}
