package com.nornezo.aifox.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ChatMessageAdapter
import app.binding.ActivityRecentChatBinding
import app.robot.AppPrefs
import app.robot.RobotStateRecord
import app.ui.LocaleHelper
import app.util.StringDecoder
import chathistory.HistoryViewMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.popup.ChatItemPopup

/** Recent chats as a screen of its own: characters and girls, open, pin or delete one. */
class RecentChatActivity : AppCompatActivity(), ChatMessageAdapter.MessageActionListener, ChatItemPopup.ChatItemListener {

    enum class TAbNavigation { character, alGirl }

    val binding by lazy { ActivityRecentChatBinding.inflate(layoutInflater) }
    val viewModel by viewModels<HistoryViewMode>()

    val chats = mutableListOf<RobotStateRecord>()
    val girlChats = mutableListOf<RobotStateRecord>()
    var chatAdapter: ChatMessageAdapter? = null
    var girlAdapter: ChatMessageAdapter? = null
    var currentTab = TAbNavigation.alGirl

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        chatAdapter = ChatMessageAdapter(chats, false).also { it.listener = this }
        girlAdapter = ChatMessageAdapter(girlChats, false).also { it.listener = this }
        binding.tabCharacter.setOnClickListener { currentTab = TAbNavigation.character; updateUi() }
        binding.tabGirl.setOnClickListener { currentTab = TAbNavigation.alGirl; updateUi() }
        loadData()
    }

    fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val recent = viewModel.loadAllChat()
            val girls = viewModel.getGirlsChats()
            withContext(Dispatchers.Main) {
                chats.clear()
                chats.addAll(recent)
                girlChats.clear()
                girlChats.addAll(girls)
                updateUi()
            }
        }
    }

    fun updateUi() {
        val girlsTab = currentTab == TAbNavigation.alGirl
        binding.tabGirl.isSelected = girlsTab
        binding.tabCharacter.isSelected = !girlsTab
        val adapter = if (girlsTab) girlAdapter else chatAdapter
        if (binding.rvChat.adapter !== adapter) binding.rvChat.adapter = adapter else adapter?.notifyDataSetChanged()
        val empty = (if (girlsTab) girlChats else chats).isEmpty()
        binding.layoutRecentEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvChat.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onMenuClick(item: RobotStateRecord, position: Int) {
        val row = binding.rvChat.findViewHolderForAdapterPosition(position)?.itemView ?: return
        ChatItemPopup(this, this).show(row, item, position)
    }

    override fun onItemClick(item: RobotStateRecord, position: Int) {
        val intent = Intent(this, NewChatActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.typeValue.mapRobotId)
        startActivity(intent)
    }

    override fun onItemLongClick(view: View, item: RobotStateRecord, position: Int) {
        ChatItemPopup(this, this).show(view, item, position)
    }

    override fun onDelete(chat: RobotStateRecord, position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.refreshChat(chat.typeValue.mapRobotId)
            if (currentTab == TAbNavigation.alGirl) showDialogDelete(position) else deleteChat(position)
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
