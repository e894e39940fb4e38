/*
 * Draws two spectra, labelled warm and cool white, on one comparison chart and lets the caller
 * adjust that chart afterwards without reloading it. createComparisonChart fills the template and
 * loads it from the spectrum_compare asset folder. The page stores the chart in a global graph
 * variable, which setNormalized and setOffset later reach through injected JavaScript. Those two
 * methods therefore work only after the page built by createComparisonChart has finished loading.
 * The template applies the initial offset and normalization with the same calls at its end.
 */
package com.galtevik.lightsensor.view.WebView;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;

import com.galtevik.lightsensor.R;
import com.orhanobut.logger.Logger;

import java.util.Locale;

public class EvaluationComparisonChartView extends EvaluationChartView {

    /**
     * Format slots, in order: warm data, cool data, bottom label, left label, the %d bar offset
     * and the true or false normalization flag. Both data strings are pasted straight into
     * JavaScript array literals, so each must be valid comma-separated JavaScript values.
     */
    private static final String HTML =
                    "<!DOCTYPE html>%n" +
                    "<html lang=\"en\">%n" +
                    "<head>%n" +
                    "    <meta charset=\"utf-8\"/>%n" +
                    "    <script src=\"../global/jquery/jquery-3.1.1.min.js\"></script>%n" +
                    "    <script src=\"../global/d3/d3.min.js\"></script>%n" +
                    "    <link href=\"../global/switchery/switchery.min.css\" rel=\"stylesheet\" type=\"text/css\"/>%n" +
                    "    <script src=\"../global/switchery/switchery.min.js\" type=\"text/javascript\"></script>%n" +
                    "    <link href=\"spectrum_compare.css\" rel=\"stylesheet\" type=\"text/css\"/>%n" +
                    "    <script src=\"spectrum_compare.js\"></script>%n" +
                    "</head>%n" +
                    "<body>%n" +
                    "<div id=\"graph\"></div>%n" +
                    "<script>%n" +
                        "$('body').css('background-color', 'transparent');" +
                        "$('body').css('font-family', 'PingFangTC-Regular');" +
                        "$('#graph').css('background-color', 'transparent');" +
                        "%n" +
                        "var graph = $('#graph').spectrum_compare({" +
                            "aData:[" +
                                "{data:[%n" +
                        "%s%n]," +
                        "img:'http://images.example/room.jpg','description':'Warm White LED','lineColor':'#BD0FE1'" +
                        "},%n" +
                        "{data:[%n" +
                        "%s%n]," +
                        "img:'https://upload.wikimedia.org/wikipedia/commons/thumb/c/ca/Larix_decidua_Aletschwald.jpg/220px-Larix_decidua_Aletschwald.jpg','description':'Cool White LED','lineColor':'#417505'" +
                            "}" +
                        "]," +
                        "%ncBackgroundColor:'',%n" +
                        "cAxisColor:'#000',%n" +
                        "cLineColor:'#000',%n" +
                        "cGridColor:'#888',%n" +
                        "bWebviewRWD: false, %n" +
                        "sBottomLabel: '%s'," +
                        "sLeftLabel: '%s'," +
                        "%n" +
                        "fHeightWidthRatio: 0.588235%n" +
                        "});%n" +
                        "graph.moveBar(%d);%n" +
                        "graph.normalized(%s);%n" +
                    "</script>%n" +
                    "</body>%n" +
                    "</html>";


    /**
     * Each constructor goes through the parent's, which runs init, so JavaScript and transparency
     * are already set up here.
     */
    public EvaluationComparisonChartView(Context context) {
        super(context);
    }

    public EvaluationComparisonChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaluationComparisonChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EvaluationComparisonChartView(Context context, AttributeSet attrs, int defStyleAttr,
                                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void createComparisonChart(String warmData, String coolData, boolean isNormalized, int offset) {
        // Locale.ENGLISH keeps %d in ASCII digits whatever the device locale, because the number
        // is read as JavaScript. For example, offset 12 with isNormalized true ends the script
        // with graph.moveBar(12); graph.normalized(true);.
        String html = String.format(Locale.ENGLISH, HTML, warmData, coolData, getResources().getString(R.string.wave_length), getResources().getString(R.string.relative_intensity), offset, ((isNormalized) ? "true" : "false"));

        // Does not use createChart or its template, and loads from spectrum_compare so that
        // spectrum_compare.js and spectrum_compare.css resolve relative to that folder.
        super.loadDataWithBaseURL("file:///android_asset/html/spectrum_compare/", html, "text/html", "UTF-8", null);
    }

    public void setNormalized(boolean isNormalized) {
        String js = "graph.normalized(" + ((isNormalized) ? "true" : "false") + ");";

        // evaluateJavascript is available from KitKat onward, and its callback logs whatever
        // graph.normalized returns. Older versions fall back to a javascript: URL, which runs the
        // same snippet in the current page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(js, value -> Logger.d(value));
        } else {
            loadUrl("javascript:" + js);
        }
    }

    public void setOffset(int offset) {
        // An offset of -3, for example, produces graph.moveBar(-3);, and no callback is passed
        // because the result is not used.
        String js = "graph.moveBar(" + offset + ");";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(js, null);
        } else {
            loadUrl("javascript:" + js);
        }
    }
}
