// Stand-in for androidx.compose.ui.layout.MeasurePolicy: measure, and the intrinsic sizes, by default worked out by
// measuring: once with the given side fixed and the other unbounded, so minimum and maximum agree. (Which of the
// recovered code's four intrinsic overrides is which is a guess; all four hand on to these defaults.)
package androidx.compose.ui.layout;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return heightFor(this, scope, measurables, width);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return heightFor(this, scope, measurables, width);
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return widthFor(this, scope, measurables, height);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return widthFor(this, scope, measurables, height);
    }

    private static int heightFor(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
        return measure(policy, scope, measurables, Measurable.pack(width, width, 0, Measurable.INFINITY)).height;
    }

    private static int widthFor(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
        return measure(policy, scope, measurables, Measurable.pack(0, Measurable.INFINITY, height, height)).width;
    }

    private static MeasureResult measure(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, long constraints) {
        MeasureScope measureScope = scope instanceof MeasureScope ? (MeasureScope) scope : new MeasureScope() {
        };
        return policy.measure(measureScope, measurables, constraints);
    }
}
