/*
 * Stores the URL as the current page and the result, and passes it to saveNotificationToken.
 */
package app.ui

import com.melnerio.ui.WebPageView

suspend fun WebPageView.WebPageLoader(url: String){
        baseClass.currentUrl = url
        apiCalls.saveNotificationToken(this, url)
        resultMessage = url
    }
