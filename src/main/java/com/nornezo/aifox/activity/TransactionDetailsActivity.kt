package com.nornezo.aifox.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DiamondRecordAdapter
import app.binding.LayoutTransactionDetailsBinding
import app.robot.DiamondManager
import app.ui.LocaleHelper
import com.nornezo.aifox.R

class TransactionDetailsActivity: AppCompatActivity() {
    private val binding by lazy {
        LayoutTransactionDetailsBinding.inflate(
            layoutInflater
        )
    }
    override fun attachBaseContext(newBase: Context) {
        val context = LocaleHelper.createSavedLocaleContext(newBase)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()
        val rootView = findViewById<View>(R.id.main)
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.backButton.setOnClickListener { finish() }
        binding.tip.setOnClickListener {
            finish()
        }
        if (DiamondManager.getRecords() != null) {
            val records = DiamondManager.getRecords()!!
            val adapter = DiamondRecordAdapter(records)
            binding.itemList.adapter = adapter
            binding.itemList.layoutManager = LinearLayoutManager(this@TransactionDetailsActivity, RecyclerView.VERTICAL, false)
        }
    }
}
