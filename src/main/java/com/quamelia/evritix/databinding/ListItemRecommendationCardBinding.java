/*
 * Holds typed references to the nineteen views of the recommendation card layout. It gives static
 * ways to get them, either by inflating the layout resource or by wrapping a view tree that
 * already exists. Besides plain text, image and untyped views, the card includes a LineChart from
 * the MPAndroidChart library, a LottieAnimationView, a CardView header, a ConstraintLayout label
 * container and a ConstraintLayout Group. Every inflate and bind overload ends in the base class
 * with the same layout id, and the overloads without a binding component fill in the default one.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.FallbackImageView;

public abstract class ListItemRecommendationCardBinding extends ViewDataBinding {
    /**
     * Typed as the chart class rather than a plain View, so callers can hand it data and styling
     * through the chart API.
     */
    @NonNull
    public final LineChart brickyard;

    @NonNull
    public final View brickyardBackground;

    @NonNull
    public final ImageView completeCheckMark;

    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references in the
     * layout, so those views are shown or hidden together.
     */
    @NonNull
    public final Group completeMarker;

    @NonNull
    public final View completeView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView durationLabel;

    /**
     * Typed as a Lottie animation view, so callers get the animation controls of that library
     * rather than those of a plain image view.
     */
    @NonNull
    public final LottieAnimationView favoriteImageButton;

    @NonNull
    public final CardView header;

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout labelContainer;

    @NonNull
    public final TextView membersBanner;

    @NonNull
    public final TextView newFlag;

    @NonNull
    public final FallbackImageView thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView tooltipIcon;

    @NonNull
    public final TextView tooltipLabel;

    /**
     * Nineteen views arrive in alphabetical field order. Nine of them are TextViews, two are
     * ImageViews and two are untyped Views, so swapping two arguments of the same type compiles
     * yet fills the wrong fields. _localFieldCount is passed straight to the base class.
     */
    protected ListItemRecommendationCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LineChart brickyard, View brickyardBackground,
            ImageView completeCheckMark, Group completeMarker, View completeView,
            TextView description, TextView descriptionLabel, TextView duration,
            TextView durationLabel, LottieAnimationView favoriteImageButton, CardView header,
            TextView label, ConstraintLayout labelContainer, TextView membersBanner,
            TextView newFlag, FallbackImageView thumbnail, TextView title, ImageView tooltipIcon,
            TextView tooltipLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brickyard = brickyard;
        this.brickyardBackground = brickyardBackground;
        this.completeCheckMark = completeCheckMark;
        this.completeMarker = completeMarker;
        this.completeView = completeView;
        this.description = description;
        this.descriptionLabel = descriptionLabel;
        this.duration = duration;
        this.durationLabel = durationLabel;
        this.favoriteImageButton = favoriteImageButton;
        this.header = header;
        this.label = label;
        this.labelContainer = labelContainer;
        this.membersBanner = membersBanner;
        this.newFlag = newFlag;
        this.thumbnail = thumbnail;
        this.title = title;
        this.tooltipIcon = tooltipIcon;
        this.tooltipLabel = tooltipLabel;
    }

    @NonNull
    public static ListItemRecommendationCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below, which inflates with no parent and
        // attachToRoot false, so the caller must add the card to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRecommendationCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot takes effect only with a non-null root, in which case the card is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemRecommendationCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The recommendation card layout id selects both the resource that is inflated and the
        // binding class that is returned.
        return ViewDataBinding.<ListItemRecommendationCardBinding>inflateInternal(inflater, ResourceIds.layout.list_item_recommendation_card, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ListItemRecommendationCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemRecommendationCardBinding>inflateInternal(inflater, ResourceIds.layout.list_item_recommendation_card, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemRecommendationCardBinding bind(@NonNull View view) {
        // Binds a card view tree inflated earlier from this layout, using the default component,
        // instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemRecommendationCardBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind chooses the class by the layout id, so the cast holds only when view came
        // from the recommendation card layout.
        return (ListItemRecommendationCardBinding)bind(bindingComponent, view, ResourceIds.layout.list_item_recommendation_card);
    }
}
