package com.soltetec.user.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.user.databinding.ActivityTestSophixBinding

class TestSophixActivity : AppCompatActivity() {

    /**
     * This must be assigned before the button is tapped. Reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var text: String

    /**
     * The same rule applies to logButton.
     */
    lateinit var logText: String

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
