/*
 * Shows a web page taken from the "link" navigation argument inside this fragment. The view
 * binding is created in onCreateView, used by setupWebView once the view exists, and cleared in
 * onDestroyView, so it may only be read between those calls. Every onResume reapplies the
 * status-bar styling through DesignUtls, since another screen may have changed it. The options
 * menu is emptied while this fragment shows, and JavaScript alerts from the page also appear as
 * Toasts.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.prinelix.placebook.databinding.InstaWebviewBinding
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstaWebViewFragment : Fragment() {
  private val viewModel: MainViewModel by viewModel()

  private val args: InstaWebViewFragmentArgs by navArgs()

  private var _binding: InstaWebviewBinding? = null

  /**
   * Throws NullPointerException if read before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = InstaWebviewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupWebView()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding lets the view hierarchy be released while the fragment instance itself
    // may still live on the back stack.
    _binding = null
  }

  override fun onResume() {
    super.onResume()
    DesignUtls.darkModeStatusBar(requireActivity().window, true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    // Clearing here removes the menu items contributed by the activity or other fragments while
    // this screen is shown.
    menu.clear()
    super.onPrepareOptionsMenu(menu)
  }

  private fun setupWebView() {
    val settings: WebSettings = binding.webview.settings
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    // An https page may not load any http subresources.
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.allowFileAccess = false
    settings.allowContentAccess = false
    // Setting even an empty WebViewClient keeps link clicks loading inside this WebView rather
    // than handing the URL to another app.
    binding.webview.setWebViewClient(object : WebViewClient() {})
    binding.webview.setWebChromeClient(object : WebChromeClient() {
      override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
      ): Boolean {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        // Returning the superclass result leaves the default alert handling and the completion of
        // the JsResult to WebChromeClient.
        return super.onJsAlert(view, url, message, result)
      }
    })
    // A bare handle is treated as an Instagram profile name
    binding.webview.loadUrl(
        if(!args.link.startsWith("http")) "https://instagram.com/${args.link}" else args.link )
  }
}
