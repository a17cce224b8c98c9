package com.nornezo.aifox.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import app.binding.ActivityChatComplaintBinding
import app.robot2.ApiClient
import app.robot2.ReportFactory
import app.robot2.RobotService
import app.ui.LocaleHelper
import app.util.StringDecoder
import com.nornezo.aifox.R
import com.nornezo.aifox.model.parseMessageContent
import com.nornezo.aifox.network.output.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatComplaintActivity : AppCompatActivity(), View.OnClickListener {

    private val binding by lazy {
        ActivityChatComplaintBinding.inflate(layoutInflater)
    }
    var selectedType: Int = -1


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge(SystemBarStyle.light(0, 0), SystemBarStyle.light(0, 0))

        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // apply insets as padding so layout respects system bars (status/nav)
            v.setPadding(
                systemBars.left, 0, systemBars.right, systemBars.bottom
            )
            binding.top.setPadding(0, systemBars.top, 0, 0)
            insets
        }

        val msg = intent.getStringExtra(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        val json = intent.getStringExtra(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        val rId = intent.getStringExtra(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        val content = parseMessageContent(json)
        if (msg.isNullOrEmpty()) {
            binding.conUser.visibility = View.GONE
        } else {
            binding.tvMessage.text = msg
        }


        if (content.speech.isEmpty()) {
            binding.tvMessage1.visibility = View.GONE
        } else {
            binding.tvMessage1.text = content.speech
            binding.tvMessage1.visibility = View.VISIBLE
        }

        if (content.motion.isEmpty()) {
            binding.tvAction.visibility = View.GONE
        } else {
            binding.tvAction.text = content.motion
            binding.tvAction.visibility = View.VISIBLE
        }

        if (content.expression.isEmpty()) {
            binding.llMind.visibility = View.GONE
        } else {
            binding.llMind.visibility = View.VISIBLE
            binding.tvMind.text = content.expression
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ll1.setOnClickListener(this)
        binding.ll2.setOnClickListener(this)
        binding.ll3.setOnClickListener(this)
        binding.ll4.setOnClickListener(this)
        binding.ll5.setOnClickListener(this)
        binding.ll6.setOnClickListener(this)

        binding.rb6.setOnCheckedChangeListener { _, isC ->
            if (isC) {
                binding.edFeedback.visibility = View.VISIBLE
            } else {
                binding.edFeedback.visibility = View.GONE
            }
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.tvSubmit.setOnClickListener {
            val inputText = binding.edFeedback.text.toString()
            val type = when (selectedType) {
                6 -> {
                    // type 6 requires at least 10 characters
                    if (inputText.length < 10) {
                        Toast.makeText(this, R.string.select_type_new, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                    buildReportWithText(rId, inputText)
                }
                -1 -> {
                    Toast.makeText(this, R.string.select_type_new, Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                else -> buildReportWithPrefix(selectedComplaintText(), rId)
            }
            // 提交报告调用接口
            submitReport(type)
        }
    }

    private fun clearSelections() {
        binding.rb1.isChecked = false
        binding.rb2.isChecked = false
        binding.rb3.isChecked = false
        binding.rb4.isChecked = false
        binding.rb5.isChecked = false
        binding.rb6.isChecked = false
    }

    private fun selectedComplaintText(): String {
        return when (selectedType) {
            1 -> getString(R.string.complaint_1)
            2 -> getString(R.string.complaint_2)
            3 -> getString(R.string.complaint_3)
            4 -> getString(R.string.complaint_4)
            5 -> getString(R.string.complaint_5)
            else -> ""
        }
    }

    private fun buildReportWithPrefix(complain: String, rId: String?): String {
        val sb = StringBuilder()
        if (rId != null) {
            sb.append(rId)
        }
        sb.append("\n").append(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + complain
        )
        return sb.toString()
    }

    private fun buildReportWithText(rId: String?, text: String): String {
        val sb = StringBuilder()
        if (rId != null) {
            sb.append(rId)
        }
        sb.append("\n")
        if (text.isEmpty()) {
            sb.append(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        } else {
            sb.append(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + text
            )
        }
        return sb.toString()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        clearSelections()
        when (id) {
            R.id.ll1 -> {
                selectedType = 1
                binding.rb1.isChecked = true
            }
            R.id.ll2 -> {
                selectedType = 2
                binding.rb2.isChecked = true
            }
            R.id.ll3 -> {
                selectedType = 3
                binding.rb3.isChecked = true
            }
            R.id.ll4 -> {
                selectedType = 4
                binding.rb4.isChecked = true
            }
            R.id.ll5 -> {
                selectedType = 5
                binding.rb5.isChecked = true
            }
            R.id.ll6 -> {
                selectedType = 6
                binding.rb6.isChecked = true
            }
            else -> {
                // ignore
            }
        }
    }

    private fun submitReport(inputText: String) {
        // disable submit button while request
        binding.tvSubmit.isEnabled = false
        val report = ReportFactory.buildReport(inputText)
        val service = ApiClient.getServiceFor(RobotService::class.java)
        service.sendReport(report)
            .enqueue(object : Callback<BaseResponse<Boolean>> {
                override fun onFailure(call: Call<BaseResponse<Boolean>>, t: Throwable) {
                    if (isFinishing || isDestroyed) return
                    binding.tvSubmit.isEnabled = true
                    Toast.makeText(this@ChatComplaintActivity, R.string.a_notwork, Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(call: Call<BaseResponse<Boolean>>, response: Response<BaseResponse<Boolean>>) {
                    if (isFinishing || isDestroyed) return
                    if (response.isSuccessful && response.body()?.code == 0 && response.body()?.data == true) {
                        Toast.makeText(this@ChatComplaintActivity, R.string.fb_success, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        binding.tvSubmit.isEnabled = true
                        Toast.makeText(this@ChatComplaintActivity, R.string.a_notwork, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

}
