package chathistory

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
