// Stand-in for Lottie's com.airbnb.lottie.animation.content.Content (invented name contents.ContentItem); only named as a return type.
package contents;

public interface ContentItem {
}
