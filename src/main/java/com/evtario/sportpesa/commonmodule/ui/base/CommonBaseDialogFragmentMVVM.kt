package com.evtario.sportpesa.commonmodule.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the MVVM dialogs: creates the dialog's view model in onCreate and inflates its layout.
 * Kotlin dialogs name the layout layoutRes, Java ones getLayoutId(); a dialog overrides one.
 */
abstract class CommonBaseDialogFragmentMVVM<VM : BaseViewModel> : AppCompatDialogFragment() {

    @JvmField
    var viewModel: VM? = null

    open val layoutRes: Int
        get() = getLayoutId()

    open fun getLayoutId(): Int = layoutRes

    abstract fun createViewModel(): BaseViewModel

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel() as VM
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)
}
