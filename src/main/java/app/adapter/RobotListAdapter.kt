package app.adapter

import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.AiGirlItemBinding
import app.binding.ItemAiGirl2Binding
import app.binding.ItemAiGirl2VideoBinding
import app.binding.ItemAiGirlVideoBinding
import app.binding.ItemLockSubBinding
import app.binding.LockTimeItemBinding
import app.player.VideoPlayer
import app.robot.ChatConfig as ConsentManager
import app.util.StringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.MemberCenterActivity
import com.nornezo.aifox.network.output.RobotConfig
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ui.popup.CountdownManager

class RobotListAdapter(
    var configs: List<RobotConfig>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: ItemListener? = null
    private var countdown: CountdownManager? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val ticker = TickerRunnable()
    private val players = linkedMapOf<Long, VideoPlayer>()
    private val adUnlocked = linkedMapOf<Int, Boolean>()
    private val imageOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
    private val lastTimeLocked = linkedMapOf<Int, Boolean>()

    init {
        setHasStableIds(true)
        configs.forEach { config ->
            if (config.isTimeUnlock) {
                config.ensureLockStartTime()
                lastTimeLocked[config.id] = config.isCurrentlyTimeLocked()
            }
        }
    }

    interface ItemListener {
        fun onItemClick(config: RobotConfig, position: Int)

        fun onUnlockRequested(config: RobotConfig, position: Int)
    }

    fun setAdUnlocked(config: RobotConfig, unlocked: Boolean) {
        adUnlocked[config.id] = unlocked
    }

    fun isAdUnlocked(config: RobotConfig): Boolean = adUnlocked[config.id] == true

    override fun getItemCount(): Int = configs.size

    override fun getItemId(position: Int): Long = configs[position].id.toLong()

    override fun getItemViewType(position: Int): Int {
        val config = configs[position]
        val adManager = ConsentManager
        if (!adManager.isSupported() && config.isCurrentlyTimeLocked()) return TYPE_TIME_LOCK
        if (!adManager.isSupported() && !config.isTimeUnlock && config.isSubscribeUnlock) return TYPE_MEMBER_LOCK

        // The first and last item of every group of four use the large card layout.
        val useVideo = position % 4 == 0 || position % 4 == 3

        return when {
            useVideo && config.isVideoUrl -> TYPE_VIDEO_LARGE
            useVideo -> TYPE_IMAGE_LARGE
            config.isVideoUrl -> TYPE_VIDEO_SMALL
            else -> TYPE_IMAGE_SMALL
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        startTickerIfNeeded()
        countdown = CountdownManager(recyclerView).also { it.start() }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.contains(PAYLOAD_TICK) && holder is TimeLockViewHolder) {
            configs.getOrNull(position)?.let(holder::updateRemaining)
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val config = configs.getOrNull(position) ?: return
        when (holder) {
            is VideoViewHolder -> holder.bind(config, position)
            is ImageViewHolder -> holder.bind(config, position)
            is TimeLockViewHolder -> holder.bind(config, position)
            is MemberLockViewHolder -> holder.bind(config, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_VIDEO_LARGE -> VideoViewHolder(ItemAiGirlVideoBinding.inflate(inflater, parent, false))
            TYPE_VIDEO_SMALL -> VideoViewHolder(ItemAiGirl2VideoBinding.inflate(inflater, parent, false))
            TYPE_IMAGE_SMALL -> ImageViewHolder(ItemAiGirl2Binding.inflate(inflater, parent, false))
            TYPE_MEMBER_LOCK -> MemberLockViewHolder(ItemLockSubBinding.inflate(inflater, parent, false))
            TYPE_TIME_LOCK -> TimeLockViewHolder(LockTimeItemBinding.inflate(inflater, parent, false))
            else -> ImageViewHolder(AiGirlItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        stopTicker()
        countdown?.stop()
        countdown = null
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is VideoViewHolder) {
            holder.startPlayer()
        }
        if (holder is MemberLockViewHolder) {
            holder.startPlayer()
        }
        if (holder is TimeLockViewHolder) {
            configs.getOrNull(holder.bindingAdapterPosition)?.let { holder.bind(it, holder.bindingAdapterPosition) }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is VideoViewHolder -> holder.release(unbind = false)
            is TimeLockViewHolder -> holder.unbind()
            is MemberLockViewHolder -> holder.releasePlayer()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is VideoViewHolder -> holder.release()
            is ImageViewHolder -> holder.unbind()
            is TimeLockViewHolder -> holder.unbind()
            is MemberLockViewHolder -> holder.unbind()
        }
    }

    fun releasePlayers() {
        stopTicker()
        players.values.forEach { it.close() }
        players.clear()
    }

    fun refresh() {
        notifyDataSetChanged()
        startTickerIfNeeded()
    }

    private fun startTickerIfNeeded() {
        if (ConsentManager.isSupported()) return
        if (configs.isEmpty()) return
        val hasActiveTimeLock = configs.any { it.isTimeUnlock && it.isCurrentlyTimeLocked() }
        if (!hasActiveTimeLock) return
        mainHandler.removeCallbacks(ticker)
        mainHandler.post(ticker)
    }

    private fun stopTicker() {
        mainHandler.removeCallbacks(ticker)
    }

    // Refreshes the countdowns once a second while any item is still time-locked.
    private inner class TickerRunnable : Runnable {
        override fun run() {
            if (ConsentManager.isSupported()) {
                stopTicker()
                return
            }
            var anyActive = false
            configs.forEachIndexed { index, config ->
                if (config.isTimeUnlock) {
                    config.ensureLockStartTime()
                    val isLocked = config.isCurrentlyTimeLocked()
                    val previous = lastTimeLocked[config.id]
                    lastTimeLocked[config.id] = isLocked
                    if (isLocked) {
                        notifyItemChanged(index, PAYLOAD_TICK)
                        anyActive = true
                    } else if (previous != false) {
                        notifyItemChanged(index)
                    }
                }
            }
            if (anyActive) {
                mainHandler.postDelayed(this, 1000L)
            }
        }
    }

    inner class VideoViewHolder(
        private val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var player: VideoPlayer? = null
        private var config: RobotConfig? = null
        private var position = RecyclerView.NO_POSITION

        init {
            itemView.setOnClickListener {
                val currentConfig = config
                if (currentConfig != null && isItemUnlocked(position, currentConfig)) {
                    listener?.onItemClick(currentConfig, position)
                }
            }
        }

        fun bind(config: RobotConfig, position: Int) {
            release()
            this.config = config
            this.position = position
            setAdUnlocked(config, false)
            bindTexts(config)
            startPlayer()
        }

        fun startPlayer() {
            val currentConfig = config ?: return
            val url = currentConfig.anime_url ?: return
            if (position == RecyclerView.NO_POSITION || player != null) return
            val index = position
            val key = currentConfig.id.toLong()
            val textureView = getTextureView()
            val shimmer = getShimmer()
            val videoPlayer = VideoPlayer(binding.root.context).also { players[key] = it }
            videoPlayer.setOnReadyCallback {
                setAdUnlocked(currentConfig, true)
                shimmer.hideShimmer()
            }
            player = videoPlayer
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    player?.setVideoSurfaceTexture(surfaceTexture)
                    textureView.post {
                        player?.loadMediaAtIndex(url, index, textureView, true)
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int
                ) = Unit

                override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                    release()
                    return true
                }

                override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = Unit

            }
            if (textureView.isAvailable) {
                player?.loadMediaAtIndex(url, index, textureView)
            }
        }

        fun bindTexts(config: RobotConfig) {
            getShimmer().showShimmer(true)
            when (binding) {
                is ItemAiGirlVideoBinding -> {
                    bindCardTexts(
                        config,
                        binding.name,
                        binding.details,
                        binding.age,
                        binding.bpm
                    )
                }

                is ItemAiGirl2VideoBinding -> {
                    bindCardTexts(
                        config,
                        binding.name,
                        binding.details,
                        binding.age,
                        binding.bpm
                    )
                }
            }
        }

        fun release(unbind: Boolean = true) {
            val key = config?.id?.toLong()
            getTextureView().surfaceTextureListener = null
            player?.close()
            if (key != null) {
                players.remove(key)
            }
            player = null
            if (!unbind) return
            config = null
            position = RecyclerView.NO_POSITION
        }

        private fun getTextureView(): TextureView {
            return when (binding) {
                is ItemAiGirlVideoBinding -> binding.videoSurface
                is ItemAiGirl2VideoBinding -> binding.videoSurface
                else -> throw IllegalStateException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + binding.javaClass.simpleName
                )
            }
        }

        private fun getShimmer(): ShimmerFrameLayout {
            return when (binding) {
                is ItemAiGirlVideoBinding -> binding.shimmer
                is ItemAiGirl2VideoBinding -> binding.shimmer
                else -> throw IllegalStateException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + binding.javaClass.simpleName
                )
            }
        }
    }

    inner class ImageViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        private var boundConfig: RobotConfig? = null
        private var position = RecyclerView.NO_POSITION

        init {
            itemView.setOnClickListener {
                val currentConfig = boundConfig ?: return@setOnClickListener
                if (isItemUnlocked(position, currentConfig)) {
                    listener?.onItemClick(currentConfig, position)
                }
            }
        }

        fun bind(config: RobotConfig, position: Int) {
            boundConfig = config
            this.position = position
            setAdUnlocked(config, false)
            bindCardTexts(config, getTag2View(), getTag1View(), getNameView(), getDescView())
            val loadingView = findShimmer()
            loadingView.showShimmer(true)
            Glide.with(itemView)
                .load(config.img)
                .apply(imageOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        setAdUnlocked(config, true)
                        loadingView.hideShimmer()
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        setAdUnlocked(config, false)
                        loadingView.hideShimmer()
                        return false
                    }

                })
                .into(getImageView())
        }

        fun unbind() {
            Glide.with(itemView).clear(getImageView())
            findShimmer().hideShimmer()
            boundConfig = null
            position = RecyclerView.NO_POSITION
        }

        private fun getNameView(): TextView {
            return when (binding) {
                is AiGirlItemBinding -> binding.age
                is ItemAiGirl2Binding -> binding.age
                else -> throw IllegalStateException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + binding.javaClass.simpleName
                )
            }
        }

        private fun getDescView(): TextView {
            return when (binding) {
                is AiGirlItemBinding -> binding.bpm
                is ItemAiGirl2Binding -> binding.bpm
                else -> throw IllegalStateException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + binding.javaClass.simpleName
                )
            }
        }

        private fun getTag1View(): TextView {
            return when (binding) {
                is AiGirlItemBinding -> binding.details
                is ItemAiGirl2Binding -> binding.details
                else -> throw IllegalStateException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + binding.javaClass.simpleName
                )
            }
        }

        private fun getTag2View(): TextView {
            return when (binding) {
                is AiGirlItemBinding -> binding.name
                is ItemAiGirl2Binding -> binding.name
                else -> throw IllegalStateException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + binding.javaClass.simpleName
                )
            }
        }

        private fun getImageView(): ImageView {
            return when (binding) {
                is AiGirlItemBinding -> binding.ivAvatar
                is ItemAiGirl2Binding -> binding.ivAvatar
                else -> throw IllegalStateException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + binding.javaClass.simpleName
                )
            }
        }

        private fun findShimmer(): ShimmerFrameLayout {
            return when (binding) {
                is AiGirlItemBinding -> binding.shimmer
                is ItemAiGirl2Binding -> binding.shimmerLayout
                else -> throw IllegalStateException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + binding.javaClass.simpleName
                )
            }
        }
    }

    inner class TimeLockViewHolder(
        private val binding: LockTimeItemBinding
    ) : RecyclerView.ViewHolder(binding.root),
        CountdownManager.PlaybackHost {

        private var config: RobotConfig? = null
        private var position = RecyclerView.NO_POSITION

        init {
            itemView.setOnClickListener { onUnlockRequested() }
            binding.lockImage.setOnSingleTapListener { onUnlockRequested() }
        }

        override fun getContainer(): ConstraintLayout = binding.root

        override fun getRevealTarget(): View {
            return if (binding.countDownLayout.isShown) {
                binding.countDownLayout
            } else {
                binding.expTitleText
            }
        }

        override fun isPlaybackEnabled(): Boolean = true

        override fun isPlaybackActive(): Boolean {
            val current = config ?: return false
            return position != RecyclerView.NO_POSITION &&
                !ConsentManager.isSupported() &&
                current.isCurrentlyTimeLocked() &&
                itemView.isShown
        }

        fun bind(config: RobotConfig, position: Int) {
            unbind()
            this.config = config
            this.position = position
            config.ensureLockStartTime()
            binding.lockImage.setOnRevealStateChanged(::setRevealed)
            binding.lockImage.setImageUrl(config.img)
            binding.vipLevelText.text =
                binding.root.context.getString(R.string.lv_grade, config.intimacyLevel.toString())
            updateRemaining(config)
            setRevealed(false)
        }

        fun unbind() {
            binding.lockImage.setOnRevealStateChanged(null)
            setRevealed(false)
            config = null
            position = RecyclerView.NO_POSITION
        }

        private fun onUnlockRequested() {
            val currentConfig = config ?: return
            if (position != RecyclerView.NO_POSITION) {
                listener?.onUnlockRequested(currentConfig, position)
            }
        }

        fun updateRemaining(config: RobotConfig) {
            this.config = config
            updateCountdownText(config.getRemainingUnlockMillis())
        }

        private fun updateCountdownText(remainingMillis: Long) {
            val totalSeconds = ((remainingMillis + 999L) / 1000L).toInt()
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            binding.hoursText.text = hours.toString().padStart(2, '0')
            binding.minutesText.text = minutes.toString().padStart(2, '0')
            binding.secondsText.text = seconds.toString().padStart(2, '0')
        }

        private fun setRevealed(revealed: Boolean) {
            val visibility = if (revealed) View.GONE else View.VISIBLE
            binding.gradientView.visibility = visibility
            binding.lockIcon.visibility = visibility
            binding.expTitleText.visibility = visibility
            binding.countDownLayout.visibility = visibility
            binding.vipLevelText.visibility = visibility
            binding.tryItText.visibility = visibility
        }
    }

    inner class MemberLockViewHolder(
        private val binding: ItemLockSubBinding
    ) : RecyclerView.ViewHolder(binding.root), CountdownManager.PlaybackHost {
        private var player: VideoPlayer? = null
        private var config: RobotConfig? = null
        private var position = RecyclerView.NO_POSITION

        init {
            itemView.setOnClickListener {
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                binding.root.context.startActivity(
                    Intent(binding.root.context, MemberCenterActivity::class.java)
                )
            }
        }

        override fun getContainer(): ConstraintLayout = binding.root

        override fun getRevealTarget(): TextView = binding.titleExp

        override fun isPlaybackActive(): Boolean {
            val current = config ?: return false
            return position != RecyclerView.NO_POSITION &&
                !ConsentManager.isSupported() &&
                !current.isTimeUnlock &&
                current.isSubscribeUnlock &&
                itemView.isShown
        }

        fun bind(config: RobotConfig, position: Int) {
            unbind()
            this.config = config
            this.position = position
            binding.vipLevel.text =
                binding.root.context.getString(R.string.lv_grade, config.intimacyLevel.toString())
            startPlayer()
        }

        fun unbind() {
            releasePlayer()
            config = null
            position = RecyclerView.NO_POSITION
        }

        fun startPlayer() {
            val currentConfig = config ?: return
            if (position == RecyclerView.NO_POSITION || player != null) return
            val index = position
            val key = currentConfig.id.toLong()
            val textureView = binding.videoSurface
            val mediaUrl = Uri.parse(
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${binding.root.context.packageName}/${R.raw.lock}"
            )
            val videoPlayer = VideoPlayer(binding.root.context, false)
                .also { players[key] = it }
            videoPlayer.setOnReadyCallback { }
            player = videoPlayer
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    player?.setVideoSurfaceTexture(surfaceTexture)
                    textureView.post {
                        player?.loadMediaAtIndex(
                            mediaUrl.toString(),
                            index,
                            textureView,
                            true
                        )
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int
                ) = Unit

                override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                    releasePlayer()
                    return true
                }

                override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = Unit
            }
            if (textureView.isAvailable) {
                player?.loadMediaAtIndex(mediaUrl.toString(), index, textureView)
            }
        }

        fun releasePlayer() {
            val key = config?.id?.toLong()
            binding.videoSurface.surfaceTextureListener = null
            player?.close()
            if (key != null) {
                players.remove(key)
            }
            player = null
        }
    }

    companion object {
        const val TYPE_VIDEO_LARGE = 1
        const val TYPE_IMAGE_LARGE = 2
        const val TYPE_VIDEO_SMALL = 3
        const val TYPE_IMAGE_SMALL = 4


        const val TYPE_MEMBER_LOCK = 5
        const val TYPE_TIME_LOCK = 6

        // Partial-update payload that only refreshes a time-lock countdown.
        @JvmField
        val PAYLOAD_TICK = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private fun bindCardTexts(
        config: RobotConfig,
        tag2View: TextView,
        details: TextView,
        age: TextView,
        bpm: TextView
    ) {
        tag2View.text = config.name
        details.text = config.mate_in_desc

        val tags = config.getTags()

        tags.getOrNull(0)?.takeIf { it.isNotEmpty() }?.let {
            age.text = it
            age.visibility = View.VISIBLE
        } ?: run {
            age.visibility = View.GONE
        }

        tags.getOrNull(1)?.takeIf { it.isNotEmpty() }?.let {
            bpm.text = it
            bpm.visibility = View.VISIBLE
            bpm.isSelected = true
        } ?: run {
            bpm.visibility = View.GONE
        }
    }

    private fun isItemUnlocked(position: Int, config: RobotConfig?): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        val currentConfig = config ?: return false
        return isAdUnlocked(currentConfig)
    }
}
