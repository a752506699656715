/*
 * Fragment routed at /user/main that shows a label built from its arguments, two buttons and a
 * list. One button navigates to /live/main_activity with an id string. The other fetches a service
 * from the OutsideService provider and passes it a fixed string. After the view is created,
 * onViewCreated sets up the RecyclerLayout. It fills the list with test items and shows each
 * item's text. Taps on the title or on rows show toasts, and the first two rows also open a URL.
 */
package com.soltetec.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.BaseVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.widget.RecyclerLayout

import shared.module.common.service.OutsideService
import app.common.ext.android.util.bundle.IntentFactory
import shared.module.data.getTestItems
import shared.module.router.navigation.helper.RouteNavigator

import shared.module.widget.applyOptions

@Route(path = "/user/main")
class UserFragment : BaseVMFragment<UserViewModel>() {

    var textView: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_user, container, false);
        textView = view.findViewById(R.id.tv)
        val arguments = arguments
        // The label is set only when arguments were supplied. If the address is missing, a single
        // space follows the prefix.
        arguments?.let {
            textView?.setText("I Am User Module, The arguments: " +
                (it.getString("address") ?: " "))
        }
        val btn = view.findViewById<Button>(R.id.btn)
        btn?.setOnClickListener(View.OnClickListener {
            RouteNavigator.build("/live/main_activity").withString("id", "jump from UserFragment in user module").navigation(activity)
        })
        // One listener instance from the companion object is reused for this button, and it keeps
        // no state of its own.
        view.findViewById<Button>(R.id.btn_invoke_outside).setOnClickListener(ButtonClickListener.instance)

        return view;
    }

    @NBSInstrumented
    class ButtonClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // The result is cast to OutsideService?, so a null result skips handleParam.
            val userService = OutsideService.provider().get()
            (userService as OutsideService?)?.handleParam("我是来自UserFragment的参数")
        }
        companion object {
            val instance = ButtonClickListener()
        }
    }

    fun initRecyclerLayout(view: View) {
        view.findViewById<RecyclerLayout>(R.id.rl_test).applyOptions {
            titleClick {
                Toast.makeText(context, "titleClick", Toast.LENGTH_LONG).show()
            }
            // Positions 0 and 1 each open their own URL before the toast, and any other position
            // only shows the toast.
            itemClick { adapter, view1, position ->
                when(position) {
                    0 -> {
                        context.startActivity(IntentFactory.createUrlIntent(context, "https://links.example/m0lxk4"))
                    }
                    1 -> {
                        context.startActivity(IntentFactory.createUrlIntent(context, "https://links.example/77JU9a"))
                    }
                }
                Toast.makeText(context, "onItemChildClick", Toast.LENGTH_LONG).show()
            }
            convert { helper, item ->
                val view: TextView = helper.itemView.findViewById(R.id.tv_left_text)
                view.text = item.toString()
                // This registers tv_left_text in each row as a clickable child view.
                helper.addOnClickListener(R.id.tv_left_text)
            }
            setData {
                getTestItems()
            }
        }
    }

    /**
     * RecyclerLayout setup runs here because it looks up rl_test inside the view returned by
     * onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerLayout(view)
    }
}
