package app.robot

/** 亲密度弹窗状态记录（按机器人名称，Gson 存于 AppPrefs.lastInput） */
data class RecordState(
    val label: String,
    var visible: Boolean,
    var locked: Boolean,
    var expanded: Boolean,
    var count: Int
)
