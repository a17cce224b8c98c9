package com.nornezo.aifox.fragment

import databinding.GirlsChatBinding
import ui.popup.ActionPopup

suspend fun showActionMenu(fragment: GirlsChatFragment) {
    fragment.activity?.let {
        ActionPopup(
            it,
            GirlsChatFragment.getChatRequestForLoad(fragment).sessionPosition,
        ).showAt((fragment.binding as GirlsChatBinding).llAction)
            .setListener(ActionMenuCallback(fragment))
    }
}
