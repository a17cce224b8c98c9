package com.nornezo.aifox.activity

internal fun HomeActivity.supplementFirst() {
    applySupplementFirst()
}
