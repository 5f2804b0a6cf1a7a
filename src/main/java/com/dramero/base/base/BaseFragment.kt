package com.dramero.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dramero.base.extension.getClazz
import org.greenrobot.eventbus.EventBus

/**
 * The Fragment twin of BaseActivity: the binding is inflated from getLayoutId(), the view model
 * comes from the subclass's first type argument, then initVar, initView, initDataObserver and
 * loadData run in that order.
 */
abstract class BaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB

    abstract fun getLayoutId(): Int

    open fun initVar() {}

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initDataObserver()

    open fun loadData() {}

    /** Returning true registers with EventBus for the life of the view. */
    open fun regEvent(): Boolean = false

    /**
     * Inflated with attachToParent false, because the fragment manager attaches the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses viewLifecycleOwner rather than the fragment, so bound observers stop when the view
        // is destroyed even though the fragment lives on.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        // Scoped to this fragment. getClazz reads the direct superclass's type arguments, so a
        // subclass must name VM as a concrete type.
        mViewModel = ViewModelProvider(this).get(getClazz<VM>(this))
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVar()
        initView(savedInstanceState)
        initDataObserver()
        loadData()
        // Registered after loadData. The isRegistered check avoids EventBus's exception on a
        // second registration.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        // Unregistered before super, so no event arrives for a destroyed view.
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}
