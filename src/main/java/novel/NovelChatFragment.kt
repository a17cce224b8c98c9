package novel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NovelSidebarBinding
import app.novel.chat.ChapterAdapter
import app.novel.chat.CharacterAdapter
import app.robot.RobotJob
import com.bumptech.glide.Glide
import com.nornezo.aifox.fragment.BaseBindingFragment

// Side sheet of the novel page: the chapters read so far and the novel's characters
class NovelChatFragment : BaseBindingFragment<NovelSidebarBinding>() {

    var chapters: List<String> = listOf()
    var characters: List<String> = listOf()
    var novel: RobotJob? = null
    var onClose: (() -> Unit)? = null

    override fun initView() {
        binding.close.setOnClickListener { onClose?.invoke() }
        binding.back.setOnClickListener { onClose?.invoke() }
        binding.tvChapter.setOnClickListener { showChapters() }
        binding.tvCharacter.setOnClickListener { showCharacters() }
        binding.rvData.layoutManager = LinearLayoutManager(requireContext())
        bindNovel()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NovelSidebarBinding {
        return NovelSidebarBinding.inflate(inflater, container, false)
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    fun setNovelData(chapters: List<String>, characters: List<String>, novel: RobotJob) {
        this.chapters = chapters
        this.characters = characters
        this.novel = novel
        if (view != null) bindNovel()
    }

    private fun bindNovel() {
        val currentNovel = novel ?: return
        binding.novelName.setText(currentNovel.offset)
        binding.tvNovelDetails.setText(currentNovel.progress)
        Glide.with(this).load(currentNovel.qualifiedPath).into(binding.ivHead)
        showChapters()
    }

    private fun showChapters() {
        binding.tvChapter.isSelected = true
        binding.tvCharacter.isSelected = false
        binding.rvData.adapter = ChapterAdapter(chapters)
    }

    private fun showCharacters() {
        val currentNovel = novel ?: return
        binding.tvChapter.isSelected = false
        binding.tvCharacter.isSelected = true
        binding.rvData.adapter = CharacterAdapter(characters, currentNovel.label)
    }
}
