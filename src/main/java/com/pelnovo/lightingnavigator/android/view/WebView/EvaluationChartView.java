/*
 * Draws a single spectrum as a bar chart by loading generated HTML into a WebView. The page loads
 * jQuery, d3 and a Spectrum plugin script from the app's assets. Each constructor runs init before
 * any page is loaded. createChart fills the template with the data and two localised axis labels,
 * replacing the page currently shown.
 */
package com.pelnovo.lightingnavigator.android.view.WebView;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnovo.lightingnavigator.android.R;

public class EvaluationChartView extends WebView {

  /**
   * String.format template in which %n becomes a line separator. The first %s is the chart data,
   * placed inside a single-quoted JSON.parse argument. The next two are the bottom and left axis
   * labels, also inside single quotes.
   */
  private static final String HTML =
      "<!DOCTYPE html>%n"
          + "<html lang=\"en\">%n"
          + "<head>%n"
          + "<meta charset=\"utf-8\"/>%n"
          + "    <script src=\"../global/jquery/jquery-3.1.1.min.js\"></script>%n"
          + "    <script src=\"../global/d3/d3.min.js\"></script>%n"
          + "    <script src=\"spectrum.js\"></script>%n"
          + "</head>%n"
          + "<body>%n"
          + "<div id=\"graph\"></div>%n"
          + "<script>    %n"
          + "    $(document).ready(function(){"
          + "$('body').css('background-color', 'transparent');"
          + "$('body').css('font-family', 'PingFangTC-Regular');"
          + "$('#graph').css('backgroundcolor', 'transparent');"
          + "$('#graph').Spectrum("
          + "{bScale: true, "
          + "aLevel: [],"
          + "aData: [{type: 'bar',"
          + "data: JSON.parse(%n\t\'[%s]\'"
          + "),"
          + "lineColor: '#ffffff'}], "
          + "bWebviewRWD: false, "
          + "cBackgroundColor: "
          + "'transparent', "
          + "cGridColor: '#888', "
          + "cAxisColor: '#000', "
          + "cLineColor: '#000', "
          + "'sBottomLabel': '%s',"
          + "'sLeftLabel': '%s', "
          + "fHeightWidthRatio: 0.548});"
          + "});%n"
          + "</script>%n"
          + "</body>%n"
          + "</html";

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

  EvaluationChartView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * JavaScript must be enabled for the template's scripts to run. The transparent background lets
   * the page's transparent body show the layout behind the view.
   */
  private void init() {
    getSettings().setJavaScriptEnabled(true);
    setWebViewClient(new WebViewClient());
    setWebChromeClient(new WebChromeClient());
    setBackgroundColor(0x00000000);
  }

  public void createChart(String data) {
    // The base URL makes relative script paths resolve under html/spectrum/ in the assets, with
    // ../global reaching the shared libraries. The data must be comma-separated JSON values
    // without single quotes.
    super.loadDataWithBaseURL(
        "file:///android_asset/html/spectrum/",
        String.format(
            HTML,
            data,
            getResources().getString(R.string.wave_length),
            getResources().getString(R.string.relative_intensity)),
        "text/html",
        "UTF-8",
        null);
  }
}
