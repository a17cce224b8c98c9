package com.nornezo.aifox.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.StringDecoder
import com.nornezo.aifox.core.AiRobotConfig
import com.nornezo.aifox.fragment.FunctionRobotFragment
import com.nornezo.aifox.fragment.GirlsChatFragment
import com.nornezo.aifox.network.output.RobotConfig

/**
 * The pager of characters: one chat page per girl (RobotConfig), then one per other robot (AiRobotConfig),
 * in the order NewChatActivity.getPageIndexForRobotId counts them.
 */
class RobotChatPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val robots: List<RobotConfig>,
    val functionRobots: List<AiRobotConfig>,
    val showBack: Boolean = true,
    val type: RobotChatAdapterType = RobotChatAdapterType.chat
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    enum class RobotChatAdapterType { home, chat }

    override fun getItemCount(): Int = robots.size + functionRobots.size

    override fun createFragment(position: Int): Fragment {
        val args = Bundle()
        // the page's arguments: the robot's key and whether the page shows its back button
        val fragment: Fragment = if (position < robots.size) {
            args.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robots[position].id.toString())
            GirlsChatFragment()
        } else {
            args.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), functionRobots[position - robots.size].id)
            FunctionRobotFragment()
        }
        args.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showBack)
        fragment.arguments = args
        return fragment
    }

    /** The robot shown at [position]: a RobotConfig or an AiRobotConfig, null past the end. */
    fun getPageItem(position: Int): Any? =
        if (position < robots.size) robots.getOrNull(position) else functionRobots.getOrNull(position - robots.size)

    fun getItemAt(position: Int): Any? = getPageItem(position)
}
