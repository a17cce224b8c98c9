package image.loader

import app.ads.AdRequestConfig

interface VideoAdListener {
   fun onVideoLoaded(positionMs: Int, requestConfig: AdRequestConfig?)
   fun onVideoClosed()
   fun onVideoStart()
   fun onVideoComplete()
   fun onVideoError(code: Int, error: String?)
    fun canShow(requestConfig: AdRequestConfig): Boolean {
        return true
    }
}
