package chathistory

import app.data.DatabaseHolder
import app.robot.AppPrefs
import app.robot.GeminiService
import app.robot.RobotRepository
import app.robot.RobotStateRecord
import java.util.Collections

class HistoryViewMode : BaseViewModel() {
    suspend fun getGirlsChats(): List<RobotStateRecord> {
        val list = arrayListOf<RobotStateRecord>()
        DatabaseHolder.instance.rDao.getAllIds().forEach { id ->
            if (RobotRepository.isNameUnused(id)) {
                val msg = DatabaseHolder.instance.rDao.findMessageById(id)
                if (msg != null && GeminiService.isDisplayable(msg)) {
                    val c0 = RobotStateRecord(msg.robotIdValue, msg, msg.createDate, 0, null, true)
                    list.add(c0)
                }
            }
        }
        return list
    }

    suspend fun loadAllChat(): List<RobotStateRecord> {
        val allChats = arrayListOf<RobotStateRecord>()
        DatabaseHolder.instance.rDao.getAllIds().forEach { id ->
            val msg = DatabaseHolder.instance.rDao.findMessageById(id)
            if (msg != null && GeminiService.isDisplayable(msg)) {
                val intima = DatabaseHolder.instance.intimacyDao.getRobotIntimacy(id)
                val level = DatabaseHolder.instance.rDao.findMessagesByConversationId(id).size
                val c0 = RobotStateRecord(
                    msg.robotIdValue, msg, msg.createDate,
                    level, intima, RobotRepository.isNameUnused(id)
                )
                allChats.add(c0)
            }
        }
        val cs = allChats.sortedWith { o1, o2 ->
            run {
                if (o1!!.creationDate == o2!!.creationDate) {
                    return@run 0
                }
                if (o1.creationDate > o2.creationDate) -1 else {
                    1
                }
            }
        }
        val pets = AppPrefs.aiList
        val list1 = arrayListOf<RobotStateRecord>()
        val list2 = arrayListOf<RobotStateRecord>()
        for (c in cs) {
            if (pets.contains(c.typeValue.mapRobotIdValue)) {
                c.unlocked = true
                list1.add(c)
            } else {
                list2.add(c)
            }
        }
        if (list1.size > 1) {
            Collections.sort(list1, ChatLatestFirstComparator())
        }
        if (list2.size > 1) {
            Collections.sort(list2, ChatLatestFirstSecondComparator())
        }
        return ArrayList<RobotStateRecord>().apply {
            addAll(list1);addAll(list2)
        }
    }

    suspend fun loadRecentFollowingChats(): List<RobotStateRecord> {
        val allChats = arrayListOf<RobotStateRecord>()
        DatabaseHolder.instance.fDao.getAll().forEach { f ->
            val msg = DatabaseHolder.instance.rDao.findMessageById(f.mapRobotIdValue)
            val level = DatabaseHolder.instance.rDao.findMessagesByConversationId(f.mapRobotIdValue).size
            val intima = DatabaseHolder.instance.intimacyDao.getRobotIntimacy(f.mapRobotIdValue)
            if (msg != null) {
                val c0 = RobotStateRecord(
                    f.robotIdValue, msg, msg.createDate,
                    level, intima, RobotRepository.isNameUnused(f.mapRobotIdValue)
                )
                allChats.add(c0)
            }
        }
        val cs = allChats.sortedWith { o1, o2 ->
            run {
                if (o1!!.creationDate == o2!!.creationDate) {
                    return@run 0
                }
                if (o1.creationDate > o2.creationDate) -1 else {
                    1
                }
            }
        }
        val pets = AppPrefs.favoriteList
        val list1 = arrayListOf<RobotStateRecord>()
        val list2 = arrayListOf<RobotStateRecord>()
        for (c in cs) {
            if (pets.contains(c.typeValue.mapRobotIdValue)) {
                c.unlocked = true
                list1.add(c)
            } else {
                list2.add(c)
            }
        }
        if (list1.size > 1) {
            Collections.sort(list1, ChatFollowingComparator())
        }
        if (list2.size > 1) {
            Collections.sort(list2, ChatFollowingSecondComparator())
        }
        return ArrayList<RobotStateRecord>().apply {
            addAll(list1);addAll(list2)
        }
    }

    suspend fun refreshChat(feedId: Int) {
        DatabaseHolder.instance.rDao.deleteMessageById(feedId)
    }
}
