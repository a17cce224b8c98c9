package app.robot

import java.text.DateFormat

object DateFormatHolder {

    fun getDateFormat(): DateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
}
