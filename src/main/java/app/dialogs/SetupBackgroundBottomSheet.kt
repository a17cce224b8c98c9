package app.dialogs

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ImageAdapter
import app.billing.AppServices as BillingManager
import app.binding.BackgroundSetupBinding
import app.data.DatabaseHolder
import app.robot.AppPrefs as AppConfig
import app.robot.ChatConfig
import app.robot.RobotRepository
import app.ui.LocaleHelper
import app.util.StringDecoder
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.LargeImageActivity
import com.nornezo.aifox.activity.MemberCenterActivity
import com.nornezo.aifox.network.output.ImageBean
import com.nornezo.aifox.network.output.RobotConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetupBackgroundBottomSheet(
    private val context: Context,
    private val config: RobotConfig?,
    private val backgroundColor: Int?,
    private val onConfirm: () -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    private var selectedUrl: String? = null
    private lateinit var binding: BackgroundSetupBinding
    var adapter: ImageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BackgroundSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        setupViews()
    }

    private fun setupViews() {
        bindBackground(config, backgroundColor)
    }

    private fun loadLockImages() {
        // 锁定图片列表为空时直接返回
        if (config?.getChatLockImage()?.isEmpty() == true) return
        // 明确类型为 List<ImageBean>
        val lockImages: List<ImageBean>? = config?.getChatLockImage()

        // 已解锁的图片，明确类型为 MutableList<ImageBean>
        val listImageBean = mutableListOf<ImageBean>()

        lifecycleScope.launch(Dispatchers.IO) {

            lockImages?.forEach { imageBean ->
                if (imageBean.url != null) {
                    val isPaid = DatabaseHolder.instance.getPhotoUnlockDao().isPhotoUnlocked(config!!.id, imageBean.url ?: "")

                        // 偏好集合中存在或已付费的图片视为已解锁
                        if (RobotRepository.isInPreferenceSet(imageBean.url!!) || isPaid) {
                            imageBean.unlocked = true
                            listImageBean.add(imageBean)
                        }

                }
            }

            withContext(Dispatchers.Main) {
                // 追加过滤后的已解锁图片
                adapter?.appendImages(listImageBean)

                // 处理可见性
                binding.photosText.visibility = if (adapter?.itemCount == 0) View.GONE else View.VISIBLE
                binding.imageList.visibility = if (adapter?.itemCount == 0) View.GONE else View.VISIBLE
            }
        }
    }

    private fun loadPhotos() {
        // 在IO线程计算数据
        lifecycleScope.launch(Dispatchers.IO) {
            val dataList = ArrayList<ImageBean>()
            
            config?.getPhotoImage()?.forEach { imageBean ->
                val list = ArrayList<ImageBean>()
                if (!imageBean.isPhotoLockImage) {
                    // 非锁定图片直接添加
                    list.add(imageBean)
                } else if (imageBean.isPhotoLockImage) {
                    // 检查锁定图片的解锁状态
                    val isUnlocked = DatabaseHolder.instance.getPhotoUnlockDao().isPhotoUnlocked(config.id, imageBean.url ?: "")
                    if (isUnlocked) {
                        list.add(imageBean)
                    }
                }
                dataList.addAll(list)
            }

            // 在主线程进行UI操作
            withContext(Dispatchers.Main) {
                // 创建新的Adapter并设置回调
                adapter = ImageAdapter(dataList)
                adapter?.urlCallback = { url ->
                    if (ChatConfig.isSupported || !BillingManager.isRemoteConfigEnabled) {
                        openLargeImage(config!!, url)
                    } else {
                        context.startActivity(Intent(context, MemberCenterActivity::class.java))
                    }
                }

                // 设置Adapter到RecyclerView
                binding.imageList.adapter = adapter

                // 处理可见性 - 在setAdapter之后
                binding.photosText.visibility = if (adapter?.itemCount == 0) View.GONE else View.VISIBLE
                binding.imageList.visibility = if (adapter?.itemCount == 0) View.GONE else View.VISIBLE

                loadLockImages()
            }
        }
    }


    private fun bindBackground(config: RobotConfig?, color: Int?) {
        if (config == null) return

        binding.setBgColorButton.setBackgroundColor(color ?: Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))


        val imageUrl = AppConfig.getStringOf(config.name!!)
        if (imageUrl != null) {
            Glide.with(context)
                .load(imageUrl)
                .into(binding.backgroundImage)

            binding.defButton.visibility = View.GONE
        } else {
            Glide.with(context)
                .load(config.img)
                .into(binding.backgroundImage)

            binding.defButton.visibility = View.VISIBLE
        }

        binding.defImageLayout.setOnClickListener { onImageClick(config, it) }

        // 设置 RecyclerView
        binding.imageList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        loadPhotos()

        if (!ChatConfig.isSupported && BillingManager.isRemoteConfigEnabled) {
            if (LocaleHelper.isRightToLeft()) {
                binding.albumText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_vip, 0)
                binding.photosText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_vip, 0)
            } else {
                binding.albumText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_vip, 0, 0, 0)
                binding.photosText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_vip, 0, 0, 0)
            }



        }

        binding.backgroundCard.setOnClickListener { onConfirmClick(it) }
    }

    private fun onImageClick(config: RobotConfig, view: View) {
        val imageUrl = AppConfig.getStringOf(config.name!!)
        if (imageUrl != null) {
            openLargeImage(config, imageUrl)
        } else {
            openLargeImage(config, config.img!!)
        }

    }

    private fun onConfirmClick(view: View) {
        onConfirm()
    }

    private fun openLargeImage(config: RobotConfig, url: String) {
        val intent = Intent(context, LargeImageActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), config.name)
        context.startActivity(intent)
    }

    /**
     * 刷新背景图片
     * 供外部调用，重新加载当前背景图片
     */
    fun refreshBackground() {
        val currentConfig = config ?: return
        
        val imageUrl = AppConfig.getStringOf(currentConfig.name!!)
        if (imageUrl != null) {
            Glide.with(context)
                .load(imageUrl)
                .into(binding.backgroundImage)
            binding.defButton.visibility = View.GONE
        } else {
            Glide.with(context)
                .load(currentConfig.img)
                .into(binding.backgroundImage)
            binding.defButton.visibility = View.VISIBLE
        }
    }
}
