package com.quamelia.evritix;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quamelia.evritix.databinding.LayoutCustomPickerBindingImpl;
import com.quamelia.evritix.databinding.ViewBarFilterButtonBindingImpl;
import com.quamelia.evritix.databinding.ViewBluetoothConnectionsBindingImpl;
import com.quamelia.evritix.databinding.ViewFilterableContentBindingImpl;
import com.quamelia.evritix.databinding.ViewFilterableContentBindingLandImpl;
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBindingImpl;
import com.quamelia.evritix.databinding.ViewJfyNoContentBindingImpl;
import com.quamelia.evritix.databinding.ViewMachineButtonBindingImpl;
import com.quamelia.evritix.databinding.ViewTopNavBarBindingImpl;
import com.quamelia.evritix.databinding.ViewVoiceAssistantBindingImpl;
import com.quamelia.evritix.databinding.ViewWorkoutRatingBindingImpl;
import com.quamelia.evritix.databinding.ViewWorkoutsNoContentBindingImpl;
import com.quamelia.evritix.databinding.WeightPickerBindingImpl;
import com.quamelia.evritix.databinding.WeightsMetricBarBindingImpl;
import com.quamelia.evritix.databinding.WeightsMetricBarBindingSw600dpImpl;
import com.quamelia.evritix.databinding.WeightsOverviewExerciseButtonsLayoutBindingImpl;
import com.quamelia.evritix.databinding.WeightsVideoWorkoutLogExerciseModalBindingImpl;
import com.quamelia.evritix.databinding.WeightsVideoWorkoutLogExerciseModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.WorkoutNpsRaitingItemBindingImpl;
import com.quamelia.evritix.databinding.WorkoutNpsRaitingItemBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  //region Fields

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(255);

  //endregion

  //region Implementation

  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 251 to 255 are handled here. Any other id returns null rather than throwing, so the
    // caller's block arithmetic must route only this block's ids here.
    switch(internalId) {
      case  251: {
        if ("layout/weight_picker_0".equals(tag)) {
          return new WeightPickerBindingImpl(component, view);
        }
        // A known layout id with an unexpected tag is treated as an error, not a miss. The tag
        // ties the inflated view to the layout the caller claims it came from.
        throw new IllegalArgumentException("The tag for weight_picker is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout-sw600dp/weights_metric_bar_0".equals(tag)) {
          return new WeightsMetricBarBindingSw600dpImpl(component, view);
        }
        if ("layout/weights_metric_bar_0".equals(tag)) {
          return new WeightsMetricBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weights_metric_bar is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/weights_overview_exercise_buttons_layout_0".equals(tag)) {
          return new WeightsOverviewExerciseButtonsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weights_overview_exercise_buttons_layout is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/weights_video_workout_log_exercise_modal_0".equals(tag)) {
          return new WeightsVideoWorkoutLogExerciseModalBindingImpl(component, view);
        }
        if ("layout-sw600dp/weights_video_workout_log_exercise_modal_0".equals(tag)) {
          return new WeightsVideoWorkoutLogExerciseModalBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weights_video_workout_log_exercise_modal is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/workout_nps_raiting_item_0".equals(tag)) {
          return new WorkoutNpsRaitingItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/workout_nps_raiting_item_0".equals(tag)) {
          return new WorkoutNpsRaitingItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workout_nps_raiting_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. These let bindings from the listed
    // library modules be resolved alongside this module's own layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quamelia.library.vay.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // The public layout resource id is translated to the compact internal id used by the switch
    // methods. Unknown ids map to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every bindable root is expected to carry its layout tag. A missing tag is a hard failure
      // rather than a null result, because the layout id already matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per internal lookup method
      switch((localizedLayoutId - 1) / 50) {
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case  4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case  5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 sentinel as an unknown tag, so callers test for 0 and never
    // see an exception here.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For multi-root layouts, only the first root's tag identifies the layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists only the layouts inflated with more than one root. Any other internal
      // id, including single-root layouts, returns null here.
      switch(localizedLayoutId) {
        case 142: {
          if ("layout/layout_custom_picker_0".equals(tag)) {
            return new LayoutCustomPickerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_custom_picker is invalid. Received: " + tag);
        }
        case 241: {
          if ("layout/view_top_nav_bar_0".equals(tag)) {
            return new ViewTopNavBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_top_nav_bar is invalid. Received: " + tag);
        }
        case 244: {
          if ("layout/view_voice_assistant_0".equals(tag)) {
            return new ViewVoiceAssistantBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_voice_assistant is invalid. Received: " + tag);
        }
        case 248: {
          if ("layout/view_workout_rating_0".equals(tag)) {
            return new ViewWorkoutRatingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_workout_rating is invalid. Received: " + tag);
        }
        case 250: {
          if ("layout/view_workouts_no_content_0".equals(tag)) {
            return new ViewWorkoutsNoContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_workouts_no_content is invalid. Received: " + tag);
        }
        case 227: {
          if ("layout/view_bar_filter_button_0".equals(tag)) {
            return new ViewBarFilterButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_bar_filter_button is invalid. Received: " + tag);
        }
        case 228: {
          if ("layout/view_bluetooth_connections_0".equals(tag)) {
            return new ViewBluetoothConnectionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_bluetooth_connections is invalid. Received: " + tag);
        }
        // view_filterable_content has a landscape variant with its own binding class. Both
        // variants share internal id 232.
        case 232: {
          if ("layout/view_filterable_content_0".equals(tag)) {
            return new ViewFilterableContentBindingImpl(component, views);
          }
          if ("layout-land/view_filterable_content_0".equals(tag)) {
            return new ViewFilterableContentBindingLandImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_filterable_content is invalid. Received: " + tag);
        }
        case 233: {
          if ("layout/view_floating_metrics_bar_0".equals(tag)) {
            return new ViewFloatingMetricsBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_floating_metrics_bar is invalid. Received: " + tag);
        }
        case 235: {
          if ("layout/view_jfy_no_content_0".equals(tag)) {
            return new ViewJfyNoContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_jfy_no_content is invalid. Received: " + tag);
        }
        case 236: {
          if ("layout/view_machine_button_0".equals(tag)) {
            return new ViewMachineButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_machine_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  //endregion

  //region Inner classes

  private static class InnerLayoutIdLookup {
    /**
     * The map is sized with room beyond the 255 internal layout ids. It maps tag strings to layout
     * ids for getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(341);
  }

  //endregion
}
