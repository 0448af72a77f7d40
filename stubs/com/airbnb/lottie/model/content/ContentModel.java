// Stand-in for Lottie's com.airbnb.lottie.model.content.ContentModel.
package com.airbnb.lottie.model.content;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.Content;

public interface ContentModel {
    Content toContent(com.airbnb.lottie.LottieDrawable drawable, BaseLayer layer);
}
