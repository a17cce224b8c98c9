package com.nornezo.aifox.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.nornezo.aifox.R
import com.nornezo.aifox.video.AudioState

class AudioStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var currentState = AudioState.DEFAULT

    val state: AudioState
        get() = currentState

    private var loadingView: View? = null
    private var defaultView: View? = null
    private var playingView: View? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_audio_state, this, true)
        defaultView = view.findViewById(R.id.ll_default)
        loadingView = view.findViewById(R.id.ll_loading)
        playingView = view.findViewById(R.id.ll_playing)
        updateViews(AudioState.LOADING)
    }

    fun updateViews(newState: AudioState) {
        currentState = newState
        defaultView?.visibility = if (state == AudioState.DEFAULT) VISIBLE else GONE
        loadingView?.visibility = if (state == AudioState.LOADING) VISIBLE else GONE
        playingView?.visibility = if (state == AudioState.PLAYING) VISIBLE else GONE
    }

    fun showLoading() {
        setState(AudioState.LOADING)
    }

    fun showPlaying() {
        setState(AudioState.PLAYING)
    }

    public override fun onRestoreInstanceState(state1: Parcelable?) {
        if (state1 is SavedState) {
            super.onRestoreInstanceState(state1.superState)
            val ordinal = state1.stateOrdinal
            val newState = AudioState.entries.getOrNull(ordinal) ?: AudioState.DEFAULT
            this.updateViews(newState)
        } else {
            super.onRestoreInstanceState(state1)
        }
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, this.state.ordinal)
    }

    fun setState(state: AudioState) {
        if (state == this.state) {
            return
        }
        this.updateViews(state)
    }

    class SavedState(superState: Parcelable?, val stateOrdinal: Int) : BaseSavedState(superState) {
        constructor(superState: Parcelable) : this(superState, 0)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(stateOrdinal)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    val superState = source.readParcelable<Parcelable>(SavedState::class.java.classLoader)
                    return SavedState(superState ?: AbsSavedState.EMPTY_STATE, source.readInt())
                }

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
