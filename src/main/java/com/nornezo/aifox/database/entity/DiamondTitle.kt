package com.nornezo.aifox.database.entity

enum class DiamondTitle {
    AdReward, Sign, BuyChats, BuyInspiration, BuyContinueTalk, BuyRegenerate, BuyDiamond, UnlockImage, Gift, SendAction, BuyEnergy, UnlockRobot, RedeemCode
}
