/*
 * Returns span widths for the two-column grid: for position 6, (6+1)%7 is 0, so 2 spans; for
 * position 0, 1%7 is 1, so 1 span.
 */
package com.sydenia.fragment;

import android.support.v7.widget.GridLayoutManager;

// Every seventh item spans both grid columns.
class VegetableFragmentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final VegetableFragment fragment;

    VegetableFragmentSpanSizeLookup(VegetableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {

        return (position+1) % 7 == 0 ? 2 : 1;
    }
}
