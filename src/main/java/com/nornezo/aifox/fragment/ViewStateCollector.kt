package com.nornezo.aifox.fragment

import app.robot.AdHelper as NewAiRobotsManager

internal class ViewStateCollector(private val f: DiscoveryFragment) {
    fun collect() {
        f.resetState()

        when (NewAiRobotsManager.loadState) {
            DiscoveryFragment.state.loading -> f.showLoading()
            DiscoveryFragment.state.fail -> f.showFailure()
            DiscoveryFragment.state.success -> f.showSuccess()
        }
    }
}
