/*
 * Renders one saved standard as a single text row in the list built by FrequentlyUsedStandard.
 * StandardNodeItem carries the id, localized name and two category labels copied from the Realm
 * record. createNodeView joins these into a two-line label, and toggle does nothing because these
 * nodes are added without children.
 */
package com.galtevik.lightsensor.mvp.Standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galtevik.lightsensor.R;
import com.unnamed.b.atv.model.TreeNode;

class FrequentlyUsedStandardNodeItemHolder extends TreeNode.BaseNodeViewHolder<FrequentlyUsedStandardNodeItemHolder.StandardNodeItem> {

    FrequentlyUsedStandardNodeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, FrequentlyUsedStandardNodeItemHolder.StandardNodeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; the tree view attaches the returned view itself.
        final View view = inflater.inflate(R.layout.saved_standard_node_item, null, false);

        TextView tvFrequentlyUsedStandardName = view.findViewById(R.id.tvFrequentlyUsedStandardName);
        // Example: name A with categories B and C renders as A on the first line and "B > C" on
        // the second.
        tvFrequentlyUsedStandardName.setText(value.getStandardName() + "\n" + value.mCategoryFirst + " > " + value.getCategorySecond());

        return view;
    }

    @Override
    public void toggle(boolean active) {

    }

    static class StandardNodeItem {
        private final String mId;
        private final String mStandardName;
        private final String mCategoryFirst;
        private final String mCategorySecond;

        public StandardNodeItem(String id, String standardName, String categoryFirst, String categorySecond) {
            mId = id;
            mStandardName = standardName;
            mCategoryFirst = categoryFirst;
            mCategorySecond = categorySecond;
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
