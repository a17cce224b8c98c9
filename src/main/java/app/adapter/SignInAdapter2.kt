package app.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.core.SignReminderManager
import app.util.StringDecoder

class SignInAdapter2(
    var position: Int = 0,
    val today:Boolean=false
) : RecyclerView.Adapter<SignInAdapter2.SignInViewHolder>() {
    val signInDays = SignReminderManager.signDays.toList()
    private val padding =
        (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(42f) - SizeUtils.dp2px(
            284f)
                ) / 8

    override fun getItemCount(): Int {
        return signInDays.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("")
    override fun onBindViewHolder(holder: SignInViewHolder, position: Int) {
        holder.chatCountView.text = signInDays[position].coinAmount.toString()
        holder.diamondView.text = signInDays[position].pointAmount.toString()
        holder.dayLabel.text=StringDecoder.decode(byteArrayOf(), byteArrayOf()).replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            holder.itemView.context.getString(signInDays[position].titleResId))
       if (getItemViewType(position)==6){
           holder.frameLayout.setPadding(padding,0,padding,0)
       }else{
           holder.frameLayout.setPadding(0,0,0,0)
       }
        if (position < this.position) {

            holder.dayLabel.text = holder.itemView.context.getString(R.string.sige_in)
            holder.dayLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            holder.itemView.alpha=0.5f
            holder.mainLayout.setBackgroundResource(R.drawable.shape_sign_bg_2)
        }else if (position > this.position) {
            holder.dayLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            holder.itemView.alpha=0.5f
            holder.mainLayout.setBackgroundResource(R.drawable.shape_sign_bg_3)
        }else if (today){
            holder.dayLabel.text=holder.itemView.context.getString(R.string.sige_in)
            holder.dayLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            holder.itemView.alpha=0.5f
        } else {

            holder.dayLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            holder.itemView.alpha=1f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignInViewHolder {
        val  textColor1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val   textColor2= StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return if (viewType==6){
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_sign_item3, parent, false)
            SignInViewHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_sign_item, parent, false)
            SignInViewHolder(view)
        }
    }

    inner class SignInViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chatCountView: TextView = itemView.findViewById(R.id.tvChatCount)
        val diamondView: TextView = itemView.findViewById(R.id.tvDiamond)
        val dayLabel: TextView = itemView.findViewById(R.id.tv1)
        val mainLayout: ConstraintLayout = itemView.findViewById(R.id.layout_sign_main)
        val frameLayout: FrameLayout = itemView.findViewById(R.id.fl_sign_main)
    }
}
