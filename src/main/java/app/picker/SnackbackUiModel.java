/*
 * Immutable value pairing a non-null message text with a flag for whether it is anchored to the
 * slide panel. equals, hashCode and toString cover both fields.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbackUiModel {

    private final String text;
    private final boolean anchoredToSlidePanel;

    public final boolean isAnchoredToSlidePanel() {
        return anchoredToSlidePanel;
    }

    public final String getText() {
        return text;
    }

    public SnackbackUiModel(String text, boolean anchoredToSlidePanel) {
        // Null text is rejected here with an exception, which is what lets hashCode call
        // text.hashCode without a null check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.anchoredToSlidePanel = anchoredToSlidePanel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnackbackUiModel)) {
            return false;
        }
        SnackbackUiModel otherModel = (SnackbackUiModel) other;
        if (!Intrinsics.areEqual(this.text, otherModel.text)) {
            return false;
        }
        return this.anchoredToSlidePanel == otherModel.anchoredToSlidePanel;
    }

    @Override
    public int hashCode() {
        // For example, text "a" (hash 97) with true gives 97*31 + 1231 = 4238, since
        // Boolean.hashCode(true) is 1231 and false is 1237.
        return text.hashCode() * 31 + Boolean.hashCode(this.anchoredToSlidePanel);
    }

    @Override
    public String toString() {
        return "SnackbackUiModel(" + "text=" + this.text + ", anchoredToSlidePanel=" + this.anchoredToSlidePanel + ")";
    }
}
