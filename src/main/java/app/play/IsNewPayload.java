package app.play;

/**
 * Payload emitted when only the {@link TaskUiModel} isNew flag changes while
 * the underlying task stays the same.
 */
public final class IsNewPayload {
    private final boolean isNew;

    public IsNewPayload(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * Holds the flag value taken from the newer model, not the old one.
     */
    public final boolean getIsNew() {
        return isNew;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IsNewPayload)) return false;
        IsNewPayload that = (IsNewPayload) other;
        return isNew == that.isNew;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isNew);
    }

    @Override
    public String toString() {
        return "IsNewPayload(isNew=" + isNew + ")";
    }
}
