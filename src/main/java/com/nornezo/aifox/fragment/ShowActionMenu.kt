package com.nornezo.aifox.fragment

import ui.popup.ActionPopup

suspend fun showActionMenu(fragment: GirlsChatFragment) {
    fragment.activity?.let {
        ActionPopup(
            it,
            fragment.getChatRequestCheck().session?.level ?: 1,
        ).showAt(fragment.binding.llAction)
            .setListener(ActionMenuCallback(fragment))
    }
}
