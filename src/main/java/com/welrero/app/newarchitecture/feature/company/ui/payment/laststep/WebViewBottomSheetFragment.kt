/*
 * Shows a full-height bottom sheet that renders a given HTML payment page in a WebView with
 * JavaScript enabled, and reports the outcome to a listener. newInstance stores the url and html
 * in the arguments, onCreate reads them back, and onViewCreated loads the html once the binding
 * exists. When a page whose URL contains "confirmations" finishes loading, its markup is read out
 * with JavaScript and passed to WebAppInterface. WebAppInterface reads a JSON statusCode from the
 * page's pre text and either dismisses the sheet with success or reports an error. Certificate
 * errors show an alert whose button cancels the load.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.laststep

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrero.app.R
import app.databinding.ThreeDPaymentBinding
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import org.jsoup.Jsoup

class WebViewBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Callbacks the host registers through setOnWebViewStatusListener; WebAppInterface calls them
     * through runOnUiThread.
     */
    interface OnWebViewStatusListener {
        fun onPaymentSuccess()
        fun onPaymentError(message: String)
    }

    private var url: String? = null
    private var html: String? = null

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws
     * NullPointerException if it is read outside that window.
     */
    private var _binding: ThreeDPaymentBinding? = null
    private val binding get() = _binding!!

    companion object {
        private const val ARG_URL = "arg_url"
        private const val ARG_HTML = "arg_html"

        /**
         * Null arguments are left out of the bundle, so getString in onCreate returns null for
         * them; newInstance(html = page) gives url == null and html == page.
         */
        fun newInstance(
            url: String? = null,
            html: String? = null
        ): WebViewBottomSheetFragment {
            val fragment = WebViewBottomSheetFragment()
            val args = Bundle()
            url?.let { args.putString(ARG_URL, it) }
            html?.let { args.putString(ARG_HTML, it) }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(ARG_URL)
            html = it.getString(ARG_HTML)
        }
    }

    /**
     * Not stored in the arguments bundle, so a recreated fragment has no listener until it is set
     * again.
     */
    private var onWebViewStatusListener: OnWebViewStatusListener? = null

    fun setOnWebViewStatusListener(listener: OnWebViewStatusListener) {
        onWebViewStatusListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)

        // The sheet view is looked up once the dialog shows; MATCH_PARENT height with
        // STATE_EXPANDED opens it at full height instead of at its peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    /**
     * Enables JavaScript so evaluateJavascript can read the page, installs a client that watches
     * for the confirmation page and handles certificate errors, then loads the given markup as
     * UTF-8 HTML with no base URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView(html: String) = with(binding.paymentWebView) {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Clearing after each finished page means going back inside the WebView has no
                // earlier payment pages to return to.
                binding.paymentWebView.clearHistory()
                // The confirmation page carries the payment result; read its HTML and evaluate it
                if (url.contains("confirmations")) {
                    view.evaluateJavascript("document.getElementsByTagName('html')[0].innerHTML") { value ->
                        val content = JSONTokener(value).nextValue() as? String ?: return@evaluateJavascript
                        // A new interface instance is called directly here, on the thread that
                        // runs this callback.
                        WebAppInterface().showHtmlContent(content)
                    }
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Codes not listed here fall through to the generic text.
                val message = when (error.primaryError) {
                    SslError.SSL_NOTYETVALID -> "The certificate is not yet valid"
                    SslError.SSL_EXPIRED -> "The certificate has expired"
                    SslError.SSL_IDMISMATCH -> "Hostname mismatch"
                    SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted"
                    SslError.SSL_DATE_INVALID -> "The date of the certificate is invalid"
                    SslError.SSL_INVALID -> "A generic error occurred"
                    else -> "SSL Error"
                }

                // The only button cancels the handler, so the page that raised the error does not
                // go on loading.
                AlertDialog.Builder(requireContext())
                    .setMessage(message)
                    .setNegativeButton("Tamam") { _, _ -> handler.cancel() }
                    .show()
            }
        }
        loadData(html, "text/html", "utf-8")
    }

    /**
     * Inner so that it can reach the fragment's dialog, its activity and its listener.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        @SuppressLint("VisibleForTests")
        @Throws(JSONException::class)
        fun showHtmlContent(html: String) {
            // text() joins the text of every pre element, so a page holding
            // <pre>{"statusCode":200}</pre> yields {"statusCode":200}.
            val result = Jsoup.parse(html).select("pre").text()
            // Text that is not a JSON object, or has no integer statusCode, throws JSONException
            // and becomes null, which the check below treats as failure.
            val statusCode = try {
                JSONObject(result).getInt("statusCode")
            } catch (e: JSONException) {
                null
            }

            // Only statusCode 200 dismisses the sheet. Any other code, or a result that cannot be
            // read, leaves it open and reports a fixed message.
            if (statusCode == 200) {
                // runOnUiThread keeps the dialog and listener work on the main thread whichever
                // thread calls this method; requireActivity throws IllegalStateException if the
                // fragment is no longer attached.
                requireActivity().runOnUiThread {
                    // The sheet is dismissed before onPaymentSuccess runs.
                    dialog?.dismiss()
                    onWebViewStatusListener?.onPaymentSuccess()
                }
            } else {
                requireActivity().runOnUiThread {
                    onWebViewStatusListener?.onPaymentError(message = "\u00d6deme i\u015flemi ba\u015far\u0131s\u0131z")
                }
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the changed params back makes the view apply the new height.
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ThreeDPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Assigning the modified attributes back to the window is what makes the window apply the
        // full width and height.
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }?.let { params ->
            dialog?.window?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The blank page loads first and the supplied html afterwards; if no html was given, the
        // sheet stays blank.
        binding.paymentWebView.loadUrl("about:blank")
        html?.let { setWebView(it) }
    }
}
