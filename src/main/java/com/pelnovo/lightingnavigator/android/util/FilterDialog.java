/*
 * Fills the text rows that describe a lighting standard and shows them in a dialog.
 * invalidateFilter writes the standard's name, categories and limit values into the given views
 * and hides each row whose value is -9999. createFilterDialog inflates the filter_dialog layout,
 * runs invalidateFilter on its views and wires a button that navigates to the standard page.
 * recordSingleFilter and recordProjectFilter fill a smaller set of rows on a host screen and make
 * a button open that dialog. All localized text uses the language from
 * StandardLanguage.getCurrentLanguage.
 */
package com.pelnovo.lightingnavigator.android.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.StandardLanguage;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.bluelinelabs.conductor.Router;

public class FilterDialog {

    /**
     * Does nothing when standardModel is null, so the views, including the divider, keep whatever
     * state they had.
     */
    public static void invalidateFilter(Activity activity, StandardModel standardModel, TextView standardName, TextView categoryFirst, TextView categorySecond, TextView CCT, TextView RA, TextView LUX, TextView R9, TextView SDCM, TextView U0, TextView note, ImageView divider){
        if(standardModel != null) {
            divider.setVisibility(View.VISIBLE);
            // Formats R9 and SDCM as standard condition strings.
            RenderViewUtil renderViewUtil = new RenderViewUtil(activity);

            // The language is read once so every localized field uses the same one.
            final StandardLanguage language = StandardLanguage.getCurrentLanguage(activity);
            standardName.setText(standardModel.getStandard(language));
            categoryFirst.setText(" - " + standardModel.getCategory_first(language));
            categorySecond.setText(" - " + standardModel.getCategory_second(language));

            // A value of -9999 hides the row. Any other value sets the row VISIBLE again, so a
            // reused view does not keep an earlier GONE state.
            if(standardModel.getCct() == -9999)
                CCT.setVisibility(View.GONE);
            else {
                CCT.setVisibility(View.VISIBLE);
                CCT.setText(String.format(activity.getString(R.string.standard_CCT), standardModel.getCct()));
            }
            if(standardModel.getRa() == -9999)
                RA.setVisibility(View.GONE);
            else {
                RA.setVisibility(View.VISIBLE);
                RA.setText(String.format(activity.getString(R.string.standard_RA), standardModel.getRa()));
            }
            if(standardModel.getLux() == -9999)
                LUX.setVisibility(View.GONE);
            else {
                LUX.setVisibility(View.VISIBLE);
                // The LUX text comes from the model with its unit already attached, resolved
                // through resources.
                LUX.setText(String.format(activity.getString(R.string.standard_LUX), standardModel.getLUXWithUnit(activity.getResources())));
            }
            if(standardModel.getR9() == -9999)
                R9.setVisibility(View.GONE);
            else {
                R9.setVisibility(View.VISIBLE);
                // R9 and SDCM show a condition string from RenderViewUtil rather than the raw
                // number.
                R9.setText(String.format(activity.getString(R.string.standard_R9), renderViewUtil.getConditionStrVal(RenderViewUtil.ParamsRef.STANDARD, RenderViewUtil.ParamsType.R9,standardModel.getR9())));
            }
            if(standardModel.getSdcm() == -9999)
                SDCM.setVisibility(View.GONE);
            else {
                SDCM.setVisibility(View.VISIBLE);
                SDCM.setText(String.format(activity.getString(R.string.standard_SDCM), renderViewUtil.getConditionStrVal(RenderViewUtil.ParamsRef.STANDARD, RenderViewUtil.ParamsType.SDCM, standardModel.getSdcm())));
            }
        // U0 is a string, so the -9999 marker is compared as text here.
        if(standardModel.getU0().equals("-9999"))
            U0.setVisibility(View.GONE);
        else {
                U0.setVisibility(View.VISIBLE);
                U0.setText(String.format(activity.getString(R.string.standard_U0), standardModel.getU0()));
            }
        if(standardModel.getNote().isEmpty())
            note.setVisibility(View.GONE);
        else {
                note.setVisibility(View.VISIBLE);
                note.setText(standardModel.getNote(language));
            }
        }
    }

    /**
     * Fills a compact summary and makes btn open the full dialog for the same standard and router.
     */
    public static void recordSingleFilter(Activity activity, StandardModel standardModel, TextView standardName, TextView categoryFirst, TextView categorySecond, TextView CCT, TextView RA, TextView LUX, TextView R9, TextView SDCM, ImageButton btn, Router router){
        if(standardModel != null) {
            RenderViewUtil renderViewUtil = new RenderViewUtil(activity);

            final StandardLanguage language = StandardLanguage.getCurrentLanguage(activity);
            standardName.setText(standardModel.getStandard(language));
            categorySecond.setText(" - " + standardModel.getCategory_second(language));

            if (standardModel.getCct() == -9999)
                CCT.setVisibility(View.GONE);
            else {
                CCT.setVisibility(View.VISIBLE);
                CCT.setText(String.format(activity.getString(R.string.standard_CCT), standardModel.getCct()));
            }
            if (standardModel.getRa() == -9999)
                RA.setVisibility(View.GONE);
            else {
                RA.setVisibility(View.VISIBLE);
                RA.setText(String.format(activity.getString(R.string.standard_RA), standardModel.getRa()));
            }
            if (standardModel.getLux() == -9999)
                LUX.setVisibility(View.GONE);
            else {
                LUX.setVisibility(View.VISIBLE);
                // R9 and SDCM are not shown here. The dialog that btn opens shows them.
                LUX.setText(String.format(activity.getString(R.string.standard_LUX), standardModel.getLUXWithUnit(activity.getResources()) + "..."));
            }
            // Each call replaces btn's earlier listener, so the dialog always uses the model from
            // the latest call.
            btn.setOnClickListener(v -> {
                createFilterDialog(activity, standardModel, router);
            });
        }
    }

    /**
     * In this project variant, only the name, both categories and U0 are filled.
     */
    public static void recordProjectFilter(Activity activity, StandardModel standardModel, TextView standardName, TextView categoryFirst, TextView categorySecond, TextView U0, ImageButton btn, Router router){
        if(standardModel != null) {
            final StandardLanguage language = StandardLanguage.getCurrentLanguage(activity);
            standardName.setText(standardModel.getStandard(language));
            categoryFirst.setText(" - " + standardModel.getCategory_first(language));
            categorySecond.setText(" - " + standardModel.getCategory_second(language));

            if(standardModel.getU0().equals("-9999"))
                U0.setVisibility(View.GONE);
            else {
                U0.setVisibility(View.VISIBLE);
                U0.setText(String.format(activity.getString(R.string.standard_U0), standardModel.getU0()));
            }

            btn.setOnClickListener(v -> {
                createFilterDialog(activity, standardModel, router);
            });
        }
    }

    public static void createFilterDialog(Activity activity, StandardModel standardModel, Router router){
        LayoutInflater inflater = activity.getLayoutInflater();
        // The root is null because the view is handed to the AlertDialog, not attached to a parent
        // here.
        View dialogLayout = inflater.inflate(R.layout.filter_dialog, null);

        TextView standardName = dialogLayout.findViewById(R.id.tvFilterStandardName);
        TextView categoryFirst = dialogLayout.findViewById(R.id.tvFilterCategoryFirst);
        TextView categorySecond = dialogLayout.findViewById(R.id.tvFilterCategorySecond);
        TextView CCT = dialogLayout.findViewById(R.id.tvFilterStandardCCT);
        TextView RA = dialogLayout.findViewById(R.id.tvFilterStandardRA);
        TextView LUX = dialogLayout.findViewById(R.id.tvFilterStandardLUX);
        TextView R9 = dialogLayout.findViewById(R.id.tvFilterStandardR9);
        TextView SDCM = dialogLayout.findViewById(R.id.tvFilterStandardSDCM);
        TextView U0 = dialogLayout.findViewById(R.id.tvFilterStandardU0);
        TextView note = dialogLayout.findViewById(R.id.tvFilterStandardNote);
        ImageView divider = dialogLayout.findViewById(R.id.ivDivider);
        // Fills the dialog rows before it is shown. A null model leaves the layout's default
        // texts.
        invalidateFilter(activity, standardModel, standardName, categoryFirst, categorySecond, CCT, RA, LUX, R9, SDCM, U0, note, divider);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogLayout);
        AlertDialog accelDialog = builder.create();
        // The button is part of the custom layout, so its click is wired by hand and not as a
        // built-in dialog button.
        TextView filterButton = dialogLayout.findViewById(R.id.tvFilterButton);
        filterButton.setOnClickListener(v -> {
            NavigatorSingleton.INSTANCE.showStandard(router);  // to standard view page
            // The dialog is dismissed after navigation is requested so it does not stay over the
            // new page.
            accelDialog.dismiss();
        });
        accelDialog.show();
    }
}
