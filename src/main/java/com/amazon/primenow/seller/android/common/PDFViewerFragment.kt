package com.amazon.primenow.seller.android.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.di.components.ComponentProvider
import com.amazon.primenow.seller.android.di.components.UserComponent
import com.github.barteksc.pdfviewer.PDFView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InputStream

/**
 * A simple [Fragment] subclass to show a PDF document
 *
 */
class PDFViewerFragment(private val pdfInputStream: InputStream) : LoggableFragment() {

    override val pageId = "PDFViewer"

    private val layout = R.layout.fragment_pdf_view

    private val pdfView by lazyView<PDFView>(R.id.pdf_view)

    private val pdfBytes by lazy { pdfInputStream.readBytes() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ComponentProvider<UserComponent>)?.component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layout, container, false)
            ?: super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation so pdfView can be found in the layout. The stream is read once, off
        // the main thread, and its bytes are reused every time the view is created.
        MainScope().launch {
            val bytes = withContext(Dispatchers.IO) { runCatching { pdfBytes }.getOrDefault(ByteArray(0)) }
            if (this@PDFViewerFragment.view === view) pdfView.fromStream(bytes.inputStream()).load()
        }
    }
}
