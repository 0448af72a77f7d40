/*
 * Immutable pair of an option's index and display label. StreamTypeOptionMapper builds it and
 * OptionLabelsFiller reads its label.
 */
package app.settings;

/**
 * One entry of a settings dropdown: the index of its enum constant and the label shown.
 */
public final class OptionItem {

    private final int index;
    private final String label;

    public OptionItem(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public final int getIndex() {
        return index;
    }

    public final String getLabel() {
        return label;
    }
}
