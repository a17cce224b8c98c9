package viewmodel

import androidx.core.graphics.Insets
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the chat activity and its chat pages: the activity's system bar insets. */
class ChatViewModel : ViewModel() {
    val windowInsets = MutableLiveData<Insets>()

    fun getInsets(): LiveData<Insets> = windowInsets
}
