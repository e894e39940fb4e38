/*
 * Spectrum chart of one measurement, as a jQuery plugin drawn in plain SVG (no d3).
 * EvaluationChartView (view/WebView) calls it as
 *   $('#graph').Spectrum({bScale, aLevel, aData: [{type: 'bar'|'line', data: [v380, ..., v780], lineColor}],
 *                         bWebviewRWD, cBackgroundColor, cGridColor, cAxisColor, cLineColor,
 *                         sBottomLabel, sLeftLabel, fHeightWidthRatio});
 * data holds one value per nanometre from 380 nm on. With bScale the values are shown relative to
 * their peak (0..1). A 'bar' series draws one bar per nanometre in the colour of that wavelength
 * and its outline in lineColor; a 'line' series draws the outline only.
 */
(function ($) {
    'use strict';

    var SVG = 'http://www.w3.org/2000/svg';
    var FIRST_NM = 380;

    function el(name, attrs, parent) {
        var node = document.createElementNS(SVG, name);
        for (var key in attrs) {
            if (attrs.hasOwnProperty(key)) {
                node.setAttribute(key, attrs[key]);
            }
        }
        if (parent) {
            parent.appendChild(node);
        }
        return node;
    }

    /** An approximate sRGB colour of a wavelength in nm, dimmed towards both ends of the range. */
    function colourOf(nm) {
        var r = 0, g = 0, b = 0;
        if (nm < 440) { r = (440 - nm) / 60; b = 1; }
        else if (nm < 490) { g = (nm - 440) / 50; b = 1; }
        else if (nm < 510) { g = 1; b = (510 - nm) / 20; }
        else if (nm < 580) { r = (nm - 510) / 70; g = 1; }
        else if (nm < 645) { r = 1; g = (645 - nm) / 65; }
        else { r = 1; }
        var f = nm < 420 ? 0.3 + 0.7 * (nm - 380) / 40 : nm > 700 ? 0.3 + 0.7 * (780 - nm) / 80 : 1;
        function c(v) { return Math.round(255 * Math.max(0, Math.min(1, v * f))); }
        return 'rgb(' + c(r) + ',' + c(g) + ',' + c(b) + ')';
    }

    $.fn.Spectrum = function (options) {
        var o = $.extend({
            bScale: true, aLevel: [], aData: [], bWebviewRWD: false,
            cBackgroundColor: 'transparent', cGridColor: '#888', cAxisColor: '#000', cLineColor: '#000',
            sBottomLabel: '', sLeftLabel: '', fHeightWidthRatio: 0.5
        }, options);

        return this.each(function () {
            var width = $(this).width() || 320;
            var height = Math.round(width * o.fHeightWidthRatio);
            var pad = {left: 44, right: 10, top: 10, bottom: 36};
            var w = width - pad.left - pad.right;
            var h = height - pad.top - pad.bottom;

            var peak = 0, count = 0;
            $.each(o.aData, function (i, series) {
                count = Math.max(count, series.data.length);
                $.each(series.data, function (j, v) { peak = Math.max(peak, +v); });
            });
            var top = o.bScale ? 1 : (peak > 0 ? peak : 1);
            var scale = o.bScale && peak > 0 ? 1 / peak : 1;
            var step = count > 1 ? w / (count - 1) : w;
            function x(i) { return pad.left + i * step; }
            function y(v) { return pad.top + h - Math.max(0, Math.min(1, v * scale / top)) * h; }

            $(this).empty();
            var svg = el('svg', {width: width, height: height, viewBox: '0 0 ' + width + ' ' + height});
            svg.style.backgroundColor = o.cBackgroundColor;

            // grid and tick labels: every 50 nm along the bottom, quarters up the side
            for (var nm = FIRST_NM; nm < FIRST_NM + count; nm += 50) {
                var gx = x(nm - FIRST_NM);
                el('line', {x1: gx, y1: pad.top, x2: gx, y2: pad.top + h, stroke: o.cGridColor, 'stroke-width': 0.5}, svg);
                el('text', {x: gx, y: pad.top + h + 12, 'text-anchor': 'middle', 'font-size': 10, fill: o.cAxisColor}, svg)
                    .textContent = nm;
            }
            for (var q = 0; q <= 4; q++) {
                var value = top * q / 4;
                var gy = pad.top + h - h * q / 4;
                el('line', {x1: pad.left, y1: gy, x2: pad.left + w, y2: gy, stroke: o.cGridColor, 'stroke-width': 0.5}, svg);
                el('text', {x: pad.left - 4, y: gy + 3, 'text-anchor': 'end', 'font-size': 10, fill: o.cAxisColor}, svg)
                    .textContent = +value.toPrecision(2);
            }

            $.each(o.aData, function (i, series) {
                var points = [];
                $.each(series.data, function (j, v) {
                    if (series.type === 'bar') {
                        el('rect', {x: x(j) - step / 2, y: y(+v), width: Math.max(step, 1), height: pad.top + h - y(+v),
                            fill: colourOf(FIRST_NM + j)}, svg);
                    }
                    points.push(x(j).toFixed(1) + ',' + y(+v).toFixed(1));
                });
                el('polyline', {points: points.join(' '), fill: 'none', stroke: series.lineColor || o.cLineColor,
                    'stroke-width': 1}, svg);
            });

            // axes and their labels
            el('line', {x1: pad.left, y1: pad.top + h, x2: pad.left + w, y2: pad.top + h, stroke: o.cAxisColor}, svg);
            el('line', {x1: pad.left, y1: pad.top, x2: pad.left, y2: pad.top + h, stroke: o.cAxisColor}, svg);
            el('text', {x: pad.left + w / 2, y: height - 4, 'text-anchor': 'middle', 'font-size': 11, fill: o.cAxisColor}, svg)
                .textContent = o.sBottomLabel;
            el('text', {x: 0, y: 0, 'text-anchor': 'middle', 'font-size': 11, fill: o.cAxisColor,
                transform: 'translate(11,' + (pad.top + h / 2) + ') rotate(-90)'}, svg).textContent = o.sLeftLabel;

            this.appendChild(svg);
        });
    };
})(jQuery);
