/*
 * Shows a measured spectrum as a bar chart inside a WebView by filling an HTML template and
 * loading it from the app's spectrum asset folder. Every constructor runs init, which turns on
 * JavaScript and makes the view transparent. createChart then supplies the data and the axis
 * labels. The page draws the chart with jQuery, d3 and a Spectrum plugin once the document is
 * ready.
 */
package com.galtevik.lightsensor.view.WebView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtevik.lightsensor.R;

public class EvaluationChartView extends WebView {

    /**
     * Format template with three %s slots, in order: the data, the bottom axis label and the left
     * axis label. Each %n expands to the platform line separator.
     */
    private static final String HTML =
            "<!DOCTYPE html>%n" +
                    "<html lang=\"en\">%n" +
                    "<head>%n" +
                    "<meta charset=\"utf-8\"/>%n" +
                    "    <script src=\"../global/jquery/jquery-3.1.1.min.js\"></script>%n" +
                    "    <script src=\"../global/d3/d3.min.js\"></script>%n" +
                    "    <script src=\"spectrum.js\"></script>%n" +
                    "</head>%n" +
                    "<body>%n" +
                    "<div id=\"graph\"></div>%n" +
                    "<script>    %n" +
                    "    $(document).ready(function(){" +
                    "$('body').css('background-color', 'transparent');" +
                    "$('body').css('font-family', 'PingFangTC-Regular');" +
                    "$('#graph').css('backgroundcolor', 'transparent');" +
                    "$('#graph').Spectrum({" +
                    "bScale: true, " +
                    "aLevel: [],"+
                    "aData: [{" +
                    "type: 'bar'," +
                    "data: JSON.parse(%n\t" +
                    "'[%s]')," +
                    "lineColor: '#ffffff'" +
                    "}]," +
                    " bWebviewRWD: false," +
                    " cBackgroundColor: 'transparent'," +
                    " cGridColor: '#888'," +
                    " cAxisColor: '#000'," +
                    " cLineColor: '#000'," +
                    " 'sBottomLabel': '%s'," +
                    "'sLeftLabel': '%s'," +
                    " fHeightWidthRatio: 0.548});" +
                    "});%n" +
                    "</script>%n" +
                    "</body>%n" +
                    "</html";

    public EvaluationChartView(Context context) {
        super(context);
        init();
    }

    public EvaluationChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EvaluationChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    EvaluationChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // The chart is drawn entirely by scripts in the page, so nothing renders without
        // JavaScript.
        getSettings().setJavaScriptEnabled(true);

        // A plain WebViewClient keeps page loads inside this view instead of handing them to an
        // external browser.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());

        // Matches the transparent CSS in the template so that the host layout shows through behind
        // the chart.
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * The data is placed inside a single-quoted string that is passed to JSON.parse, so it must be
     * comma-separated JSON values without single quotes; for example, "1,2,3" becomes
     * JSON.parse('[1,2,3]').
     */
    public void createChart(String data) {
        String html = String.format(HTML, data, getResources().getString(R.string.wave_length), getResources().getString(R.string.relative_intensity));

        // The asset base URL lets the template's relative paths resolve: spectrum.js loads from
        // html/spectrum, and the ../global scripts load from html/global in the app assets.
        super.loadDataWithBaseURL("file:///android_asset/html/spectrum/", html, "text/html", "UTF-8", null);
    }
}
