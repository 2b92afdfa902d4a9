/* Stand-in for the AgentWeb library (com.just.agentweb): the WebViewClient the app extends and hands to AgentWeb. */
package com.just.agentweb;

/**
 * A plain android.webkit.WebViewClient; AgentWeb passes the page events on to it.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
