package com.sydenia.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.sydenia.activity.DetailsActivity;
import com.sydenia.model.Cook;

/**
 * Card click listener. Position and cook are captured at bind time, not read when clicked.
 */
class CookAdapter$CoockViewHolder$2 implements View.OnClickListener {
    final CookAdapter.CoockViewHolder holder;
    final int position;
    final Cook cook;

    CookAdapter$CoockViewHolder$2(CookAdapter.CoockViewHolder holder, int i, Cook cook) {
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
        Intent intent = new Intent(holder.getCookAdapter().getContext(), DetailsActivity.class);
        Log.v("item", new StringBuilder().append(position).append("_").append(cook.getId()).toString());
        intent.putExtra("Id", cook.getId());
        // This flag is needed because the adapter's context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        holder.getCookAdapter().getContext().startActivity(intent);
    }
}
