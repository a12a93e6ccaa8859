/*
 * Shows a remote poll page in a WebView, fetched fresh every time the fragment's view is created.
 */
package app.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvitor.bowlschedule.R;

public class PollWebFragment extends androidx.fragment.app.Fragment {

    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.webviewer,container,false);
        webView = (WebView) view.findViewById(R.id.webPage);

        // This keeps link navigation inside this WebView instead of handing it to a browser app.
        webView.setWebViewClient(new WebViewClient());
        // LOAD_NO_CACHE makes the page come from the network each time, so a stored copy is never
        // shown.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript is turned on so that scripts on the loaded page can run.
        webView.getSettings().setJavaScriptEnabled(true);



        webView.loadUrl("https://www.poll-host.example/apps/appbs/thepoll.html");

        return view;
    }
}
