/*
 * Builds a three-level tree of every standard in Realm: standard, then first category, then second
 * category. Each second-category node holds one leaf with that row's measurement values and note.
 * Each level comes from a distinct query filtered by the parents' stored values, while the
 * displayed names use the current language. Group nodes render through
 * SelectableStandardNodeItemHolder, and leaves through SelectableStandardLeafItemHolder, which
 * handles saving and selecting. The tree is built once per view creation.
 */
package com.pelnovo.lightingnavigator.android.mvp.Standard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.StandardLanguage;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.bluelinelabs.conductor.Controller;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import io.realm.Realm;

public class SelectableStandard extends Controller {

	private Unbinder unbinder;
	/**
	 * Assigned once in initTreeView; nothing here rebuilds the tree afterward.
	 */
	private AndroidTreeView mTreeView;

	public SelectableStandard() {
	}

	@Override
	protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
		final View view = inflater.inflate(R.layout.selectable_standard, container, false);

		unbinder = ButterKnife.bind(this, view);

		initTreeView(view);

		return view;
	}

	@Override
	protected void onAttach(View view) {
		super.onAttach(view);
	}

	private void initTreeView(View view) {
		ViewGroup container = (ViewGroup) view.findViewById(R.id.container);
		TreeNode root = TreeNode.root();
		Realm realm = Realm.getDefaultInstance();

		StandardLanguage currentLanguage = StandardLanguage.getCurrentLanguage(getApplicationContext());

		// distinct gives one row per standard value, so that row's _id tags the node without
		// identifying the whole group.
		for (StandardModel standardModel : realm.where(StandardModel.class).distinct("standard")) {
			String standardTag = standardModel.get_id();
			String standardName = standardModel.getStandard(currentLanguage);

			SelectableStandardNodeItemHolder.StandardNodeItem childNodeItem = new SelectableStandardNodeItemHolder.StandardNodeItem(standardTag, standardName);
			TreeNode childNode = new TreeNode(childNodeItem).setViewHolder(new SelectableStandardNodeItemHolder(getActivity()));

			// Filtering uses the stored, unlocalized standard value, so grouping does not depend
			// on the display language.
			for (StandardModel CategoryFirstModel : realm.where(StandardModel.class).equalTo("standard", standardModel.getStandard()).distinct("category_first")) {
				String categoryFirstTag = CategoryFirstModel.get_id();
				String categoryFirstName = CategoryFirstModel.getCategory_first(currentLanguage);

				SelectableStandardNodeItemHolder.StandardNodeItem categoryFirstItem = new SelectableStandardNodeItemHolder.StandardNodeItem(categoryFirstTag, categoryFirstName);
				TreeNode categoryFirstNode = new TreeNode(categoryFirstItem).setViewHolder(new SelectableStandardNodeItemHolder(getActivity()));

				// Both parent values narrow the query, so equal second-category names under
				// different parents stay separate; for example, rows (S, A, x), (S, A, y) and (S,
				// B, x) give S with A holding x and y, and B holding x.
				for (StandardModel CategorySecondModel : realm.where(StandardModel.class)
						.equalTo("standard", CategoryFirstModel.getStandard())
						.equalTo("category_first", CategoryFirstModel.getCategory_first())
						.distinct("category_second")) {
					String categorySecondTag = CategorySecondModel.get_id();
					String categorySecondName = CategorySecondModel.getCategory_second(currentLanguage);

					SelectableStandardNodeItemHolder.StandardNodeItem categorySecondItem = new SelectableStandardNodeItemHolder.StandardNodeItem(categorySecondTag, categorySecondName);
					TreeNode categorySecondNode = new TreeNode(categorySecondItem).setViewHolder(new SelectableStandardNodeItemHolder(getActivity()));

					// add Leaf node.
					String tag = CategorySecondModel.get_id();
					String name = CategorySecondModel.getCategory_second(currentLanguage);
					// The leaf reuses the second-category row's ID and name, and that ID is what
					// the leaf's save and select buttons send.
					int CCT = CategorySecondModel.getCct();
					int RA = CategorySecondModel.getRa();
					int LUX = CategorySecondModel.getLux();
					int R9 = CategorySecondModel.getR9();
					int SDCM = CategorySecondModel.getSdcm();
					String U0 = CategorySecondModel.getU0();
					String Note = CategorySecondModel.getNote(currentLanguage);

					SelectableStandardLeafItemHolder.StandardLeafItem leafNodeItem = new SelectableStandardLeafItemHolder.StandardLeafItem(tag, name, CCT, RA, LUX, R9, SDCM, U0, Note);
					TreeNode leafNode = new TreeNode(leafNodeItem).setViewHolder(new SelectableStandardLeafItemHolder(getActivity()));
					categorySecondNode.addChild(leafNode);

					categoryFirstNode.addChild(categorySecondNode);
				}
				childNode.addChild(categoryFirstNode);
			}
			root.addChild(childNode);
		}

		// Closed before the view is built; every node item already holds the Strings and ints it
		// needs.
		realm.close();

		mTreeView = new AndroidTreeView(getActivity(), root);
		mTreeView.setDefaultAnimation(true);
		mTreeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);

		container.addView(mTreeView.getView());
	}

	@Override
	protected void onDestroyView(View view) {
		super.onDestroyView(view);
		unbinder.unbind();
		unbinder = null;
	}
}
