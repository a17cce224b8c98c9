package com.nornezo.aifox.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import annotations.DeclarationTarget
import app.util.StringDecoder

class NewRecyclerView @DeclarationTarget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    var interceptTouchEvent: Boolean = false

    var click: (() -> Unit)? = null

    class VIEW_TYPE_GUIDE_IMAGE : Exception("")
    class VIEW_TYPE_TIME : Exception("")
    class VIEW_TYPE_WELCOME : Exception("")
    class VIEW_TYPE_USER : Exception("")
    class VIEW_TYPE_PROMPT : Exception("")
    class VIEW_TYPE_BOT : Exception("")
    class VIEW_TYPE_GUIDE : Exception("")
    class VIEW_TYPE_VIOLATION : Exception("")

    private fun throwViewTypeException(tag: String): Nothing {
        when(tag){
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> throw VIEW_TYPE_GUIDE_IMAGE()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> throw VIEW_TYPE_TIME()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> throw VIEW_TYPE_WELCOME()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> throw VIEW_TYPE_USER()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> throw VIEW_TYPE_PROMPT()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> throw VIEW_TYPE_BOT()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> throw VIEW_TYPE_GUIDE()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> throw VIEW_TYPE_VIOLATION()
            else -> throw VIEW_TYPE_BOT()
        }
    }

    /**
     * If layout fails, throws an exception named after the view type tag of the first child
     * without a view holder, so the affected item type can be identified.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            super.onLayout(changed, left, top, right, bottom)
        } catch (e: Exception) {
            for (i in 0 until childCount){
                try {
                    getChildViewHolder(getChildAt(i))
                }catch (ex: Exception){
                    throwViewTypeException(getChildAt(i).tag.toString())
                }
            }
            throw e
        }

    }
}
