/*
 * Loads a public social profile into the layout's WebView, with JavaScript and built-in zoom
 * controls turned on.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class instagramActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram);

        WebView webView = (WebView)findViewById(R.id.instagramweb);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl("https://www.instagram.com/acme_store");
        // Returning false keeps followed links inside this WebView instead of passing them to
        // another app.
        webView.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                return false;
            }
        });
    }
}
