/*
 * Routes one WebView's navigation and load events to one of three hosts, chosen by the integer
 * mode fixed at construction. Each override switches on mode and casts the shared owner to that
 * branch's host type: a WebDialog in mode 0, a RechargeWebFragment in mode 1, a WebPageView
 * otherwise. In mode 0, redirect URLs are parsed into a result bundle and turned into success,
 * cancel or error calls on the dialog, while page start and finish toggle its spinner and reveal
 * its content. Mode 1 hides or shows a fallback card and records started URLs. Other modes drive a
 * progress bar and close the activity on a load error. An owner that doesn't match the mode makes
 * those casts throw ClassCastException.
 */
package app.clicks

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.globotel123.ui.databinding.RechargeWebviewBinding as RechargeWebBinding
import com.facebook.FacebookRequestError as ServiceError
import android.text.TextUtils as Strings
import app.ui.RechargeWebFragment
import com.facebook.FacebookDialogException
import com.facebook.FacebookServiceException
import com.globotel123.ui.R
import com.melnerio.ui.WebPageView
import java.util.regex.Pattern

// Mode 0 serves a WebDialog, mode 1 a RechargeWebFragment, any other mode a WebPageView.
class MultiWebViewClient(owner: Any, val mode: Int): WebViewClient() {

    /**
     * The cast runs at construction, so an owner that does not implement
     * View.OnCreateContextMenuListener fails immediately; each branch later narrows it again to
     * the concrete host type.
     */
    val owner: View.OnCreateContextMenuListener = owner as View.OnCreateContextMenuListener

    /**
     * Fixes mode 0, so a WebDialog always gets the dialog behaviour.
     */
    constructor(dialog: WebDialog) : this(dialog, 0)

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        return when(mode) {
            0 -> {
                val parsedUrl = Uri.parse(url)
                // The path must start with /dialog/ or with a version segment before it, so
                // "/v12.0/dialog/oauth" matches and "/login" does not; a null path gives false
                // without running the regex.
                val isValidRedirectURL = parsedUrl.path != null
                        && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*",
                    parsedUrl.path as CharSequence
                )

                val thisDialog = owner as WebDialog
                // Checked first, so a redirect to the expected URL is consumed here even if it
                // also looks like a dialog path.
                if (url.startsWith(thisDialog.expectedRedirectUrl)) {
                    val values: Bundle = thisDialog.parseResponseUri(url)
                    // The error name and message each come from the first non-null of several
                    // alternative keys.
                    var error = values.getString("error")
                    if (error == null) {
                        error = values.getString("error_type")
                    }
                    var errorMessage = values.getString("error_msg")
                    if (errorMessage == null) {
                        errorMessage = values.getString("error_message")
                    }
                    if (errorMessage == null) {
                        errorMessage = values.getString("error_description")
                    }
                    val errorCodeString = values.getString("error_code")
                    // -1 means no code; a missing, empty or non-numeric error_code leaves it at
                    // -1, e.g. "abc" throws NumberFormatException and is reset to -1.
                    var errorCode = -1
                    if (!Strings.isEmpty(errorCodeString)) {
                        try {
                            errorCode = errorCodeString!!.toInt()
                        } catch (ex: NumberFormatException) {
                            errorCode = -1
                        }
                    }
                    // Success only when there is no error name, no message and no code; any one of
                    // them sends the response to the cancel or error branches below.
                    if (Strings.isEmpty(error) && Strings.isEmpty(errorMessage)
                        && errorCode == -1
                    ) {
                        // OAuth Dialog Success
                        val callback = thisDialog.loginCallback
                        // listenerNotified stops a second onCompleted if the redirect is seen
                        // again; with no callback set, the dialog stays open.
                        if (callback != null && !thisDialog.listenerNotified) {
                            thisDialog.listenerNotified = true
                            callback.onCompleted(values, null)
                            thisDialog.dismiss()
                        }
                    } else if ((error != null) &&
                        (error == "access_denied" ||
                                error == "OAuthAccessDeniedException")
                    ) {
                        // Login Dialog Cancel
                        thisDialog.cancel()
                    } else {
                        // Code 4201 counts as a cancel even without an access_denied error name.
                        if (errorCode == 4201) {
                            // OAuth Dialog Cancel
                            thisDialog.cancel()
                        } else {
                            // Dialog Error
                            val requestError = ServiceError(errorCode, error, errorMessage)
                            // The parsed code, name and message are wrapped so the dialog's error
                            // path receives the server's reason.
                            thisDialog.onError(
                                FacebookServiceException(
                                    requestError,
                                    errorMessage
                                )
                            )
                        }
                    }
                    // Returning true keeps the WebView from loading the redirect URL itself.
                    return true
                } else if (url.startsWith("fbconnect://cancel")) {
                    // Facebook App Dialog Cancel
                    thisDialog.cancel()
                    return true
                } else if (isValidRedirectURL || url.contains("touch")) {
                    // Another URI we recognize, let the WebView load it for us.
                    return false
                } else {
                    // Everything else is opened in a separate browser.
                    try {
                        // Unrecognised URLs go to any app that handles ACTION_VIEW; if none
                        // resolves, the false below lets the WebView load them instead.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        thisDialog.getContext().startActivity(intent)
                        return true
                    } catch (e: ActivityNotFoundException) {
                        // Cannot resolve URL, so not handling it.
                    }

                    return false
                }
            }
            1 -> {
                // Mode 1 keeps the default decision, so every URL loads inside the WebView.
                super.shouldOverrideUrlLoading(view, url)
            }
            2 -> {
                Log.d("WebPageView", "shouldOverrideUrlLoading: URL is " + url.toString())
                if (Uri.parse(url.toString()).scheme == "market") {
                    try {
                        val intent: Intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url.toString())
                        val activity: Activity = view.context as Activity
                        activity.startActivity(intent)
                        return true
                    } catch (anfe: ActivityNotFoundException) {
                        // Google Play app is not installed; load the store page in the WebView instead.
                        val uri: Uri = Uri.parse(url.toString())
                        view.loadUrl("http://play.google.com/store/apps/"
                                + uri.host + "?" + uri.query)
                        return true
                    }
                } else if (Uri.parse(url.toString()).toString().contains("open_browser=true")) {
                    val activity: Activity = owner as WebPageView
                    val brandName = activity.getString(R.string.def_store_name)
                    if (brandName == "Nuvora") {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
                        return true
                    } else {
                        return false
                    }
                }
                return false
            }
            else -> {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        when(mode) {
            0 -> {
                super.onPageStarted(view, url, favicon)
                val thisDialog: WebDialog = owner as WebDialog

                // The spinner is only shown while the dialog is still attached.
                if (!thisDialog.isDetached) {
                    thisDialog.spinner?.show()
                }
            }
            1 -> {
                super.onPageStarted(view, url, favicon)
                val tempBinding: RechargeWebFragment = owner as RechargeWebFragment
                // The !! throws if the fragment's binding has been cleared, for example when a
                // load starts after its view is gone.
                val binding: RechargeWebBinding = tempBinding.binding!!
                val card1: CardView = binding.noWorkingCard as CardView
                // Hiding the fallback card on each page start clears any error card that
                // onReceivedError showed for an earlier load.
                card1.setVisibility(View.GONE)

                if (url != null) {
                    // Grows by one entry per started load, redirects included; nothing in this
                    // class removes entries.
                    tempBinding.pendingItems.add(url)
                }
            }
            else -> {
                val activity: WebPageView = owner as WebPageView
                // Unlike modes 0 and 1, this branch does not call super.
                activity.progressBarItem?.setVisible(true)
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        when(mode) {
            0 -> {
                super.onPageFinished(view, url)
                val thisDialog: WebDialog = owner as WebDialog

                if (!thisDialog.isDetached) {
                    thisDialog.spinner?.dismiss()
                }

                // The transparent background, content and close button only appear once a page has
                // finished, and isPageFinished records that it has.
                thisDialog.webView?.setBackgroundColor(Color.TRANSPARENT)
                thisDialog.contentContainer?.setVisibility(View.VISIBLE)
                thisDialog.crossImageView?.setVisibility(View.VISIBLE)
                thisDialog.isPageFinished = true
            }
            1 -> {
                super.onPageFinished(view, url)
            }
            else -> {
                super.onPageFinished(view, url)
                val activity: WebPageView = owner as WebPageView
                activity.progressBarItem?.setVisible(false)
            }
        }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        when(mode) {
            0 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                val thisDialog: WebDialog = owner as WebDialog
                thisDialog.onError(
                    FacebookDialogException(
                        description,
                        errorCode, failingUrl
                    )
                )
            }
            1 -> {
                val binding: RechargeWebFragment = owner as RechargeWebFragment
                Toast.makeText(binding.requireContext(), binding.requireContext().getString(R.string.page_load_error), Toast.LENGTH_LONG).show()
                val binding1: RechargeWebBinding = binding.binding!!
                val card2: CardView = binding1.noWorkingCard as CardView
                // The card stays visible until the next page start hides it again.
                card2.setVisibility(View.VISIBLE)
                binding.writeLog.log(binding.requireActivity(), RechargeWebFragment::class.java, "Failed to load page. Please check your Internet connection and try again")
            }
            else -> {
                val binding: WebPageView = owner as WebPageView
                Toast.makeText(binding, binding.getString(R.string.page_load_error), Toast.LENGTH_LONG).show()

                binding.writeLog.log(binding, WebPageView::class.java, "Failed to load page. Please check your Internet connection and try again")
                // Finishing closes the whole WebPageView screen after the toast, instead of
                // leaving a failed page on display.
                binding.finish()
            }
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        when(mode) {
            0 -> {
                super.onReceivedSslError(view, handler, error)
                // Cancelling aborts the load instead of proceeding past the certificate error; the
                // dialog then gets an SSL handshake failure with no message or URL.
                handler.cancel()
                val thisDialog: WebDialog = owner as WebDialog
                thisDialog.onError(FacebookDialogException(null, WebViewClient.ERROR_FAILED_SSL_HANDSHAKE, null))
            }
            else -> {
                // Every other mode keeps the default SSL handling.
                super.onReceivedSslError(view, handler, error)
            }
        }
    }
}
