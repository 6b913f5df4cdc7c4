/*
 * Stand-in for the ijkplayer widget's thumbnail callback (not served).
 */
package com.dou361.ijkplayer.listener;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
