/*
 * Spectra of two measurements in one chart, as a jQuery plugin drawn in plain SVG (no d3, no switchery).
 * EvaluationComparisonChartView (view/WebView) calls it as
 *   var graph = $('#graph').spectrum_compare({aData: [{data: [v380, ..., v780], img, description, lineColor}, {...}],
 *                                             cBackgroundColor, cAxisColor, cLineColor, cGridColor, bWebviewRWD,
 *                                             sBottomLabel, sLeftLabel, fHeightWidthRatio});
 *   graph.moveBar(index);        // the marker at index (0 = 380 nm)
 *   graph.normalized(true|false); // each spectrum relative to its own peak, or both in their measured units
 * data holds one value per nanometre from 380 nm on; each series is drawn as a line in its lineColor.
 * The img addresses are not loaded.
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

    function peakOf(data) {
        var peak = 0;
        $.each(data, function (j, v) { peak = Math.max(peak, +v); });
        return peak;
    }

    $.fn.spectrum_compare = function (options) {
        var o = $.extend({
            aData: [], cBackgroundColor: '', cAxisColor: '#000', cLineColor: '#000', cGridColor: '#888',
            bWebviewRWD: false, sBottomLabel: '', sLeftLabel: '', fHeightWidthRatio: 0.5
        }, options);
        var box = this.get(0);
        var state = {bar: 0, normalized: false};

        var count = 0, peak = 0;
        var peaks = $.map(o.aData, function (series) {
            count = Math.max(count, series.data.length);
            var p = peakOf(series.data);
            peak = Math.max(peak, p);
            return p;
        });

        function draw() {
            if (!box) {
                return;
            }
            var width = $(box).width() || 320;
            var height = Math.round(width * o.fHeightWidthRatio);
            var pad = {left: 44, right: 10, top: 14, bottom: 36};
            var w = width - pad.left - pad.right;
            var h = height - pad.top - pad.bottom;
            var top = state.normalized ? 1 : (peak > 0 ? peak : 1);
            var step = count > 1 ? w / (count - 1) : w;
            function x(i) { return pad.left + i * step; }
            function y(v, seriesPeak) {
                var value = state.normalized ? (seriesPeak > 0 ? v / seriesPeak : 0) : v;
                return pad.top + h - Math.max(0, Math.min(1, value / top)) * h;
            }

            $(box).empty();
            var svg = el('svg', {width: width, height: height, viewBox: '0 0 ' + width + ' ' + height});
            if (o.cBackgroundColor) {
                svg.style.backgroundColor = o.cBackgroundColor;
            }

            // grid and tick labels: every 50 nm along the bottom, quarters up the side
            for (var nm = FIRST_NM; nm < FIRST_NM + count; nm += 50) {
                var gx = x(nm - FIRST_NM);
                el('line', {x1: gx, y1: pad.top, x2: gx, y2: pad.top + h, stroke: o.cGridColor, 'stroke-width': 0.5}, svg);
                el('text', {x: gx, y: pad.top + h + 12, 'text-anchor': 'middle', 'font-size': 10, fill: o.cAxisColor}, svg)
                    .textContent = nm;
            }
            for (var q = 0; q <= 4; q++) {
                var gy = pad.top + h - h * q / 4;
                el('line', {x1: pad.left, y1: gy, x2: pad.left + w, y2: gy, stroke: o.cGridColor, 'stroke-width': 0.5}, svg);
                el('text', {x: pad.left - 4, y: gy + 3, 'text-anchor': 'end', 'font-size': 10, fill: o.cAxisColor}, svg)
                    .textContent = +(top * q / 4).toPrecision(2);
            }

            $.each(o.aData, function (i, series) {
                var points = [];
                $.each(series.data, function (j, v) {
                    points.push(x(j).toFixed(1) + ',' + y(+v, peaks[i]).toFixed(1));
                });
                el('polyline', {points: points.join(' '), fill: 'none', stroke: series.lineColor || o.cLineColor,
                    'stroke-width': 1.5, 'class': 'series'}, svg);
            });

            // the marker at the chosen wavelength
            var bx = x(state.bar);
            el('line', {x1: bx, y1: pad.top, x2: bx, y2: pad.top + h, stroke: o.cLineColor, 'stroke-width': 1,
                'class': 'bar'}, svg);
            el('text', {x: bx, y: pad.top - 3, 'text-anchor': 'middle', 'font-size': 10, fill: o.cAxisColor,
                'class': 'bar-label'}, svg).textContent = (FIRST_NM + state.bar) + ' nm';

            // axes and their labels
            el('line', {x1: pad.left, y1: pad.top + h, x2: pad.left + w, y2: pad.top + h, stroke: o.cAxisColor}, svg);
            el('line', {x1: pad.left, y1: pad.top, x2: pad.left, y2: pad.top + h, stroke: o.cAxisColor}, svg);
            el('text', {x: pad.left + w / 2, y: height - 4, 'text-anchor': 'middle', 'font-size': 11, fill: o.cAxisColor}, svg)
                .textContent = o.sBottomLabel;
            el('text', {x: 0, y: 0, 'text-anchor': 'middle', 'font-size': 11, fill: o.cAxisColor,
                transform: 'translate(11,' + (pad.top + h / 2) + ') rotate(-90)'}, svg).textContent = o.sLeftLabel;

            box.appendChild(svg);
        }

        draw();
        return {
            /** Moves the marker to the index (0 = 380 nm), kept within the data; answers the index shown. */
            moveBar: function (index) {
                state.bar = Math.max(0, Math.min(Math.max(count - 1, 0), parseInt(index, 10) || 0));
                draw();
                return state.bar;
            },
            /** Shows each spectrum relative to its own peak (true) or both in their measured units (false). */
            normalized: function (on) {
                state.normalized = !!on;
                draw();
                return state.normalized;
            }
        };
    };
})(jQuery);
