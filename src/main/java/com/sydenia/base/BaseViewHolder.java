package com.sydenia.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the list's holders. A holder is cleared before it binds the item at a position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void clear();

    public void onBind(int position) {
        clear();
    }
}
