/*
 * Fills a cook card holder's name, cook image, like image and card container fields with views
 * looked up by id in the card's root view, and clears them again through unbind. Each lookup
 * requires the view to exist with the expected type; unbind works once per binding.
 */
package com.sydenia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydenia.R;

public class CookAdapter$CoockViewHolder_ViewBinding implements Unbinder {
    private CookAdapter.CoockViewHolder target;

    /**
     * The lookups write straight into the holder's package-visible fields, so they must run before
     * the holder's onBind uses them.
     */
    public CookAdapter$CoockViewHolder_ViewBinding(CookAdapter.CoockViewHolder target, View source) {
        this.target = target;
        this.target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.cookName, "field 'mNameTextView'", TextView.class);
        this.target.mCookImageView = Utils.findRequiredViewAsType(source, R.id.cookImage, "field 'mCookImageView'", ImageView.class);
        this.target.mLikeImageView = Utils.findRequiredViewAsType(source, R.id.likeImage, "field 'mLikeImageView'", ImageView.class);
        this.target.mContainer = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mContainer'", LinearLayout.class);
    }

    /**
     * Clears the bound views.
     */
    public void unbind() {
        CookAdapter.CoockViewHolder target = this.target;
        // A null target means unbind already ran, so a second call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first leaves this binding holding no reference to the holder.
        this.target = null;

        target.mNameTextView = null;
        target.mCookImageView = null;
        target.mLikeImageView = null;
        target.mContainer = null;
    }
}
