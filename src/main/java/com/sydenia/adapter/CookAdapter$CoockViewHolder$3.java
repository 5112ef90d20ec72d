package com.sydenia.adapter;

import android.util.Log;
import android.view.View;

import com.sydenia.R;
import com.sydenia.model.Cook;

/**
 * Cook image click listener. Its position is the adapter position, with ad slots included.
 */
class CookAdapter$CoockViewHolder$3 implements View.OnClickListener {
    final CookAdapter.CoockViewHolder holder;
    final int position;
    final Cook cook;

    CookAdapter$CoockViewHolder$3(CookAdapter.CoockViewHolder holder, int i, Cook cook) {
        this.holder = holder;
        this.position = i;
        this.cook = cook;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        Log.d("CookAdapter", new StringBuilder().append("onClick:position :").append(position).toString());
        //Every second position shows an interstitial ad before the details
        if ((position + 1) % 2 == 0) {
            // Odd positions (1, 3, 5 and so on) go through an interstitial first, and even ones
            // open the details directly.
            holder.getCookAdapter().showAd(holder.itemView.getContext(), cook, holder.itemView.getContext().getString(R.string.drawer_open));
        } else {
            holder.getCookAdapter().openCookDetails(cook);
        }
    }
}
