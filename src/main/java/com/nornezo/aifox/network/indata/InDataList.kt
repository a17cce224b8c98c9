package com.nornezo.aifox.network.indata

import androidx.annotation.Keep

@Keep
class InDataList {
    var type_id = 0

    var page = 1

    var pageSize = 299

    companion object {

        fun create(typeId: Int): InDataList {
            return InDataList().apply { type_id = typeId }
        }
    }
}
