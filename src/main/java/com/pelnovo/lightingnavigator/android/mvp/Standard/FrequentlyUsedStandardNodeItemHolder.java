/*
 * Renders one saved standard as a two-line text row in the frequently used list. StandardNodeItem
 * carries the ID and the localized texts that FrequentlyUsedStandard fills from Realm.
 */
package com.pelnovo.lightingnavigator.android.mvp.Standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelnovo.lightingnavigator.android.R;
import com.unnamed.b.atv.model.TreeNode;

class FrequentlyUsedStandardNodeItemHolder extends TreeNode.BaseNodeViewHolder<FrequentlyUsedStandardNodeItemHolder.StandardNodeItem> {

    FrequentlyUsedStandardNodeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, StandardNodeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.saved_standard_node_item, null, false);

        final TextView tvStandardName = (TextView) view.findViewById(R.id.tvFrequentlyUsedStandardName);
        // The first line is the standard name and the second the category path; for example, name
        // S with categories A and B shows "S", then "A > B".
        tvStandardName.setText(value.getStandardName() + "\n" + value.getCategoryFirst() + " > " + value.getCategorySecond());

        return view;
    }

    /**
     * Does nothing, because these nodes have no children and the row has no expand indicator.
     */
    @Override
    public void toggle(boolean active) {
    }

    /**
     * Immutable value holder; the ID is stored next to the display texts, though createNodeView
     * reads only the texts.
     */
    static class StandardNodeItem {
        private final String mId;
        private final String mStandardName;
        private final String mCategoryFirst;
        private final String mCategorySecond;

        public StandardNodeItem(String id, String standardName, String categoryFirst, String categorySecond) {
            this.mId = id;
            this.mStandardName = standardName;
            this.mCategoryFirst = categoryFirst;
            this.mCategorySecond = categorySecond;
        }

        public String getCategorySecond() {
            return mCategorySecond;
        }

        public String getCategoryFirst() {
            return mCategoryFirst;
        }

        public String getId() {
            return mId;
        }

        public String getStandardName() {
            return mStandardName;
        }
    }
}
