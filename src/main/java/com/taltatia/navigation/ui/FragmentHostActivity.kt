package com.taltatia.navigation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.view.WindowCompat
import com.taltatia.feature.common.activity.BaseActivity
import resources.LayoutIds
import databinding.FragmentHostBinding

/**
 * Activity intended to be used for hosting fragments.
 */
@SuppressLint("Registered")
internal class FragmentHostActivity() : BaseActivity() {

    override fun getFragmentContainerId(): Int {
        return LayoutIds.fragmentContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        val binding = FragmentHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs only after setContentView, so the view with the id from getFragmentContainerId
        // is attached and can receive fragments when navigation continues.
        continueNavigation()
    }
}
