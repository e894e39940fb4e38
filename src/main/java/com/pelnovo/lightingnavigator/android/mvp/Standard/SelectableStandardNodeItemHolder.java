/*
 * Renders a standard or category group row in the selectable tree as its localized name, with a
 * trailing icon that follows the node's expanded state.
 */
package com.pelnovo.lightingnavigator.android.mvp.Standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelnovo.lightingnavigator.android.R;
import com.unnamed.b.atv.model.TreeNode;

public class  SelectableStandardNodeItemHolder extends TreeNode.BaseNodeViewHolder<SelectableStandardNodeItemHolder.StandardNodeItem> {

    /**
     * Set by createNodeView and read by toggle, so toggle must not run before the node view
     * exists.
     */
    private TextView tvStandardName;

    public SelectableStandardNodeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, StandardNodeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.selectable_standard_node_item, null, false);

        tvStandardName = (TextView) view.findViewById(R.id.tvStandardName);
        tvStandardName.setText(value.getItemName());

        return view;
    }

    @Override
    public void toggle(boolean active) {
        // Expanded nodes show icon_expand and collapsed ones icon_collapse, placed at the end edge
        // of the text.
        int iconResId = active ? R.drawable.icon_expand : R.drawable.icon_collapse;

        tvStandardName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconResId, 0);
    }

    /**
     * Holds the row's ID and display name; only the name is shown.
     */
    static class StandardNodeItem {
        private String mId;
        private String mItemName;

        public StandardNodeItem(String id, String ItemName) {
            this.mId = id;
            this.mItemName = ItemName;
        }

        public String getId() {
            return this.mId;
        }

        public String getItemName() {
            return this.mItemName;
        }
    }
}
