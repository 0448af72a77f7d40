package app.animation.layer;

import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;

import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.LottieDrawable;

/**
 * Holds nine optional parts, all final and set only by the constructor. Any of them may be null.
 */
public class LayerConfig implements ContentModel {
    private final TimeRequest assetSource;
    private final FontProvider fontProvider;
    private final TextProvider textProvider;
    private final TaskPayload maskLayer;
    private final PickerFactory glyphProvider;
    private final TaskPayload transformLayer;
    private final TaskPayload effectLayer;
    private final TaskPayload imageProvider;
    private final TaskPayload matteLayer;

    /**
     * Every part is null, so every getter returns null.
     */
    public LayerConfig() {
        this((TimeRequest)null, (FontProvider)null, (TextProvider)null, (TaskPayload)null, (PickerFactory)null, (TaskPayload)null, (TaskPayload)null, (TaskPayload)null, (TaskPayload)null);
    }

    @Override
    public Content toContent(LottieDrawable lottieDrawable, BaseLayer parentLayer) {
        return null;
    }

    /**
     * The wrapper gets this config itself, not copies of its parts.
     */
    public TransformKeyframeAnimation createLayerWrapper() {
        return new TransformKeyframeAnimation(this);
    }

    public TimeRequest getAssetSource() {
        return this.assetSource;
    }

    public TaskPayload getEffectLayer() {
        return this.effectLayer;
    }

    public PickerFactory getGlyphProvider() {
        return this.glyphProvider;
    }

    public FontProvider getFontProvider() {
        return this.fontProvider;
    }

    public TaskPayload getMaskLayer() {
        return this.maskLayer;
    }

    public TextProvider getTextProvider() {
        return this.textProvider;
    }

    public TaskPayload getImageProvider() {
        return this.imageProvider;
    }

    public TaskPayload getMatteLayer() {
        return this.matteLayer;
    }

    public TaskPayload getTransformLayer() {
        return this.transformLayer;
    }

    /**
     * Five parameters share the type TaskPayload, so swapped arguments still compile. Keep call
     * sites in this order.
     */
    public LayerConfig(TimeRequest assetSource, FontProvider fontProvider, TextProvider textProvider, TaskPayload maskLayer, PickerFactory glyphProvider, TaskPayload transformLayer, TaskPayload effectLayer, TaskPayload imageProvider, TaskPayload matteLayer) {
        this.assetSource = assetSource;
        this.fontProvider = fontProvider;
        this.textProvider = textProvider;
        this.maskLayer = maskLayer;
        this.glyphProvider = glyphProvider;
        this.transformLayer = transformLayer;
        this.effectLayer = effectLayer;
        this.imageProvider = imageProvider;
        this.matteLayer = matteLayer;
    }
}
