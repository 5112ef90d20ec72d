/*
 * Checks how CookAdapter mixes recipe cards with banner ads, and how its card holder is bound with
 * ButterKnife. With 12 cooks and 2 ads, every seventh slot is an ad. That puts ads at positions 6
 * and 13 and gives 14 items, while the cooks fill the other positions in list order. A second test
 * checks that the card holder's fields point at the card layout's views and are cleared on unbind.
 */
package com.sydenia.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.sydenia.Cooks;
import com.sydenia.R;
import com.sydenia.base.BaseViewHolder;
import com.sydenia.model.Cook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class CookAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A parent for inflating holders. It is never shown.
     */
    private final ViewGroup parent = new FrameLayout(context);

    @Test
    public void adViewsTakeEverySeventhPositionAndTheOtherPositionsKeepTheCooksInOrder() {
        ArrayList<Cook> cooks = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            cooks.add(Cooks.cook("cook" + i, "soup"));
        }
        ArrayList<AdView> ads = new ArrayList<>(asList(new AdView(context), new AdView(context)));
        // Starts with an empty list, and addItems supplies both the cooks and the ads.
        CookAdapter adapter = new CookAdapter(context, new ArrayList<>());
        adapter.addItems(cooks, ads);

        // 12 cooks plus 2 ads gives 14 items.
        assertEquals(14, adapter.getItemCount());
        // Counts only the card slots, so the i-th card must show cook i.
        int cook = 0;
        for (int position = 0; position < 14; position++) {
            int viewType = adapter.getItemViewType(position);
            BaseViewHolder holder = adapter.onCreateViewHolder(parent, viewType);
            adapter.onBindViewHolder(holder, position);
            if (position == 6 || position == 13) {
                assertEquals(CookAdapter.BANNER_AD_VIEW_TYPE, viewType);
                // position / 7 is 0 for position 6 and 1 for position 13, so the ads appear in
                // list order, each as the holder's first child.
                assertSame(ads.get(position / 7), ((ViewGroup) holder.itemView).getChildAt(0));
            } else {
                assertEquals(CookAdapter.VIEW_TYPE_NORMAL, viewType);
                assertEquals("cook" + cook++, ((CookAdapter.CoockViewHolder) holder).mNameTextView.getText().toString());
            }
        }
    }

    @Test
    public void cardBindingFindsTheCardViewsAndUnbindsOnlyOnce() {
        CookAdapter adapter = new CookAdapter(context, new ArrayList<>());
        CookAdapter.CoockViewHolder holder =
                (CookAdapter.CoockViewHolder) adapter.onCreateViewHolder(parent, CookAdapter.VIEW_TYPE_NORMAL);
        assertEquals(asList(holder.itemView.findViewById(R.id.cookName), holder.itemView.findViewById(R.id.cookImage),
                        holder.itemView.findViewById(R.id.likeImage), holder.itemView.findViewById(R.id.card_layout)),
                asList(holder.mNameTextView, holder.mCookImageView, holder.mLikeImageView, holder.mContainer));

        // A second binding onto the same holder, done only to test unbinding.
        Unbinder unbinder = ButterKnife.bind(holder, holder.itemView);
        unbinder.unbind();

        // Unbinding sets every bound field back to null.
        assertEquals(asList(null, null, null, null),
                asList(holder.mNameTextView, holder.mCookImageView, holder.mLikeImageView, holder.mContainer));
        // A second unbind on the same unbinder throws.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
