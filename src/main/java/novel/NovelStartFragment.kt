package novel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.InteractiveNovelStartBinding
import app.data.DatabaseHolder
import app.robot.RobotJob as ExploreItem
import app.ui.LocaleHelper
import app.util.StringDecoder
import com.bumptech.glide.Glide
import com.nornezo.aifox.fragment.BaseBindingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NovelStartFragment : BaseBindingFragment<InteractiveNovelStartBinding>() {


    var novel: ExploreItem? = null
    var onFinished: (() -> Unit)? = null
    var pollCount = 0

    private val isRightToLeft: Boolean by lazy {
        LocaleHelper.isRightToLeft()
    }

    @SuppressLint("")
    override fun initView() {
        val currentNovel = novel ?: return
        Glide.with(this).load(currentNovel.slot).into(binding.background)
        binding.novelTitle.text = getString(currentNovel.offset)
        binding.novelContent.text = getString(currentNovel.progress)

        binding.startTheStory.setOnClickListener {
            onFinished?.invoke()
        }

        lifecycleScope.launch(Dispatchers.IO) {

            val achievements = DatabaseHolder.instance.novelMessageDao
                .getMessages(currentNovel.label)

            // Fake loading progress: 20 steps of 5% every 100 ms
            while (pollCount < 20) {
                delay(100)
                pollCount++

                withContext(Dispatchers.Main) {

                    binding.seekLabel.text = "${pollCount * 5}%"
                    binding.seekBar.progress = pollCount * 5

                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val progressRatio = pollCount * 5 / 100f
                    val thumbRange = binding.seekBar.width

                    if (isRightToLeft) {
                        binding.seekBarThumb.translationX = -thumbRange * progressRatio
                    } else {
                        binding.seekBarThumb.translationX = thumbRange * progressRatio
                    }
                }
            }

            withContext(Dispatchers.Main) {
                binding.seekBar.progress = pollCount * 5
                binding.seekLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.seekBarThumb.translationX = binding.seekBar.width.toFloat()
            }

            delay(100)
            withContext(Dispatchers.Main) {

                binding.seekBar.visibility = View.GONE
                binding.seekLabel.visibility = View.GONE
                binding.seekBarThumb.visibility = View.GONE

                if (achievements.isNotEmpty()) {
                    onFinished?.invoke()
                } else {
                    binding.lvz.visibility = View.VISIBLE
                    binding.startTheStory.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InteractiveNovelStartBinding {
        return InteractiveNovelStartBinding.inflate(layoutInflater)
    }

    fun assignNovel(novel: ExploreItem) {
        this.novel = novel
    }




}
