package com.nornezo.aifox.fragment

import ui.popup.ActionPopup

suspend fun showActionMenu(fragment: GirlsChatFragment) {
    fragment.activity?.let {
        ActionPopup(
            it,
            fragment.getChatRequestCheck().sessionPosition,
        ).showAt(fragment.binding.llAction)
            .setListener(ActionMenuCallback(fragment))
    }
}
