/*
 * Shows two spectra, warm and cool, on one comparison chart in a WebView, getting the parent's
 * WebView setup through its constructors. createComparisonChart loads a page whose script stores
 * the plugin handle in a global named graph. setNormalized and setOffset then call methods on that
 * handle without reloading. They therefore act only after such a page has loaded, and a later
 * createComparisonChart resets the chart to its own arguments.
 */
package com.pelnovo.lightingnavigator.android.view.WebView;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.pelnovo.lightingnavigator.android.R;
import com.orhanobut.logger.Logger;

import java.util.Locale;

public class EvaluationComparisonChartView extends EvaluationChartView {

  /**
   * Placeholders in order: the warm data and the cool data, each spliced into a JavaScript array
   * literal and so required to be comma-separated values; the two axis labels; the bar position
   * for moveBar as %d; and true or false for normalized. moveBar and normalized run at load time,
   * so the initial state comes from the arguments.
   */
  private static final String HTML =
      "<!DOCTYPE html>%n"
          + "<html lang=\"en\">%n"
          + "<head>%n"
          + "    <meta charset=\"utf-8\"/>%n"
          + "    <script src=\"../global/jquery/jquery-3.1.1.min.js\"></script>%n"
          + "    <script src=\"../global/d3/d3.min.js\"></script>%n"
          + "    <link href=\"../global/switchery/switchery.min.css\" rel=\"stylesheet\" type=\"text/css\"/>%n"
          + "    <script src=\"../global/switchery/switchery.min.js\" type=\"text/javascript\"></script>%n"
          + "    <link href=\"spectrum_compare.css\" rel=\"stylesheet\" type=\"text/css\"/>%n"
          + "    <script src=\"spectrum_compare.js\"></script>%n"
          + "</head>%n"
          + "<body>%n"
          + "<div id=\"graph\"></div>%n"
          + "<script>%n"
          + "$('body').css('background-color', 'transparent');"
          + "$('body').css('font-family', 'PingFangTC-Regular');"
          + "$('#graph').css('background-color', 'transparent');%n"
          + "var graph = $('#graph').spectrum_compare("
          + "{"
          + "aData:["
          + "{data:[%n"
          + "%s%n"
          + "],"
          + "img:'http://images.example/warm-white-led.jpg','description':'Warm White LED','lineColor':'#BD0FE1'},%n"
          + "{data:[%n"
          + "%s%n"
          + "],"
          + "img:'https://upload.wikimedia.org/wikipedia/commons/thumb/c/ca/Larix_decidua_Aletschwald.jpg/220px-Larix_decidua_Aletschwald.jpg','description':'Cool White LED','lineColor':'#417505'}],%n"
          + "cBackgroundColor:'',%n"
          + "cAxisColor:'#000',%n"
          + "cLineColor:'#000',%n"
          + "cGridColor:'#888',%n"
          + "bWebviewRWD: false, %n"
          + "sBottomLabel: '%s',sLeftLabel: '%s',%n"
          + "fHeightWidthRatio: 0.588235%n"
          + "});%n"
          + "graph.moveBar(%d);%n"
          + "graph.normalized(%s);%n"
          + "</script>%n"
          + "</body>%n"
          + "</html>";

  public EvaluationComparisonChartView(Context context) {

    super(context);
  }

  public EvaluationComparisonChartView(Context context, AttributeSet attrs) {

    super(context, attrs);
  }

  public EvaluationComparisonChartView(Context context, AttributeSet attrs, int defStyleAttr) {

    super(context, attrs, defStyleAttr);
  }

  public EvaluationComparisonChartView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public void createComparisonChart(
      String warmData, String coolData, boolean normalized, int offset) {
    // Locale.ENGLISH keeps %d in ASCII digits regardless of the device locale, so the generated
    // script stays valid JavaScript.
    super.loadDataWithBaseURL(
        "file:///android_asset/html/spectrum_compare/",
        String.format(
            Locale.ENGLISH,
            HTML,
            warmData,
            coolData,
            getResources().getString(R.string.wave_length),
            getResources().getString(R.string.relative_intensity),
            offset,
            normalized ? "true" : "false"),
        "text/html",
        "UTF-8",
        null);
  }

  public void setNormalized(boolean normalized) {
    String script = "graph.normalized(" + (normalized ? "true" : "false") + ");";
    // evaluateJavascript exists from API 19 (KitKat); older devices fall back to a javascript:
    // URL. The returned result string is logged here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      evaluateJavascript(script, s -> Logger.d(s));
    } else {
      loadUrl("javascript:" + script);
    }
  }

  public void setOffset(int offset) {
    String script = "graph.moveBar(" + offset + ");";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // The script's result is not needed here, so no callback is passed.
      evaluateJavascript(script, null);
    } else {
      loadUrl("javascript:" + script);
    }
  }
}
