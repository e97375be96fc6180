/*
 * Base activity that builds its ViewModel through an injected factory, with the ViewModel type
 * supplied by each subclass.
 */
package com.taltatia.zenrorix.architecture

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.taltatia.zenrorix.navigation.BaseFragmentActivity
import javax.inject.Inject

abstract class BaseMvvmActivity<VM : ViewModel> : BaseFragmentActivity() {

    protected lateinit var viewModel: VM

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be injected when this runs. The ViewModel is scoped to
        // this activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModelType())
    }

    protected abstract fun getViewModelType(): Class<VM>
}
