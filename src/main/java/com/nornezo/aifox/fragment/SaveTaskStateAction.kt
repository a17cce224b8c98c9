package com.nornezo.aifox.fragment

import app.chat.model.TaskState
import app.data.DatabaseHolder

suspend fun saveTaskStateAction(taskState: TaskState) {
    DatabaseHolder.instance.taskStateDao.save(taskState)
}
