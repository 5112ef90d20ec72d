/*
 * Chooses spans for the two-column grid: positions 6 and 13 return 2 because (position+1)%7 is 0,
 * all others 1.
 */
package com.sydenia.fragment;

import android.support.v7.widget.GridLayoutManager;

// Every seventh item spans both grid columns.
class SaladSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final Salad fragment;

    SaladSpanSizeLookup(Salad fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {

        return (position+1) % 7 == 0 ? 2 : 1;
    }
}
