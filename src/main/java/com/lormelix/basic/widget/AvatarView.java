/*
 * Adds no behaviour of its own: each constructor passes its arguments straight to CircleImageView,
 * so an avatar is clipped to the same centred circle.
 */
package com.lormelix.basic.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A user's head picture, drawn round like CircleImageView.
 */
public class AvatarView extends CircleImageView {

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
