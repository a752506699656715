package com.soltetec.user.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.user.databinding.ActivityTestSophixBinding

class TestSophixActivity : AppCompatActivity() {

    /**
     * Shown by the button; empty until something assigns it.
     */
    var text: String = ""

    /**
     * Shown by logButton; empty until something assigns it.
     */
    var logText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTestSophixBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.button.setOnClickListener {
            binding.textView.text = text
        }

        binding.logButton.setOnClickListener {
            binding.logTextView.text = logText
        }

    }
}
