/*
 * Shows a web page inside a bottom sheet dialog with a title and close button, built through
 * newInstance from a URL, title and screen name. onCreate derives a client that does not follow
 * redirects from the assigned client, and onCreateView sets up the WebView with a chrome client
 * for progress and file uploads and a WebViewClient that sends app-scheme links to the deeplink
 * dispatcher and resolves one disclaimer URL itself. For uploads, onShowFileChooser keeps the
 * WebView callback in uploadUrl and launches a chooser, and onActivityResult later answers that
 * callback with a picked URI or the camera photo path. The sheet has a peek height of zero, so
 * collapsing or hiding it dismisses the dialog.
 */
package com.taltatia.zenrorix.shelfv2.blog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import com.taltatia.common.log.Hipster
import com.taltatia.common.utils.PermissionHelper
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseBottomSheetDialogFragment
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import com.taltatia.network.client.AuthenticatedOkHttpClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import de.zenrorix.android.databinding.FragmentBlogBinding
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class BottomSheetWebViewDialogFragment : BaseBottomSheetDialogFragment(), TrackableScreen {

    companion object {
        /**
         * Request code that onActivityResult matches to route chooser results back to uploadUrl.
         */
        private const val FILECHOOSER_RESULTCODE = 1
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"
        private const val KEY_SCREEN_NAME = "screen_name"
        private const val PHOTO_PATH = "PhotoPath"

        /**
         * All three values are stored as string arguments; onCreateView reads them with
         * requireArguments and casts them to String, so creating the fragment without them fails
         * there.
         */
        fun newInstance(url: String, title: String, screenName: String): BottomSheetWebViewDialogFragment {
            val fragment = BottomSheetWebViewDialogFragment()

            val bundle = Bundle()
            bundle.putString(KEY_URL, url)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_SCREEN_NAME, screenName)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Must be assigned before onCreate runs, because onCreate builds redirectHttpClient from it.
     */
    lateinit var originalHttpClient: AuthenticatedOkHttpClient
    /**
     * Has redirects off, so a call returns the 3xx response with its Location header instead of
     * the target page.
     */
    private lateinit var redirectHttpClient: OkHttpClient
    lateinit var permissionHelper: PermissionHelper
    private lateinit var binding: FragmentBlogBinding
    /**
     * When true, the file chooser also offers camera capture and asks for the CAMERA permission
     * first if needed.
     */
    var allowCameraFileChooser = false
    override lateinit var screenData: TrackableScreenData
    /**
     * Pending WebView upload callback, held from onShowFileChooser until onActivityResult answers
     * it.
     */
    private var uploadUrl: ValueCallback<Array<Uri>>? = null
    /**
     * Holds "file:" plus the absolute path of the latest temp photo and is overwritten on each
     * createCameraIntent call.
     */
    private var cameraPhotoPath = ""
    private val deeplinkScheme by lazy { getString(R.string.app_url_scheme) + "://" }

    private val chromeClient = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Progress stays visible for any value below exactly 100.
            binding.progress.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
        }

        // Returning true tells the WebView that filePathCallback will be answered later, from
        // onActivityResult.
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
            uploadUrl = filePathCallback

            val strChooserReturn = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }.let {
                Intent.createChooser(it, getString(R.string.choose_action))
            }

            when (allowCameraFileChooser) {
                false -> startActivityForResult(strChooserReturn, FILECHOOSER_RESULTCODE)
                true -> {
                    // Without the permission the launch waits for the request's result and returns
                    // early, so only one chooser starts; the first callback opens the plain
                    // chooser, the second adds a camera intent first.
                    if (!permissionHelper.isPermissionEnabled(android.Manifest.permission.CAMERA)) {
                        permissionHelper.requestPermission(
                                listOf(android.Manifest.permission.CAMERA),
                                {
                                    startActivityForResult(strChooserReturn, FILECHOOSER_RESULTCODE)
                                },
                                {
                                    // The second also runs when createCameraIntent returns null,
                                    // so the chooser starts either way.
                                    createCameraIntent()
                                            ?.also { strChooserReturn.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(it)) }
                                            .also { startActivityForResult(strChooserReturn, FILECHOOSER_RESULTCODE) }
                                })
                        return true
                    }

                    // Permission is already granted here, so the camera intent is added as an
                    // initial choice whenever it could be created.
                    createCameraIntent()?.also { strChooserReturn.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(it)) }

                    startActivityForResult(strChooserReturn, FILECHOOSER_RESULTCODE)
                }
            }
            return true
        }
    }

    /**
     * Creates a temp .jpg in the app's external Pictures directory, records its path in
     * cameraPhotoPath and returns a capture intent whose EXTRA_OUTPUT is a FileProvider URI for
     * that file; returns null when creating the file throws IOException.
     */
    internal fun createCameraIntent(): Intent? {
        var cameraIntent: Intent? = null

        try {
            val photoFile = File.createTempFile("image", ".jpg", requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES))

            cameraPhotoPath = "file:" + photoFile.absolutePath

            cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(PHOTO_PATH, cameraPhotoPath)
                putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), getString(R.string.provider_files), photoFile))
            }

        } catch (ex: IOException) {
        }

        return cameraIntent
    }

    private fun getCameraPhotoUri() =
            Uri.parse(cameraPhotoPath)

    /**
     * Converts the string to a Uri for the overload below; a null URL stays null and yields false.
     */
    private fun handleDeeplink(url: String?) =
            handleDeeplink(url?.let { Uri.parse(it) })

    /**
     * Only URIs starting with deeplinkScheme are started in DeeplinkDispatcherActivity and return
     * true so the WebView skips them; null and all other URIs return false.
     */
    private fun handleDeeplink(uri: Uri?): Boolean {
        uri?.toString()?.apply {
            if (this.startsWith(deeplinkScheme)) {
                startActivity(Intent(requireContext(), DeeplinkDispatcherActivity::class.java).apply {
                    data = uri
                })
                return true
            }
        }
        return false
    }

    /**
     * Collapsing is enough to close, because the callback set in setDismissOnCollapse dismisses on
     * collapse.
     */
    private fun hide() {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Clears the tint and color of the sheet's parent container so only the layout's own
     * background shows; it needs the view, so it runs after onCreateView.
     */
    private fun setBackgroundTransparent() {
        (requireView().parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * With peekHeight 0 a collapsed sheet shows nothing, so both collapsed and hidden dismiss; the
     * state-loss variant avoids failing when the callback fires after state was saved.
     */
    private fun setDismissOnCollapse(behavior: BottomSheetBehavior<*>) {
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, behaviour: Int) {
                if (behaviour == BottomSheetBehavior.STATE_HIDDEN ||
                        behaviour == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismissAllowingStateLoss()
                }
            }

            override fun onSlide(p0: View, p1: Float) {
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setBackgroundTransparent()
        // Zero peek height makes the collapsed state fully closed.
        behavior.peekHeight = 0
        setDismissOnCollapse(behavior)

    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {

        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == uploadUrl) return
            if (resultCode == Activity.RESULT_OK) {
                // A picked file arrives as a data string; when the result carries none, the camera
                // photo path is used instead.
                val result = data?.dataString?.let {
                    Uri.parse(it)
                }
                        ?: getCameraPhotoUri()

                uploadUrl?.onReceiveValue(arrayOf(result))
                // Cleared so a later result with this request code returns at the null check.
                uploadUrl = null
            } else {
                uploadUrl?.onReceiveValue(null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The builder keeps the original client's configuration and changes only redirect handling
        // for plain and TLS redirects.
        redirectHttpClient = originalHttpClient.newBuilder()
                .followRedirects(false)
                .followSslRedirects(false)
                .build()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Tracking data is built from the screen name argument given to newInstance.
        screenData = dialog(requireArguments().get(KEY_SCREEN_NAME) as String)
        binding = FragmentBlogBinding.inflate(inflater, container, false)

        binding.title.text = requireArguments().get(KEY_TITLE) as String
        binding.webView.apply {
            settings.setAppCacheEnabled(true)
            settings.setAppCachePath(context.cacheDir.absolutePath)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.blockNetworkLoads = false

            webChromeClient = this@BottomSheetWebViewDialogFragment.chromeClient

            webViewClient = object : WebViewClient() {

                // Shows a no-connection snackbar on the activity's container, logs the failure and
                // then dismisses the sheet.
                override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    activity?.let { activity ->
                        val snackbar = Snackbar.make(activity.findViewById(R.id.container), R.string.error_no_connection, Snackbar.LENGTH_SHORT)
                        snackbar.show()
                    }

                    // Below API M only the URL is logged; from M on the error code and description
                    // are added and send is called on the entry.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Hipster.e("Could not load ${request?.url}")
                    } else {
                        Hipster.e("Could not load ${request?.url} [${error?.errorCode}]: ${error?.description}").send()
                    }

                    try {
                        dismissAllowingStateLoss()
                    } catch (ex: Exception) {
                    }
                }

                // The WebView calls this off the UI thread, so the blocking execute below is
                // possible here.
                override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
                    val activity = activity ?: return null

                    // Requests without a URL fall through to default loading.
                    val urlString = request?.url?.toString() ?: return null

                    // The disclaimer URL redirects; resolve it without following and load the target instead
                    val result = if (urlString.contentEquals(activity.getString(R.string.opening_hours_disclaimer_url))) {
                                val disclaimerRequest = Request.Builder().url(urlString.trim()).build()
                                // A failed call or a missing Location header returns null, so the
                                // WebView loads the disclaimer URL normally.
                                val disclaimerLocation = try {
                                    redirectHttpClient.newCall(disclaimerRequest).execute().use { it.header("Location") }
                                } catch (ex: IOException) {
                                    null
                                } ?: return null
                                // loadUrl must run on the UI thread, so it is posted through the
                                // view with a 50 ms delay.
                                postDelayed({
                                    binding.webView.loadUrl(disclaimerLocation)
                                }, 50)
                                // The intercepted request gets an empty 200 response while the
                                // resolved target loads separately.
                                val emptyStream = "".toByteArray(Charsets.UTF_8).inputStream()
                                WebResourceResponse(null, "UTF-8", 200, "OK", null, emptyStream)
                            } else {
                                super.shouldInterceptRequest(view, request)
                            }

                    return result
                }

                // String overload for older WebView callers; both overloads route through
                // handleDeeplink before default handling.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    if (handleDeeplink(url)) return true

                    return super.shouldOverrideUrlLoading(view, url)

                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                    if (handleDeeplink(request?.url)) return true

                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            // Back is consumed on both key down and up while history exists, but goBack runs only
            // on ACTION_UP so one press steps back once; otherwise false leaves back to the
            // dialog.
            setOnKeyListener { _, keyCode, event ->
                if (event.keyCode == KeyEvent.KEYCODE_BACK && this.canGoBack()) {
                    if (event.action == KeyEvent.ACTION_UP) this.goBack()
                    true
                } else {
                    false
                }
            }

            // Initial page comes from the URL argument set in newInstance.
            loadUrl(requireArguments().get(KEY_URL) as String)

        }

        binding.closeButton.setOnClickListener { hide() }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Passing false clears the WebView's resource cache but keeps disk files.
        binding.webView.clearCache(false)
        // Expanded on every start, since a collapsed sheet would be dismissed by the state
        // callback.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
