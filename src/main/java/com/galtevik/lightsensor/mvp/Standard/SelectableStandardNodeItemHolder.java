/*
 * Renders a category node of the standards tree as a single label and swaps its trailing icon when
 * the node expands or collapses. StandardNodeItem holds only an id and a display name.
 */
package com.galtevik.lightsensor.mvp.Standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galtevik.lightsensor.R;
import com.unnamed.b.atv.model.TreeNode;

public class SelectableStandardNodeItemHolder extends TreeNode.BaseNodeViewHolder<SelectableStandardNodeItemHolder.StandardNodeItem> {

    private TextView tvStandardName;

    public SelectableStandardNodeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, StandardNodeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.selectable_standard_node_item, null, false);

        // Kept in a field because toggle needs it later, so createNodeView must run before toggle.
        this.tvStandardName = view.findViewById(R.id.tvStandardName);
        tvStandardName.setText(value.getItemName());
        return view;
    }

    @Override
    public void toggle(boolean active) {
        // When active (expanded) it shows icon_expand, otherwise icon_collapse, in the end-side
        // compound drawable slot.
        int drawableResId = active ? R.drawable.icon_expand  : R.drawable.icon_collapse;
        tvStandardName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableResId, 0);
    }

    static class StandardNodeItem {
        private String mId;
        private String mItemName;

        public StandardNodeItem(String id, String name) {
            mId = id;
            mItemName = name;
        }

        public String getId() {
            return mId;
        }

        public String getItemName() {
            return mItemName;
        }
    }

}
