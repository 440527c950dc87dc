/*
 * Holds the six views of the line_timer merge layout. inflate adds the layout's children directly
 * into the given parent, and the constructor then finds each view by id inside that parent. The
 * fields therefore point into the caller's ViewGroup, and the binding keeps no root of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import uikit.R;

/**
 * View binding of layout line_timer, a merge layout: it is inflated into its parent.
 */
public final class LineTimerBinding {
    @NonNull
    public final TextView lineTimerDate;
    @NonNull
    public final TextView lineTimerDays;
    @NonNull
    public final Group lineTimerGroup;
    @NonNull
    public final TextView lineTimerHours;
    @NonNull
    public final TextView lineTimerMinutes;
    @NonNull
    public final TextView lineTimerSeconds;

    private LineTimerBinding(@NonNull View rootView) {
        lineTimerDate = rootView.findViewById(R.id.lineTimerDate);
        lineTimerDays = rootView.findViewById(R.id.lineTimerDays);
        lineTimerGroup = rootView.findViewById(R.id.lineTimerGroup);
        lineTimerHours = rootView.findViewById(R.id.lineTimerHours);
        lineTimerMinutes = rootView.findViewById(R.id.lineTimerMinutes);
        lineTimerSeconds = rootView.findViewById(R.id.lineTimerSeconds);
    }

    @NonNull
    public static LineTimerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent, as a merge layout requires; its return
        // value, the parent itself, is not needed.
        inflater.inflate(R.layout.line_timer, parent);
        return new LineTimerBinding(parent);
    }
}
