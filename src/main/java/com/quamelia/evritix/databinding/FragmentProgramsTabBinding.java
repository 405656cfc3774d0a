/*
 * Declares the typed handle for the fragment_programs_tab layout: public final fields for the
 * filter header, the sorting controls, the category list, the no-content and error containers, and
 * genericErrorScreen, which is a binding for an included layout rather than a plain view. It
 * declares no data variable, so callers drive the views directly. The static inflate and bind
 * factories delegate to ViewDataBinding, which chooses the concrete subclass for the layout
 * variant, and that subclass's constructor sets each field once.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.WorkoutsFilterModeListView;
import com.quamelia.evritix.ui.view.components.nocontent.WorkoutsNoContentView;

public abstract class FragmentProgramsTabBinding extends ViewDataBinding {

    public final FrameLayout baseCategoriesContainer;

    public final WorkoutsFilterModeListView categoriesList;

    public final TextView clearFiltersTitle;

    public final NestedScrollView errorsContainer;

    public final ConstraintLayout filtersHeader;

    public final TextView filtersTitleResult;

    /**
     * A nested binding for an included layout. In the shown subclasses it is set by
     * FragmentProgramsTabBindingImpl and passed as null by FragmentProgramsTabBindingSw600dpImpl,
     * which keeps its own private reference, so code using this field must handle null.
     */
    public final GenericErrorScreenBinding genericErrorScreen;

    public final WorkoutsNoContentView programsNoContentContainer;

    /**
     * Null in FragmentProgramsTabBindingImpl, whose layout lacks this view, and set in
     * FragmentProgramsTabBindingSw600dpImpl.
     */
    public final TextView resultBracketsTitle;

    public final TextView sortingHeaderTitle;

    public final ImageView sortingIcon;

    public final LinearLayout workoutProgramsGenericErrorContainer;

    public final RelativeLayout workoutProgramsMainLayout;

    public final LinearLayout workoutProgramsNoConnectionContainer;

    /**
     * Parameters arrive in field order, already cast by the subclass; _localFieldCount is 1 in
     * both shown subclasses.
     */
    protected FragmentProgramsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout baseCategoriesContainer, WorkoutsFilterModeListView categoriesList,
        TextView clearFiltersTitle, NestedScrollView errorsContainer,
        ConstraintLayout filtersHeader, TextView filtersTitleResult,
        GenericErrorScreenBinding genericErrorScreen, WorkoutsNoContentView programsNoContentContainer,
        TextView resultBracketsTitle, TextView sortingHeaderTitle, ImageView sortingIcon,
        LinearLayout workoutProgramsGenericErrorContainer, RelativeLayout workoutProgramsMainLayout,
        LinearLayout workoutProgramsNoConnectionContainer) {
      super(_bindingComponent, _root, _localFieldCount);
      this.baseCategoriesContainer = baseCategoriesContainer;
      this.categoriesList = categoriesList;
      this.clearFiltersTitle = clearFiltersTitle;
      this.errorsContainer = errorsContainer;
      this.filtersHeader = filtersHeader;
      this.filtersTitleResult = filtersTitleResult;
      this.genericErrorScreen = genericErrorScreen;
      this.programsNoContentContainer = programsNoContentContainer;
      this.resultBracketsTitle = resultBracketsTitle;
      this.sortingHeaderTitle = sortingHeaderTitle;
      this.sortingIcon = sortingIcon;
      this.workoutProgramsGenericErrorContainer = workoutProgramsGenericErrorContainer;
      this.workoutProgramsMainLayout = workoutProgramsMainLayout;
      this.workoutProgramsNoConnectionContainer = workoutProgramsNoConnectionContainer;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root; the default component fills
     * the last argument.
     */
    public static FragmentProgramsTabBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProgramsTabBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
      return ViewDataBinding.<FragmentProgramsTabBinding>inflateInternal(inflater, ResourceIds.layout.fragment_programs_tab, root, attachToRoot, component);
    }

    /**
     * Inflates with a null root and no attachment, so no parent layout parameters are applied.
     */
    public static FragmentProgramsTabBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProgramsTabBinding inflate(LayoutInflater inflater,
        Object component) {
      return ViewDataBinding.<FragmentProgramsTabBinding>inflateInternal(inflater, ResourceIds.layout.fragment_programs_tab, null, false, component);
    }

    /**
     * For a view already inflated from fragment_programs_tab; the binding is built against that
     * layout id with the default component.
     */
    public static FragmentProgramsTabBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProgramsTabBinding bind(View view, Object component) {
      return (FragmentProgramsTabBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.fragment_programs_tab);
    }
}
