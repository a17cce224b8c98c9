package com.nornezo.aifox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingFragment<D : ViewBinding> : Fragment(), View.OnClickListener {

    lateinit var binding: D

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): D
    private var rootView: View? = null

    abstract fun initView();

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            binding = createBinding(inflater, container)
            rootView = binding.root
            initView();
        } //避免重复创建
        EventBus.getDefault().register(this)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventBack(event: HistoryEvent?) {
    }

}
