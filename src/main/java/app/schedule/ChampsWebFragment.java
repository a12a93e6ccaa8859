/*
 * Shows a fixed HTML page from string resources in a WebView, built again each time the fragment's
 * view is created.
 */
package app.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvitor.bowlschedule.R;

public class ChampsWebFragment extends androidx.fragment.app.Fragment {

    /**
     * The WebView from this fragment's latest onCreateView call.
     */
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.webviewer,container,false);
        webView = (WebView) view.findViewById(R.id.webPage);

        // A plain WebViewClient keeps tapped links loading inside this WebView rather than opening
        // another app.
        webView.setWebViewClient(new WebViewClient());

        // loadData renders the resource string directly as UTF-8 HTML, with no network fetch.
        webView.loadData(getResources().getString(R.string.thechamps), "text/html; charset=utf-8", "UTF-8");

        return view;
    }
}
