package app.robot

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.nornezo.aifox.core.EChatMessageState
import com.nornezo.aifox.core.EChatMessageThumbState
import com.nornezo.aifox.core.NovelMessage
import com.nornezo.aifox.core.NovelMessageState
import com.nornezo.aifox.database.entity.NovelType
import com.nornezo.aifox.model.MessageGpt
import app.data.DatabaseHolder
import app.chat.model.NovelChapter
import app.chat.model.NovelShowItem
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.sql.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui.LocaleHelper
import app.util.StringDecoder
import app.robot.GeminiService as ChatRepository

class NovelData(
    private val repository: RobotJob,
    private val context: Context
) {

    private var gptMessages = mutableListOf<MessageGpt>()
    private var historyItems = mutableListOf<NovelShowItem>()
    private var pendingItems = mutableListOf<NovelShowItem>()

    var firstLoad = false

    fun fillChapterTokenCount(
        messageInfo: NovelShowItem
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            val id =
                DatabaseHolder.novelMessageDao.insert(messageInfo)
            messageInfo.id = id.toInt()
        }
    }

    fun fillTokenCount(
        messageInfo: NovelChapter,
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            val id = DatabaseHolder.novelChapterDao.insert(messageInfo)
            messageInfo.chapterId = id.toInt()
        }
    }

    fun fillTokenCounts(
        content: NovelChapter,
        result: NovelChapter
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            val i = DatabaseHolder.novelChapterDao.insert(content)
            content.chapterId = i.toInt()
            val j = DatabaseHolder.novelChapterDao.insert(result)
            result.chapterId = j.toInt()
        }
    }

    fun hasChapterAndSelectItems(list: List<NovelShowItem>): Boolean {
        if (list.isEmpty()) return false

        val chapterItem = list.firstOrNull { it.type == NovelMessage.CHAPTER } ?: return false
        AnalyticsTracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val selectItem = list.firstOrNull { it.type == NovelMessage.SELECT } ?: return false
        AnalyticsTracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        return true
    }

    @Synchronized
    fun loadHistory(context: Context) {
        loadPromptFromAssets()

        val list = DatabaseHolder.novelMessageDao.getMessages(repository.label)
        if (list.isEmpty()) {
            firstLoad = true

            val firstItem = buildIntroMessages()
            historyItems.add(firstItem.get(0))
            historyItems.add(firstItem.get(1))
            DatabaseHolder.novelMessageDao.insert(firstItem.get(0))
            DatabaseHolder.novelMessageDao.insert(firstItem.get(1))
            pendingItems.addAll(firstItem.subList(2, firstItem.size))
        } else {
            val firstItem = buildIntroMessages()
            historyItems.addAll(list)
            if (firstItem.size > list.size) {
                pendingItems.addAll(firstItem.subList(list.size, firstItem.size))
            }
        }

        val chapterList = DatabaseHolder.novelChapterDao.getChapters(repository.label)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Gson().toJson(chapterList)

        if (chapterList.isEmpty()) {
            sendGptRequest()
        } else {
            for (item in chapterList) {
                if (item.type == NovelType.ROBOT || item.type == NovelType.SELECT) {
                    gptMessages.add(
                        MessageGpt(
                            role = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            content = item.title,
                        )
                    )
                } else if (item.type == NovelType.USER) {
                    gptMessages.add(
                        MessageGpt(
                            role = StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), content = item.title
                        )
                    )
                }
            }
            val lastItemIndex = DatabaseHolder.novelMessageDao.countChapters(
                repository.label
            )
            val tempList = buildChapterMessages(chapterList.last(), lastItemIndex)
            var index = -1
            for (temp in tempList.withIndex()) {
                if (list.last().message == temp.value.message) {
                    index = temp.index
                }
            }

            if (index == -1) {
                pendingItems.addAll(tempList.subList(0, tempList.size))
            } else {
                pendingItems.addAll(tempList.subList(index + 1, tempList.size))
            }
        }
    }

    fun advancePending(): Boolean {
        if (pendingItems.isEmpty()) {
            return false
        }
        historyItems.add(pendingItems[0])
        fillChapterTokenCount(pendingItems[0])
        pendingItems.removeAt(0)
        return true
    }

    fun loadPromptFromAssets() {
        val stringBuilder = StringBuilder()
        try {
            val inputStream: InputStream = context.assets.open(repository.summary)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line: String? = null
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            bufferedReader.close()
            inputStream.close()
        } catch (e: IOException) {
        }

        var summaryContent = stringBuilder.toString()

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        summaryContent.length
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        LocaleHelper.getCurrentLocale().getDisplayName(Locale.ENGLISH)
        val namePattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val nameString = LocaleHelper.getCurrentLocale().getDisplayName(Locale.ENGLISH)

        summaryContent = summaryContent.replace(namePattern, nameString)
        gptMessages.add(MessageGpt(
            role = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            content = summaryContent
        ))
    }

    fun setPendingItems(mutableList: MutableList<NovelShowItem>) {
        this.pendingItems = mutableList
    }

    fun setGptMessages(gptMessages: MutableList<MessageGpt>) {
        this.gptMessages = gptMessages
    }

    fun setHistoryItems(historyItems: MutableList<NovelShowItem>) {
        this.historyItems = historyItems
    }

    fun buildIntroMessages(): List<NovelShowItem> {
        val data = mutableListOf<NovelShowItem>()
        data.add(
            NovelShowItem(
                type = NovelMessage.CHAPTER,
                brainValue = repository.label,
                message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getResourceString(repository.limit),
                state = NovelMessageState.loaded,
                createTime = Date(System.currentTimeMillis())
            )
        )

        val introMessages = parseMessages(getResourceString(repository.retryLimit), false)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        introMessages.toString()
        val nullableData = introMessages
        if (nullableData == null) {
            return data
        } else {
            data.addAll(nullableData)
            return data
        }
    }

    fun sendGptRequest() {
        ChatRepository.sendContent(
            gptMessages,
            callback = { result, trace ->
                saveGeneratedText(result, trace)
            },
            errorHandler = {
                ignoreError(it)
            }
        )
    }

    fun parseNovelSection(input: String): String {
        // The matched groups are read but not used.
        val generalPattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val generalRegex = Regex(generalPattern)
        val generalMatch = generalRegex.find(input)
        if (generalMatch != null) {
            generalMatch.groupValues[1]
        }

        val dotAllPattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val dotAllRegex = Regex(dotAllPattern, RegexOption.DOT_MATCHES_ALL)
        val dotAllMatch = dotAllRegex.find(input)
        if (dotAllMatch != null) {
            dotAllMatch.groupValues[1]
        }

        val betPattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val betRegex = Regex(betPattern, RegexOption.DOT_MATCHES_ALL)
        val betMatch = betRegex.find(input)
        if (betMatch != null) {
            betMatch.groupValues[1]
        }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun extractBraced(str: String): String? {
        val startIndex = '{'
        val endIndex = '}'

        val start = str.indexOf(startIndex)
        val end = str.indexOf(endIndex)

        if (start != -1 && end != -1 && start < end) {
            return str.substring(start + 1, end)
        } else {
            return null
        }
    }

    fun extractFirstGroup(input: String): String? {
        val pattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val regex = Regex(pattern)
        val matchResult = regex.find(input)
        return matchResult?.groupValues?.get(1)
    }

    fun generateNovel(
        prompt: String,
        outputHistory: () -> Unit,
        outputPending: () -> Unit,
        shouldAddUserMessage: Boolean = true
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            val createTime = Date(System.currentTimeMillis())
            val lastItemIndex = DatabaseHolder.novelMessageDao.countChapters(
                repository.label
            )
            val content = NovelChapter(
                bookName = repository.label,
                title = prompt,
                type = NovelType.USER,
                state = EChatMessageState.SENDING,
                createTime = createTime,
                thumbType = EChatMessageThumbState.THUMB_DOWN
            )
            val instructionContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val instructionPattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val newInstructionContent = instructionContent.replace(instructionPattern, LocaleHelper.getCurrentLocale().getDisplayName(Locale.ENGLISH))
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (shouldAddUserMessage) {
                gptMessages.add(
                    MessageGpt(
                        role = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        content = prompt + newInstructionContent,
                    )
                )
                historyItems.add(
                    NovelShowItem(
                        type = NovelMessage.CHAPTER,
                        message = "",
                        brainValue = repository.label,
                        state = NovelMessageState.loading,
                        createTime = Date(System.currentTimeMillis())
                    )
                )
                outputHistory()
            }

            ChatRepository.sendContent(
                gptMessages,
                callback = { result, trace ->
                    synchronized(this) {
                        if (!TextUtils.isEmpty(result)) {
                            val newContent = NovelChapter(
                                bookName = repository.label,
                                title = result,
                                type = NovelType.ROBOT,
                                state = EChatMessageState.RECEIVED,
                                createTime = Date(System.currentTimeMillis()),
                                thumbType = EChatMessageThumbState.THUMB_DOWN
                            )

                            val messages = buildChapterMessages(newContent, lastItemIndex + 1)
                            val hasChapterAndSelect = hasChapterAndSelectItems(messages)
                            if (!hasChapterAndSelect) {
                                if (shouldAddUserMessage) {
                                    generateNovel(prompt, outputHistory, outputPending,false)
                                }
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } else {
                                if (messages.isNotEmpty()) {
                                    pendingItems.clear()
                                    pendingItems.addAll(messages.subList(1, messages.size))

                                    historyItems.last().message = messages[0].message
                                    historyItems.last().state = NovelMessageState.loaded
                                    fillChapterTokenCount(historyItems.last())
                                    fillChapterTokenCount(historyItems[historyItems.size - 2])
                                }

                                content.sendState = EChatMessageState.RECEIVED
                                fillTokenCounts(content, newContent)
                                gptMessages.add(
                                    MessageGpt(
                                        role = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        content = result,
                                    )
                                )
                                outputPending()
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }
                        } else {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    }
                },
                errorHandler = {
                    ignoreError(it)
                }
            )
        }
    }

    fun getChapterTitles(): List<String> {
        val chapterTitles = mutableListOf<String>()
        for (item in historyItems) {
            if (item.type == NovelMessage.CHAPTER && item.message != null) {
                chapterTitles.add(item.message!!) // 将标题添加到列表中
            }
        }
        return chapterTitles
    }

    fun extractSelectOption(input: String): String? {
        val pattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val regex = Regex(pattern, RegexOption.DOT_MATCHES_ALL)
        val matchResult = regex.find(input)
        return matchResult?.groupValues?.get(1)
    }

    fun getRepository(): RobotJob {
        return repository
    }

    fun parseMessages(content: String, useJsonParsing: Boolean = true): List<NovelShowItem>? {
        var processedContent = content

        if (useJsonParsing) {
            val jsonPattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val regex = Regex(jsonPattern, RegexOption.DOT_MATCHES_ALL)
            val matchResult = regex.find(content)
            val extractedJson = matchResult?.groupValues?.get(1)

            if (extractedJson == null) {
                val fallbackPattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val fallbackRegex = Regex(fallbackPattern, RegexOption.DOT_MATCHES_ALL)
                val fallbackMatch = fallbackRegex.find(content)
                val fallbackContent = fallbackMatch?.groupValues?.get(1) ?: return null
                processedContent = fallbackContent
            } else {
                processedContent = extractedJson
            }
        }

        val nullableData = processedContent
            .replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .split("\n")

        if (nullableData.isEmpty()) return null
        val data = mutableListOf<NovelShowItem>()
        for (item in nullableData) {
            if (item.trim().isEmpty()) continue
            val trimmedItem = item.trim()

            val bracePattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (trimmedItem.contains(bracePattern) && trimmedItem.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val characterName = extractBraced(trimmedItem) ?: continue
                val cleanedText = trimmedItem.replace("{" + characterName + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

                data.add(
                    NovelShowItem(
                        type = NovelMessage.MESSAGE,
                        character = characterName,
                        brainValue = repository.label,
                        state = NovelMessageState.loaded,
                        message = cleanedText,
                        createTime = Date(System.currentTimeMillis())
                    )
                )
            } else {
                val parenPattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (trimmedItem.contains(parenPattern) && trimmedItem.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    val extractedContent = extractFirstGroup(trimmedItem) ?: continue
                    data.add(
                        NovelShowItem(
                            type = NovelMessage.NARRATION,
                            brainValue = repository.label,
                            state = NovelMessageState.loaded,
                            message = extractedContent,
                            createTime = Date(System.currentTimeMillis())
                        )
                    )
                } else {
                    data.add(
                        NovelShowItem(
                            type = NovelMessage.NARRATION,
                            brainValue = repository.label,
                            state = NovelMessageState.loaded,
                            message = trimmedItem,
                            createTime = Date(System.currentTimeMillis())
                        )
                    )
                }
            }
        }
        return data
    }

    fun getContext(): Context {
        return context
    }

    fun getPendingItems(): List<NovelShowItem> {
        return pendingItems
    }

    fun getGptMessages(): List<MessageGpt> {
        return gptMessages
    }

    fun buildChapterMessages(chapter: NovelChapter, preChapter: Int = 1): List<NovelShowItem> {
        val data = mutableListOf<NovelShowItem>()
        if (chapter.type == NovelType.ROBOT) {
            val title = extractTitle(chapter.title) ?: return data
            data.add(
                NovelShowItem(
                    type = NovelMessage.CHAPTER,
                    brainValue = repository.label,
                    state = NovelMessageState.loaded,
                    message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + preChapter + " " + title,
                    createTime = Date(System.currentTimeMillis())
                )
            )

            val messages = parseMessages(chapter.title)
            if (messages != null) {
                data.addAll(messages)

                val select = extractSelectOption(chapter.title)
                if (select != null) {
                    data.add(
                        NovelShowItem(
                            type = NovelMessage.SELECT,
                            brainValue = repository.label,
                            state = NovelMessageState.loaded,
                            message = select,
                            createTime = Date(System.currentTimeMillis())
                        )
                    )

                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return data
                }
            }
        } else if (chapter.type == NovelType.SELECT) {
            val select = extractSelectOption(chapter.title)
            data.add(
                NovelShowItem(
                    type = NovelMessage.SELECT,
                    brainValue = repository.label,
                    state = NovelMessageState.loaded,
                    message = select,
                    createTime = Date(System.currentTimeMillis())
                )
            )
        }
        return data
    }

    fun getHistoryItems(): List<NovelShowItem> {
        return historyItems
    }

    fun getResourceString(i: Int): String {
        return context.getString(i)
    }

    fun extractTitle(input: String): String? {
        val pattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val regex = Regex(pattern)
        val matchResult = regex.find(input)
        val extractedTitle = matchResult?.groupValues?.get(1)
        if (extractedTitle?.length == input.length) {
            val alternatePattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val alternateRegex = Regex(alternatePattern)
            val alternateMatchResult = alternateRegex.find(input)
            return alternateMatchResult?.groupValues?.get(1)
        }
        return extractedTitle
    }

    private fun saveGeneratedText(result: String, trace: Boolean) {
        synchronized(this) {
            val createTime = Date(System.currentTimeMillis())
            if (!TextUtils.isEmpty(result)) {

                val newContent = NovelChapter(
                    bookName = repository.label,
                    title = result,
                    type = NovelType.SELECT,
                    state = EChatMessageState.RECEIVED,
                    createTime = createTime,
                    thumbType = EChatMessageThumbState.THUMB_DOWN
                )

                val select = extractSelectOption(result)
                if (select != null) {
                    pendingItems.add(
                        NovelShowItem(
                            type = NovelMessage.SELECT,
                            brainValue = repository.label,
                            state = NovelMessageState.loaded,
                            message = select,
                            createTime = Date(System.currentTimeMillis())
                        )
                    )
                    fillTokenCount(newContent)

                    gptMessages.add(
                        MessageGpt(
                            role = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            content = result,
                        )
                    )
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    // Request errors are ignored.
    private fun ignoreError(t: Throwable) {

    }
}
