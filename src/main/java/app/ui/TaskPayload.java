/*
 * Keeps the PeriodTypeToAdapterUiModelMapper given at construction in a final field, named
 * messageFormatter, for the record screen's task texts.
 */
package app.ui;

import app.mapper.PeriodTypeToAdapterUiModelMapper;

/**
 * Builds the texts the record screen reports for a task, its repeat interval through the period
 * mapper.
 */
public final class TaskPayload {
    private final PeriodTypeToAdapterUiModelMapper messageFormatter;

    public TaskPayload(PeriodTypeToAdapterUiModelMapper messageFormatter) {
        this.messageFormatter = messageFormatter;
    }
}
