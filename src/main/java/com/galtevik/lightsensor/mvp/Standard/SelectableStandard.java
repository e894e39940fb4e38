/*
 * Builds a three-level browsing tree of the standards stored in Realm. Distinct standards sit at
 * the top, their distinct first categories sit beneath them, and distinct second categories sit
 * under those, each ending in a leaf that shows that record's limits. Labels use the current
 * StandardLanguage, while the queries filter on the unlocalized field values. The tree is built
 * once in onCreateView; saving and selecting are handled by SelectableStandardLeafItemHolder.
 */
package com.galtevik.lightsensor.mvp.Standard;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.StandardLanguage;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import io.realm.Realm;

public class SelectableStandard extends Controller {


    private Unbinder unbinder;
    /**
     * Holds the tree built in initTreeView; one is created per view.
     */
    private AndroidTreeView mTreeView;

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.selectable_standard, container, false);
        unbinder = ButterKnife.bind(this, view);
        initTreeView(view);
        return view;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);

    }

    private void initTreeView(View view) {
        ViewGroup containerView = view.findViewById(R.id.container);
        TreeNode root = TreeNode.root();
        Realm realm = Realm.getDefaultInstance();

        // Read once and reused for every label in the tree.
        StandardLanguage language = StandardLanguage.getCurrentLanguage(getApplicationContext());

        // Level 1
        for (StandardModel distinctStandardModel : realm.where(StandardModel.class).distinct("standard")) {
            // 1st
            String standardId = distinctStandardModel.get_id();
            // distinct("standard") keeps one representative record per standard value, and its id
            // becomes this node's id.
            String standardItemName = distinctStandardModel.getStandard(language);
            SelectableStandardNodeItemHolder.StandardNodeItem standardItem = new SelectableStandardNodeItemHolder.StandardNodeItem(standardId, standardItemName);
            TreeNode firstLevel = new TreeNode(standardItem).setViewHolder(new SelectableStandardNodeItemHolder(getActivity()));
            // 2nd
            for (StandardModel secondLevelStandardModel : realm.where(StandardModel.class).equalTo("standard", distinctStandardModel.getStandard()).distinct("category_first")) {
                String categoryFirstId = secondLevelStandardModel.get_id();
                String categoryFirstItemName = secondLevelStandardModel.getCategory_first(language);
                SelectableStandardNodeItemHolder.StandardNodeItem lightSourceItem = new SelectableStandardNodeItemHolder.StandardNodeItem(categoryFirstId, categoryFirstItemName);
                TreeNode secondLevel = new TreeNode(lightSourceItem).setViewHolder(new SelectableStandardNodeItemHolder(getActivity()));
                // 3rd
                for (StandardModel thirdLevelStandardModel : realm.where(StandardModel.class)
                        .equalTo("standard", secondLevelStandardModel.getStandard())
                        .equalTo("category_first", secondLevelStandardModel.getCategory_first())
                        .distinct("category_second")) {
                    // Both parent values are filtered on, and distinct on category_second leaves
                    // one record per remaining combination; that record's fields feed both this
                    // node and its leaf.
                    String categorySecondId = thirdLevelStandardModel.get_id();
                    String categorySecondItemName = thirdLevelStandardModel.getCategory_second(language);
                    SelectableStandardNodeItemHolder.StandardNodeItem lightSourceType = new SelectableStandardNodeItemHolder.StandardNodeItem(categorySecondId, categorySecondItemName);
                    TreeNode thirdLevel = new TreeNode(lightSourceType).setViewHolder(new SelectableStandardNodeItemHolder(getActivity()));
                    // Leaf with the standard's values
                    String elementId = thirdLevelStandardModel.get_id();
                    String elementName = thirdLevelStandardModel.getCategory_second(language);
                    // The limits come from the same record that labels the third level, so the
                    // leaf id equals categorySecondId.
                    int elementCCT = thirdLevelStandardModel.getCct();
                    int elementRA = thirdLevelStandardModel.getRa();
                    int elementLUX = thirdLevelStandardModel.getLux();
                    int elementR9 = thirdLevelStandardModel.getR9();
                    int elementSDCM = thirdLevelStandardModel.getSdcm();
                    String elementU0 = thirdLevelStandardModel.getU0();
                    String elementNote = thirdLevelStandardModel.getNote(language);
                    SelectableStandardLeafItemHolder.StandardLeafItem standardLeafItem = new SelectableStandardLeafItemHolder.StandardLeafItem(elementId,elementName, elementCCT, elementRA, elementLUX, elementR9, elementSDCM, elementU0, elementNote);
                    TreeNode fileTreeNode = new TreeNode(standardLeafItem).setViewHolder(new SelectableStandardLeafItemHolder(getActivity()));
                    thirdLevel.addChild(fileTreeNode);
                    // Attaching inside this loop keeps each category_second node under the
                    // category_first it was queried for.
                    secondLevel.addChild(thirdLevel);
                }
                firstLevel.addChild(secondLevel);
            }

            root.addChild(firstLevel);
        }
        // Closed only after every read above; the node items hold copied strings and ints, not
        // live Realm objects.
        realm.close();

        // Built only after the whole hierarchy exists; the custom style is applied to the node
        // containers.
        mTreeView = new AndroidTreeView(getActivity(), root);
        mTreeView.setDefaultAnimation(true);
        mTreeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        containerView.addView(mTreeView.getView());
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
        unbinder = null;

    }

}
