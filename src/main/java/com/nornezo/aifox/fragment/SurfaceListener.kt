package com.nornezo.aifox.fragment

import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View

class SurfaceListener(
    private val view: TextureView,
    private val fragment: GirlsChatFragment,
    private val path: String,
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        view.visibility = View.GONE
        fragment.videoPlayer?.setVideoSurfaceTexture(texture)
        view.post {
            startPlayback(fragment, path, view)
        }
    }

    companion object {
        fun startPlayback(fragment: GirlsChatFragment, path: String, view: TextureView) {
            fragment.videoPlayer?.loadMediaAtIndex(path, 0, view, false, false)
        }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        fragment.cancelRequest()
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {

    }
}
