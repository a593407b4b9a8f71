/*
 * Holds the root LinearLayout of activity_search_by_date together with its back button,
 * CalendarView and time TextView. inflate creates the layout and calls bind. bind finds the three
 * views in order and returns a binding with all fields set, or throws NullPointerException naming
 * the first missing id.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haibin.calendarview.CalendarView;

/**
 * Binding for activity_search_by_date: the month title and the calendar.
 */
public final class ActivitySearchByDateBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivitySearchByDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull CalendarView calendarView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.calendarView = calendarView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchByDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attach and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.activity_search_by_date, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchByDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All three views were found.
      return new ActivitySearchByDateBinding((LinearLayout) rootView, btnBack, calendarView, tvTime);
    }
    // For a missing calendarView, the message ends in id/calendarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
