package com.nornezo.aifox.fragment

class HistoryEvent(code: Int) {
    companion object {
        const val EVENT_CODE_100 = 100
        const val EVENT_CODE_101 = 101
        const val EVENT_CODE_102 = 102
        const val EVENT_CODE_103 = 103
        const val EVENT_CODE_104 = 104
        const val EVENT_CODE_105 = 105
        const val EVENT_CODE_106 = 106
    }

    var payload: Any? = null
    var code: Int

    init {
        this.code = code
    }
}
