package ui.popup

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PopupRobotActionBinding
import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.ChatConfig
import app.robot.DiamondPurchaseHelper
import app.robot.DiamondManager
import app.preset.Preset
import app.preset.getPresets
import app.util.StringDecoder
import com.blankj.utilcode.util.NetworkUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.database.entity.DiamondTitle

class ActionPopup(val activity: Activity, val level: Int) : PopupWindow() {

    interface ActionListener {
        fun onActionSelected(preset: Preset)
        fun isBusy(): Boolean
    }

    private var listener: ActionListener? = null

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    private val inflater: LayoutInflater = LayoutInflater.from(activity)
    private val binding = PopupRobotActionBinding.inflate(inflater)

    private val actions = getPresets()

    inner class ActionAdapter(
        private val context: Context, private val actions: List<Preset>
    ) : RecyclerView.Adapter<ActionAdapter.ActionViewHolder>() {

        // 定义动作项的视图类型
        private val actionViewType = 2
        private val freeViewType = 1

        // 持有条目视图的 ViewHolder
        inner class ActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameView: TextView = view.findViewById(R.id.tv_action_name)
            val exergyView: TextView = view.findViewById(R.id.tv_exergy)
            val iconView: ImageView = view.findViewById(R.id.ivImage)
            val unlockView: TextView = view.findViewById(R.id.unlock)
        }

        // 获取 actionViewType
        fun getActionViewType(): Int {
            return actionViewType
        }

        // 获取 freeViewType
        fun getFreeViewType(): Int {
            return freeViewType
        }

        override fun getItemViewType(position: Int): Int {
            // 根据位置判断返回的 Item 类型
            return if (actions[position].offsetX == 0) {
                freeViewType // 免费类别
            } else {
                actionViewType // 动作消耗钻石类别
            }
        }

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            val action = actions[position]
            holder.nameView.setText(action.width)
            holder.iconView.setImageResource(action.spacing)
            holder.exergyView.setText(action.height.toString())

            if (action.offsetY > level) {
                // 解锁等级所需
                holder.unlockView.text = context.getString(R.string.unlock_at_lv).replace(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), action.offsetY.toString()
                )
            } else {
                holder.unlockView.text = context.getString(R.string.action_item_unlocked)
            }

            //在这里设置钻石的数量，如果需要增加一个条目，那么view type需要加一个，然后在这里去做个保护
            if (holder.itemViewType != freeViewType && holder.itemViewType == actionViewType) {
                holder.itemView.findViewById<TextView>(R.id.tv_diamond_count).text =
                    action.offsetX.toString()
            }

            holder.itemView.setOnClickListener {
                AnalyticsLogger.logTaggedEvent(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ) + holder.absoluteAdapterPosition
                )
                if (listener?.isBusy() == true) {
                    Toast.makeText(
                        activity, activity.getString(R.string.robot_is_busy), Toast.LENGTH_SHORT
                    ).show()
                } else if (!NetworkUtils.isConnected()) {
                    Toast.makeText(
                        activity, activity.getString(R.string.no_network), Toast.LENGTH_LONG
                    ).show()
                } else if (action.offsetY > level) {
                    Toast.makeText(
                        activity, activity.getString(R.string.not_level), Toast.LENGTH_LONG
                    ).show()
                } else if (ChatConfig.config.currentEnergy() < action.height) {
                    EnergyPurchasePopup(activity, 1).showAsDropDown(activity.window.decorView)
                    dismiss()
                } else if (DiamondManager.getDiamondCap() < action.offsetX) {
                    DiamondPurchaseHelper.showDiamondDialog(
                        activity, activity.window.decorView
                    ) {

                    }
                    dismiss()
                } else {
                    // 扣除钻石
                    DiamondManager.spendDiamonds(action.offsetX, DiamondTitle.SendAction)
                    ChatConfig.config.consumeEnergy(action.height)
                    binding.energySeekBar.setProgress(ChatConfig.config.currentEnergy())
                    listener?.onActionSelected(action)
                    dismiss()
                }
            }
        }

        override fun getItemCount() = actions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            // 根据不同的 viewType 返回对应的 ViewHolder
            return when (viewType) {
                freeViewType -> {
                    val view = inflater.inflate(R.layout.item_action_free, parent, false)
                    ActionViewHolder(view)
                }

                actionViewType -> {
                    val view = inflater.inflate(R.layout.item_action, parent, false)
                    ActionViewHolder(view)
                }

                else -> {
                    val view = inflater.inflate(R.layout.item_action_free, parent, false)
                    ActionViewHolder(view)
                }
            }
        }
    }


    init {
        setContentView(binding.root)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = 0
        binding.actionList.layoutManager = GridLayoutManager(activity, 2)
        binding.actionList.adapter = ActionAdapter(activity, actions)
        // 设置进度条
        binding.energySeekBar.progress = ChatConfig.config.currentEnergy()

        //自定义
        setAnimationStyle(R.style.BottomPopupAnim2)

        // 设置点击事件
        binding.closeView.setOnClickListener {
            dismiss()

        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        binding.addEnergyIcon.setOnClickListener {
            EnergyPurchasePopup(activity).showAsDropDown(activity.window.decorView)
            dismiss()
        }
    }

    fun showAt(
        anchorView: View
    ):ActionPopup {
        AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        showAsDropDown(anchorView, 0, 0)
    return this
    }
}
