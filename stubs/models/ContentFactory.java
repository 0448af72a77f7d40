// Stand-in for Lottie's com.airbnb.lottie.model.content.ContentModel (invented name models.ContentFactory).
package models;

import composition.ParentLayer;
import contents.ContentItem;

public interface ContentFactory {
    ContentItem createAnimation(com.airbnb.lottie.a_2 drawable, ParentLayer layer);
}
