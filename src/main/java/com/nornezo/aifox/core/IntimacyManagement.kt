package com.nornezo.aifox.core

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.robot.AppPrefs
import app.robot.RecordState
import com.blankj.utilcode.util.IntentUtils
import com.bumptech.glide.Glide
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.GirlDetailsActivity
import com.nornezo.aifox.network.output.RobotConfig
import com.tencent.qgame.animplayer.util.ScaleType
import app.chat.model.RobotIntimacy
import app.chat.model.TaskState
import app.binding.DialogCongratulationsNewBinding
import app.binding.DowngradeDialogBinding
import app.binding.IntimacyLayoutBinding
import com.bumptech.glide.request.RequestOptions
import effects.TextEffects
import app.ui.AffinityLevels
import app.ui.ImageCacheHelper
import app.util.StringDecoder
import app.adapter.IntimacyLevelAdapter

object IntimacyManagement {

    /**
     * 显示亲密度弹窗
     *
     * @param anchor 父布局，用来显示弹窗
     * @param inflater LayoutInflater
     * @param config 机器人配置
     * @param robotIntimacy 亲密度对象
     * @param chatEnabled 是否可以聊天
     * @param chatThreeDaysEnabled 是否可以连续聊天3天
     * @param initialTasks 初始任务状态
     * @param onNavigateToChat 关闭弹窗后执行的回调
     * @param onTaskPointsReward 完成任务领取积分回调
     * @param onTaskSaveAndShare 分享任务回调
     */
    fun showIntimacyPopup(
        anchor: View,
        inflater: LayoutInflater,
        config: RobotConfig,
        robotIntimacy: RobotIntimacy?,
        chatEnabled: Boolean,
        chatThreeDaysEnabled: Boolean,
        initialTasks: TaskState,
        onNavigateToChat: () -> Unit,
        onTaskPointsReward: (rewardPoints: Int, initialTasks: TaskState) -> Unit,
        onTaskSaveAndShare: (initialTasks: TaskState) -> Unit
    ) {
        // 序列化初始任务（结果未使用）
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Gson().toJson(initialTasks)

        val binding = IntimacyLayoutBinding.inflate(inflater)
        val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow.animationStyle = R.style.BottomPopupAnim

        TextEffects.animateIn(binding.ivmmk, 600)
        TextEffects.animateIn(binding.tmm, 600)
        Glide.with(anchor.context).load(config.getAvatarImage()).apply(RequestOptions().circleCrop())
            .into(binding.botHead)
        ImageCacheHelper.loadCachedImage(anchor.context, binding.imageHead)

        // 亲密度和任务数据
        var currentIntimacy = robotIntimacy?.intimacyPoints ?: 0
        var tasks = initialTasks

        binding.intimacy.text = currentIntimacy.toString()
        binding.btnGoChat.setOnClickListener { popupWindow.dismiss() }
        binding.btnGoGift.setOnClickListener {
            popupWindow.dismiss()
            onNavigateToChat()
        }
        binding.btnUnlockImage.setOnClickListener {
            popupWindow.dismiss()
            val i = Intent(anchor.context, GirlDetailsActivity::class.java)
            i.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), config)
            anchor.context.startActivity(i)
        }

        updateActionText(binding.tvTweChat, tasks.isTweChatClaim, chatEnabled)
        updateActionText(binding.btnChatDay3, tasks.isThreeChatClaim, chatThreeDaysEnabled)
        updateActionText(binding.btnShare, tasks.isShareClaim, tasks.isShareSuccess)
        updateActionText(binding.btnToFollow, tasks.isFollowClaim, tasks.isFollow)


        isPopupShowing = true
        // 点击事件
        binding.tvTweChat.setOnClickListener {
            if (tasks.isTweChatClaim) return@setOnClickListener
            if (chatEnabled) {
                tasks.isTweChatClaim = true
                onTaskPointsReward(50, tasks)
                currentIntimacy += 50
                binding.intimacy.text = currentIntimacy.toString()
                updateActionText(binding.tvTweChat, tasks.isTweChatClaim, true)
            } else {
                popupWindow.dismiss()
            }
        }
        binding.btnChatDay3.setOnClickListener {
            if (tasks.isThreeChatClaim) return@setOnClickListener
            if (chatThreeDaysEnabled) {
                tasks.isThreeChatClaim = true
                onTaskPointsReward(150, tasks)
                currentIntimacy += 150
                binding.intimacy.text = currentIntimacy.toString()
                updateActionText(binding.btnChatDay3, tasks.isThreeChatClaim, true)

            } else {
                popupWindow.dismiss()
            }
        }
        binding.btnShare.setOnClickListener {
            if (tasks.isShareClaim) return@setOnClickListener
            if (tasks.isShareSuccess) {
                tasks.isShareClaim = true
                onTaskPointsReward(50, tasks)
                currentIntimacy += 50
                binding.intimacy.text = currentIntimacy.toString()
                updateActionText(binding.btnShare, tasks.isShareClaim, true)
            } else {
                anchor.context.startActivity(IntentUtils.getShareTextIntent(it.context.getString(R.string.share_robot_ai, config.name)))
                tasks.isShareSuccess = true
                updateActionText(binding.btnShare, tasks.isShareClaim, true)
                onTaskSaveAndShare(tasks)
            }
        }
        binding.btnToFollow.setOnClickListener {
            if (tasks.isFollowClaim) return@setOnClickListener
            if (tasks.isFollow) {
                tasks.isFollowClaim = true
                onTaskPointsReward(15, tasks)
                currentIntimacy += 15
                binding.intimacy.text = currentIntimacy.toString()
                updateActionText(binding.btnToFollow, tasks.isFollowClaim, true)
            } else {
                popupWindow.dismiss()
            }

        }

        val data = findRecord(config.name!!)
        if (data.locked) {
            binding.tvHomepage.text =
                String.format(anchor.context.getString(R.string.view_homepage_1_1), null)
            binding.tvHomepageGo.setText(R.string.intimacy_receive_already)
            binding.tvHomepageGo.setBackgroundResource(R.drawable.bg_go)
        } else if (data.expanded) {
            binding.tvHomepage.text =
                String.format(anchor.context.getString(R.string.view_homepage_1_1), null)
            binding.tvHomepageGo.setText(R.string.intimacy_receive)
        } else {
            binding.tvHomepage.text =
                String.format(anchor.context.getString(R.string.view_homepage_1_1), null)
            binding.tvHomepageGo.setText(R.string.intimacy_go)
        }

        binding.tvHomepageGo.setOnClickListener {
            if (data.locked) return@setOnClickListener
            if (data.expanded) {
                data.locked = true
                onTaskPointsReward(15, tasks)
                currentIntimacy += 15
                binding.intimacy.text = currentIntimacy.toString()
                binding.tvHomepageGo.setText(R.string.intimacy_receive_already)
                binding.tvHomepageGo.setBackgroundResource(R.drawable.bg_go)
                markClaimed(config.name!!)
            } else {
                val i = Intent(anchor.context, GirlDetailsActivity::class.java)
                i.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), config)
                anchor.context.startActivity(i)
                markGoDetails(config.name!!)
                popupWindow.dismiss()
            }
        }

        if (data.visible) {
            binding.tvThreeChat.text =
                String.format(anchor.context.getString(R.string.go_to_chat_topic), null)
            binding.tvThreeChatGo.setText(R.string.intimacy_receive_already)
            binding.tvThreeChatGo.setBackgroundResource(R.drawable.bg_go)
        } else if (data.count >= 3) {
            binding.tvThreeChat.text =
                String.format(anchor.context.getString(R.string.go_to_chat_topic), null)
            binding.tvThreeChatGo.setText(R.string.intimacy_receive)
        } else {
            binding.tvThreeChat.text =
                String.format(anchor.context.getString(R.string.go_to_chat_topic), "${data.count}")
            binding.tvThreeChatGo.setText(R.string.intimacy_go)
        }

        binding.tvThreeChatGo.setOnClickListener {
            if (data.visible) return@setOnClickListener
            if (data.count >= 3) {
                data.visible = true
                onTaskPointsReward(15, tasks)
                currentIntimacy += 15
                binding.intimacy.text = currentIntimacy.toString()
                binding.tvThreeChatGo.setText(R.string.intimacy_receive_already)
                binding.tvThreeChatGo.setBackgroundResource(R.drawable.bg_go)
                markReceived(config.name!!)
            } else {
                popupWindow.dismiss()
            }
        }

        popupWindow.setOnDismissListener {
            isPopupShowing = false
        }

        val listData = AffinityLevels.INSTANCE.phraseTable(config.id)

        val adapter = IntimacyLevelAdapter(config, robotIntimacy?.level ?: 1, listData)
        binding.ivGrade.layoutManager = LinearLayoutManager(anchor.context, LinearLayoutManager.HORIZONTAL, false)
        binding.ivGrade.adapter = adapter
        binding.ivGrade.hasFixedSize()
        adapter.notifyDataSetChanged()
        val index = (robotIntimacy?.level ?: 1) - 1
        binding.ivGrade.scrollToPosition(index)

        binding.back.setOnClickListener { popupWindow.dismiss() }

        // 显示弹窗
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)


    }

    // 设置任务按钮文案
    fun updateActionText(view: TextView, taskClaim: Boolean, chat: Boolean) {
        when {
            taskClaim -> {
                view.setText(R.string.intimacy_receive_already)
                view.setBackgroundResource(R.drawable.bg_go)
            }

            chat -> {
                view.setText(R.string.intimacy_receive)
            }

            else -> {
                view.setText(R.string.intimacy_go)
            }
        }
    }


    /*** 标记：弹窗正在显示*/
    private var popupShowing = false

    /**
     * 是否已经显示弹窗
     */
    var isPopupShowing: Boolean
        get() = popupShowing
        set(value) {
            popupShowing = value
        }



    /**
     * [showAnimPopup]：显示动画弹窗（显示等级下降的原因）
     *
     * @param activity 当前 Activity
     * @param level 等级
     * @param max 最大亲密度
     */
    fun showAnimPopup(
        activity: Activity,
        level: Int,
        max: Int
    ) {
        if (activity.isFinishing || activity.isDestroyed) return
        val binding = DowngradeDialogBinding.inflate(LayoutInflater.from(activity))
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
        }
        // 设置阴影背景色
        val layoutParams = activity.window.attributes
        layoutParams.alpha = 0.5f
        activity.window.attributes = layoutParams
        popupWindow.setOnDismissListener {
            val layoutParams = activity.window.attributes
            layoutParams.alpha = 1.0f
            activity.window.attributes = layoutParams
        }
        // 在显示窗口之前添加点击事件
        binding.okButton.setOnClickListener {
            popupWindow.dismiss()
        }

        val text = AffinityLevels.INSTANCE.phrase(level, max)
        binding.tip.setText(text.secondPhrase)
        binding.textView.text =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + max

        popupWindow.showAtLocation(
            activity.window.decorView,
            Gravity.CENTER, 0, 0
        )

        binding.animView.setScaleType(ScaleType.FIT_CENTER)
        binding.animView.setLoop(Integer.MAX_VALUE)
        binding.animView.startPlay(
            activity.assets,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * [showConfirmPopup]：显示确认弹窗
     *
     * @param activity 当前 Activity
     * @param level 等级
     * @param max 最大亲密度
     */
    fun showConfirmPopup(
        activity: Activity,
        level: Int,
        max: Int,
        onConfirm: () -> Unit
    ) {
        if (activity.isFinishing || activity.isDestroyed) return
        val binding = DialogCongratulationsNewBinding.inflate(LayoutInflater.from(activity))
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
        }
        // 设置阴影背景色
        val layoutParams = activity.window.attributes
        layoutParams.alpha = 0.5f
        activity.window.attributes = layoutParams
        popupWindow.setOnDismissListener {
            val layoutParams = activity.window.attributes
            layoutParams.alpha = 1.0f
            activity.window.attributes = layoutParams
        }

        // 在显示窗口之前添加点击事件
        binding.ok.setOnClickListener {
            popupWindow.dismiss()
            onConfirm.invoke()
        }

        val text = AffinityLevels.INSTANCE.phrase(level, max)
        binding.tip.setText(text.thirdPhrase)
        binding.textView.text =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + max

        popupWindow.showAtLocation(
            activity.window.decorView,
            Gravity.CENTER, 0, 0
        )
    }


    /**
     * [incrementCount]：增加聊天次数
     *
     * @param label 机器人名称
     */
    fun incrementCount(label: String) {
        val list = loadRecords()

        val existing = list.find { it.label == label }
        if (existing != null) {
            if (existing.count >= 3) return   // 已达到 3 → 不再累加
            existing.count += 1
            AppPrefs.lastInput = Gson().toJson(list)
        } else {
            list.add(RecordState(label, false, false, false, 1))
            AppPrefs.lastInput = Gson().toJson(list)
        }
    }


    /**
     * [clearStorage]：清除本地存储的所有记录
     */
    fun clearStorage() {
        // 清空列表
        AppPrefs.lastInput = ""
    }

    /**
     * [loadRecords]：加载本地存储的弹窗状态记录
     *
     * @return MutableList<RecordState>    弹窗状态记录列表
     */
    private fun loadRecords(): MutableList<RecordState> {
        val json = AppPrefs.lastInput
        if (json.isNullOrEmpty()) {
            return mutableListOf()
        }
        val type = object : TypeToken<List<RecordState>>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * [findRecord]：根据标签查找弹窗状态记录
     *
     * @param label 标签
     * @return RecordState       弹窗状态记录
     */
    private fun findRecord(label: String): RecordState {
        val list = loadRecords()
        return list.find { it.label == label } ?: RecordState(label, false, false, false, 0)
    }

    /**
     * [markReceived]：标记为已接收第二个弹窗
     *
     * @param label 标签
     */
    private fun markReceived(label: String) {
        val list = loadRecords()
        for (r in list) {
            if (r.label == label) {
                r.visible = true
                AppPrefs.lastInput = Gson().toJson(list)
                break
            }
        }
    }

    /**
     * [markClaimed]：标记为已领取第二个弹窗
     *
     * @param label 标签
     */
    private fun markClaimed(label: String) {
        val list = loadRecords()
        for (r in list) {
            if (r.label == label) {
                r.locked = true
                AppPrefs.lastInput = Gson().toJson(list)
                break
            }
        }
    }

    /**
     * [markGoDetails]：标记为去过详情页
     *
     * @param label 标签
     */
    private fun markGoDetails(label: String) {
        val list = loadRecords()
        val existing = list.find { it.label == label }
        if (existing != null) {
            existing.expanded = true
            AppPrefs.lastInput = Gson().toJson(list)
        } else {
            list.add(RecordState(label, false, false, true, 0))
            AppPrefs.lastInput = Gson().toJson(list)
        }
    }
}
