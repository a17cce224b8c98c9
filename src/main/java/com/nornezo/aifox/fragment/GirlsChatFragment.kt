package com.nornezo.aifox.fragment

import android.view.View
import org.greenrobot.eventbus.EventBus
import app.binding.ActivityChatGirlsBinding
import app.robot.BooleanWrapper
import com.nornezo.aifox.R
import com.nornezo.aifox.model.AIGirlHint
import com.nornezo.aifox.model.AIGirlHintType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class GirlsChatFragment : ChatFragment<ActivityChatGirlsBinding>(R.layout.activity_chat_girls) {

    private class ShowWelcomeHint(
        private val fragment: GirlsChatFragment
    ){
        operator fun invoke(){
            fragment.binding.tvHint.text = fragment.getString(R.string.hint_welcome)
            fragment.binding.cbvHint.startCountdown(5000)
        }
    }


    private class ShowAIGirlHint(
        private val hint :AIGirlHint,
        private val fragment: GirlsChatFragment
    ){
        operator fun invoke(){
            when(hint.typeValue){
                AIGirlHintType.TipHint->{
                    fragment.binding.tvHint.text = hint.textValue
                }
                AIGirlHintType.ResponseHint->{
                    fragment.binding.tvHint.text = hint.textValue
                }
                AIGirlHintType.ViolationHint->{
                    fragment.binding.tvHint.text = fragment.getString(R.string.hint_content_policy)
                }
            }

            fragment.binding.cbvHint.startCountdown(hint.timeoutValue)
            fragment.binding.ivRemind.visibility = View.INVISIBLE
        }
    }

    private class ResetAdapterAction(
        private val fragment:GirlsChatFragment
    ){
        operator fun invoke(){
            fragment.adapter.updateImageState()
        }
    }

    private class PostNavigationEventAction(private val flag:Boolean) {
        operator fun invoke(){
            EventBus.getDefault().post(BooleanWrapper(flag))
        }
    }

    private class DelayedNavigationUpdate(
        private val flag:Boolean,
    ) {
        suspend operator fun invoke(){
            delay(20)
            withContext(Dispatchers.Main) {
                PostNavigationEventAction(flag).invoke()
            }
        }
    }

    private class RefreshLastItemAction(
        private val fragment:GirlsChatFragment
    ) {
        operator fun invoke(){
            fragment.adapter.setLoadingFinished(true)
            fragment.adapter.notifyItemChanged(fragment.adapter.itemCount - 1)
        }
    }

    private class ScrollToBottomAction(
        private val fragment:GirlsChatFragment
    ){
        operator fun invoke(){
            fragment.modelChatRequest.displayCount += 1
            fragment.adapter.revealNextItem()
            fragment.binding.rvChat.smoothScrollToPosition(fragment.adapter.itemCount - 1)
        }
    }

    private class RepeatedRefreshLoop(
        private val start:Int,
        private val end:Int,
        private val fragment: GirlsChatFragment
    ){

        // Reveals one more item per second, then marks the last item as finished.
        suspend operator fun invoke(){
            for (i in start until end) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    ScrollToBottomAction(fragment).invoke()
                }
            }
            withContext(Dispatchers.Main) {
                RefreshLastItemAction(fragment).invoke()
            }

            fragment.modelChatRequest.loadingPaused = true
            fragment.modelChatRequest.displayCount
        }
    }
}
