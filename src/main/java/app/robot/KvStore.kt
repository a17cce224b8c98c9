package app.robot

import com.tencent.mmkv.MMKV
import app.util.StringDecoder

object KvStore {

    var store: MMKV? = MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0x2, StringDecoder.decode(byteArrayOf(), byteArrayOf()))


    fun getValue(i: Int): String? = store?.decodeString(i.toString())

    fun putValue(i: Int, s: String) {
        if (s != getValue(i)) {
            store?.encode(i.toString(), s)
        }
    }

}
