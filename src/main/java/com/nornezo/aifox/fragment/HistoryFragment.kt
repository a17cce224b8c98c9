package com.nornezo.aifox.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ChatMessageAdapter
import app.binding.ActivityRecentChatBinding
import app.robot.AppPrefs
import app.robot.RobotStateRecord
import app.util.StringDecoder
import chathistory.HistoryViewMode
import com.nornezo.aifox.activity.HomeActivity
import com.nornezo.aifox.activity.NewChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.popup.ChatItemPopup

/** The history tab: recent chats with characters and with girls; open, pin or delete one. */
class HistoryFragment : BaseBindingFragment<ActivityRecentChatBinding>(),
    ChatMessageAdapter.MessageActionListener, ChatItemPopup.ChatItemListener {

    enum class TAbNavigation { character, alGirl }

    val viewModel by viewModels<HistoryViewMode>()

    val recentChats = mutableListOf<RobotStateRecord>()
    val girlsChats = mutableListOf<RobotStateRecord>()
    var recentAdapter: ChatMessageAdapter? = null
    var girlsAdapter: ChatMessageAdapter? = null
    private var tab = TAbNavigation.alGirl

    fun currentTab(): TAbNavigation = tab

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityRecentChatBinding {
        return ActivityRecentChatBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rvChat.layoutManager = LinearLayoutManager(activity)
        recentAdapter = ChatMessageAdapter(recentChats, false).also { it.listener = this }
        girlsAdapter = ChatMessageAdapter(girlsChats, false).also { it.listener = this }
        binding.tabCharacter.setOnClickListener { switchTab(TAbNavigation.character) }
        binding.tabGirl.setOnClickListener { switchTab(TAbNavigation.alGirl) }
        binding.tvMoreGirls.setOnClickListener { (activity as? HomeActivity)?.selectTab(1) }
        loadData()
    }

    private fun switchTab(target: TAbNavigation) {
        tab = target
        updateUi()
    }

    fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val recent = viewModel.loadAllChat()
            val girls = viewModel.getGirlsChats()
            withContext(Dispatchers.Main) {
                loadDataCoroutine(recent, girls)
            }
        }
    }

    fun updateUi() {
        val girlsTab = tab == TAbNavigation.alGirl
        binding.tabGirl.isSelected = girlsTab
        binding.tabCharacter.isSelected = !girlsTab
        val adapter = if (girlsTab) girlsAdapter else recentAdapter
        if (binding.rvChat.adapter !== adapter) binding.rvChat.adapter = adapter else adapter?.notifyDataSetChanged()
        val empty = (if (girlsTab) girlsChats else recentChats).isEmpty()
        binding.layoutRecentEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvChat.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadData()
    }

    override fun onMenuClick(item: RobotStateRecord, position: Int) {
        val row = binding.rvChat.findViewHolderForAdapterPosition(position)?.itemView ?: return
        ChatItemPopup(requireContext(), this).show(row, item, position)
    }

    override fun onItemClick(item: RobotStateRecord, position: Int) {
        val intent = Intent(requireContext(), NewChatActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.typeValue.mapRobotId)
        startActivity(intent)
    }

    override fun onItemLongClick(view: View, item: RobotStateRecord, position: Int) {
        ChatItemPopup(requireContext(), this).show(view, item, position)
    }

    override fun onDelete(chat: RobotStateRecord, position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            deleteClickCoroutine(chat, position)
        }
    }

    override fun onPin(chat: RobotStateRecord, position: Int) {
        AppPrefs.addAiIndex(chat.typeValue.mapRobotId)
        loadData()
    }

    override fun onUnpin(chat: RobotStateRecord, position: Int) {
        AppPrefs.removeAiIndex(chat.typeValue.mapRobotId)
        loadData()
    }
}
