/*
 * Shows a local file inside this fragment with the X5 TbsReaderView, and falls back to the
 * external file reader when the embedded view cannot handle the file type. The path arrives in the
 * arguments bundle that newInstance fills. onViewCreated must look up the container before it
 * calls displayFile, because displayFile attaches the reader view to that container. onDestroyView
 * stops the reader view created there.
 */
package com.soltetec.base.pdf

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.download2.FileDownloader
import app.ui.core.BaseContainer
import com.nortevio.appframework.BaseFragment
import com.soltetec.base.R
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView

class FileDisplayFragment : BaseFragment<BaseContainer<*, *>>() {
    override fun getLayoutId() = R.layout.fragment_file_display

    var container: LinearLayout? = null
    var tbsReaderView: TbsReaderView? = null

    fun displayFile(filePath: String) {
        // Each call creates a new reader view, and tbsReaderView keeps only the latest one, which
        // is the one onDestroyView stops.
        tbsReaderView = TbsReaderView(context, null)
        tbsReaderView?.run {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            container?.addView(this, params)
            val bundle = Bundle()
            bundle.putString(TbsReaderView.KEY_FILE_PATH, filePath)
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, filePath)
            // preOpen, given the extension taken from the path, reports whether the embedded
            // reader can show this file type; only then is the bundle handed to openFile.
            val canUse = this.preOpen(FileDownloader.getFileExtension(filePath), false)
            if (canUse) {
                this.openFile(bundle)
            } else {
                // Without a host activity the external reader cannot be launched, so nothing is
                // shown.
                if (activity == null) return
                // Fall back to the external X5 file reader and close this screen once it returns
                QbSdk.openFileReader(activity, filePath, null) {
                    activity?.finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tbsReaderView?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be set before displayFile runs, otherwise the reader view is never added to
        // the layout.
        container = view.findViewById(R.id.ll_container)
        arguments?.let {
            displayFile(it.getString("filePath")!!)
        }
    }


    companion object {
        /**
         * The path travels under the "filePath" key, which onViewCreated reads back.
         */
        fun newInstance(filePath: String) = FileDisplayFragment().apply {
            arguments = Bundle().apply {
                putString("filePath", filePath)
            }
        }
    }


}
