package com.nornezo.aifox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.Subscribe
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.ThreadMode

abstract class BindingFragment<D : ViewBinding> : Fragment(),
    View.OnClickListener {
    lateinit var binding: D
    // 视图只创建一次，之后复用
    private var rootView: View? = null

    abstract fun initView()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): D

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            binding = createBinding(
                inflater,
                container
            )
            rootView = binding.root
            initView()
        }

        return rootView
    }

    override fun onClick(v: View) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventBack(historyEvent: HistoryEvent?) {

    }
}
