package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDiamondRecordBinding
import app.chat.model.DiamondRecord
import app.util.StringDecoder
import com.nornezo.aifox.R
import com.nornezo.aifox.database.entity.DiamondTitle
import java.text.SimpleDateFormat
import java.util.Locale

class DiamondRecordAdapter(var diamonds: List<DiamondRecord>) :
    RecyclerView.Adapter<BindingViewHolder<ItemDiamondRecordBinding>>() {

    val dateFormat = SimpleDateFormat(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        Locale.ENGLISH
    )

    override fun getItemCount() = diamonds.size

    fun getTitleRes(record: DiamondRecord): Int {
        return when (record.diamondTitle) {
            DiamondTitle.AdReward -> R.string.Ad_Reward
            DiamondTitle.Sign -> R.string.title_Sign2
            DiamondTitle.BuyChats -> R.string.title_buy_chats
            DiamondTitle.BuyInspiration -> R.string.title_buy_inspiration
            DiamondTitle.BuyContinueTalk -> R.string.title_buy_Talking
            DiamondTitle.BuyRegenerate -> R.string.title_buy_Regenerate
            DiamondTitle.BuyDiamond -> R.string.title_buy_diamonds
            DiamondTitle.UnlockImage -> R.string.title_unlock_image
            DiamondTitle.Gift -> R.string.title_gift_send
            DiamondTitle.SendAction -> R.string.title_action
            DiamondTitle.BuyEnergy -> R.string.title_buy_energy
            DiamondTitle.UnlockRobot -> R.string.unlock_girls
            DiamondTitle.RedeemCode -> R.string.title_redeem_code_reward
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemDiamondRecordBinding>, position: Int
    ) {
        holder.binding.titleText.setText(getTitleRes(diamonds[position]))
        // Positive counts are shown with the formatted label, others as the plain number
        holder.binding.numberText.text = if (diamonds[position].recordCount > 0) {
            holder.itemView.context.getString(
                R.string.diamond_data,
                String.format(
                    Locale.US,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    diamonds[position].recordCount
                )
            )
        } else {
            diamonds[position].recordCount.toString()
        }
        holder.binding.timeText.text = dateFormat.format(diamonds[position].createdAt)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ItemDiamondRecordBinding> {
        return BindingViewHolder(
            ItemDiamondRecordBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
