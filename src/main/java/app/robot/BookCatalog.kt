package app.robot

import app.util.StringDecoder
import com.nornezo.aifox.R

object BookCatalog {

    val instance: BookCatalog get() = this

    var basePath: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    var categories: List<Category> = ArrayList()
        get() {
            if (field.isNotEmpty()) {
                return field
            }

            val categories = mutableListOf<Category>()

            categories.add(Category(R.string.for_you))
            field = categories
            return categories
        }


    // The default list is built anew on every read until a non-empty list has been set.
    var novels: List<RobotJob> = ArrayList()
        get() {
            if (field.isNotEmpty()) {
                return field
            }
            val novels = mutableListOf<RobotJob>()
            novels.add(
                RobotJob(
                    artworkValue = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    itemName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    backgroundImageRes = R.mipmap.novel_bg,
                    depthValue = R.string.for_you,
                    labelValue = R.string.novel_name_1,
                    chapterValue = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    synopsisValue = false,
                    statusPathValue = listOf(),
                    audioHintValue = R.string.snapshot_1,
                    tagsValue = listOf(R.string.novel_label_1, R.string.novel_label_2),
                    djTextValue = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    outputPathValue = R.string.novel_chapter_1,
                    finalAnswerValue = R.string.novel_first_1
                )
            )
            novels.add(
                RobotJob(
                    artworkValue = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    itemName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    backgroundImageRes = R.mipmap.novel_bg2,
                    depthValue = R.string.for_you,
                    labelValue = R.string.novel_name_2,
                    chapterValue = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    synopsisValue = false,
                    statusPathValue = listOf(),
                    audioHintValue = R.string.snapshot_2,
                    tagsValue = listOf(R.string.novel_label_3, R.string.novel_label_4),
                    djTextValue = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    outputPathValue = R.string.novel_chapter_2,
                    finalAnswerValue = R.string.novel_first_2
                )
            )
            return novels         
        }


    fun pathFor(key: String): String? {
        return when (key) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> basePath + StringDecoder.decode(
                byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> basePath + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> null
        }
    }

    fun buildSubPath(segment: String, mode: String): String {
        return if (mode == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            basePath + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + segment + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            basePath + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + segment.lowercase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    fun findNovel(label: String): RobotJob {
        return novels.firstOrNull { it.label == label }
            ?: throw NoSuchElementException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getNovelsByCategory(category: Category): List<RobotJob> {
        return novels.filter { it.depth == category.depth }
    }

    // Falls back to the first position when no novel matches.
    fun indexOfNovel(label: String): Int {
        novels.forEachIndexed { index, novel ->
            if (novel.label == label) return index
        }
        return 0
    }
}
